/*
 * Shows the user's activity entries in a pull-to-refresh, load-more list backed by actionlist.
 * initView gives the inner adapter that list and starts the first load. Refresh and load-more
 * callbacks adjust the shared page counter and call getMyAction, which posts a JSON query and
 * either replaces or extends actionlist. Tapping a row saves that entry's id, title, icon and url
 * to preferences and opens ActionActivity. The inner adapter draws each row with an HTML-rendered
 * title and an image loaded through Glide.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.ActionBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.base.BaseFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动
 */

public class CollectHdFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Bundle key written by newInstance and read back in initView.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Inner adapter whose row count comes straight from actionlist.
     */
    ActionHomeItemAdapter actionItemadapter;
    /**
     * Zero-based page index sent as pageNo: set to 0 by refresh, raised by load-more, and lowered
     * when a load-more reply is not a success.
     */
    private int page = 0;
    /**
     * Shared by the adapter through setNewData and getItemCount, and by the click handler, which
     * indexes it by row position.
     */
    List<ActionBean.DataBean> actionlist = new ArrayList<>();
    HomeIn homeIn;
    /**
     * Filled from ARG_PAGE in initView and only logged there; getMyAction sends a fixed type.
     */
    String type = "0";

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_all;
    }

    /**
     * Use this instead of the constructor; initView reads ARG_PAGE from getArguments() and fails
     * without it.
     */
    public static CollectHdFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CollectHdFragment pageFragment = new CollectHdFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void initView(final View rootView) {
        // Example: newInstance(0) gives type "0".
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order", type);
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        actionItemadapter = new ActionHomeItemAdapter();
        // The adapter is built with no data and then handed actionlist itself, so later changes to
        // that list are what it displays.
        actionItemadapter.setNewData(actionlist);
        rcCollection.setAdapter(actionItemadapter);
        // The first load is a refresh at page 0, so it clears the list and calls finishRefresh.
        getMyAction(true);
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
        actionItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                // Stores the tapped entry under activity_* keys and commits them before
                // ActionActivity starts.
                PreferencesUtil.putString("activity_id", actionlist.get(position).getActivityId());
                PreferencesUtil.putString("activity_title", actionlist.get(position).getTitle());
                PreferencesUtil.putString("activity_image", actionlist.get(position).getIcon());
                PreferencesUtil.putString("activity_url", actionlist.get(position).getUrl());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), ActionActivity.class));
            }
        });
    }

    /**
     * isRefresh true replaces actionlist with the first page; false appends the page currently
     * held in page.
     */
    private void getMyAction(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // Example: after two load-mores from a fresh refresh, page is 2 and pageNo is "2".
        homeIn.setPageNo(String.valueOf(page));
        // The type sent is always "5".
        homeIn.setType("5");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        MediaType JSON = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, route);
        Call<ActionBean> call = apiService.getMyAction(body);
        // The call runs asynchronously; every list, dialog and refresh-layout update happens in
        // these callbacks.
        call.enqueue(new Callback<ActionBean>() {
            @Override
            public void onResponse(Call<ActionBean> call, Response<ActionBean> response) {
                // An HTTP error has no body and is handled as a failed load.
                if (response.body() == null) {
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    // A refresh drops the old rows so the list holds only the first page; a
                    // load-more keeps them and ends the footer animation.
                    if (isRefresh) {
                        actionlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else if (page > 0) {
                        refreshLayoutHome.finishLoadmore();
                    }
                    // A null getData() adds no rows.
                    if (response.body().getData() != null) {
                        actionlist.addAll(response.body().getData());
                    }
                    // Runs even when getData() was null, so a refresh that returned no rows still
                    // shows an empty list.
                    actionItemadapter.setNewData(actionlist);
                    actionItemadapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    if (isRefresh) {
                        actionlist.clear();
                        actionItemadapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else if (page > 0) {
                        // Restores the page onLoadmore advanced: from 4 back to 3, so the next
                        // pull asks for 4 again.
                        page--;
                        refreshLayoutHome.finishLoadmore();
                    }
                    // getActivity() is null once the fragment has detached, which can happen
                    // before this asynchronous reply arrives; in that case the toast is skipped.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ActionBean> call, Throwable t) {
                // A network or conversion failure hands the page to onLoadFailed and keeps the
                // value it returns.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the call makes a refresh always request the first page.
        page = 0;
        getMyAction(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Page advances before the request and is restored if it fails.
        page++;
        getMyAction(false);
    }

    /**
     * Row adapter for actionlist that uses the item_news layout.
     */
    public class ActionHomeItemAdapter extends BaseQuickAdapter<ActionBean.DataBean, BaseViewHolder> {

        public ActionHomeItemAdapter() {
            super(R.layout.item_news, null);
        }


        @Override
        public int getItemCount() {
            return actionlist.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, ActionBean.DataBean item) {
            // Html.fromHtml turns markup in the title into styled text.
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A fixed heading, the collect count and the like icon are set and then hidden, so
            // each row shows only the title text and the image.
            helper.setText(R.id.tv_title, "美邦活动");
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            helper.setText(R.id.tv_number, item.getCollectNum() + "");
            imgelike.setImageResource(R.drawable.button_collection);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            imgelike.setVisibility(View.GONE);
            // Glide is tied to the fragment's activity, and the same default image shows while
            // loading and when loading fails.
            Glide.with(getActivity()).load(item.getIcon())
                    .placeholder(R.mipmap.default_error).error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);

        }
    }
}
