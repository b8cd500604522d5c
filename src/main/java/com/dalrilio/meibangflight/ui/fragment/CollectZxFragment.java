/*
 * Lists the news items fetched for the stored user id in a pull-to-refresh RecyclerView, a page at
 * a time. initView hands favorlist to the inner NewsHomeItemAdapter and loads page 0; onRefresh
 * and onLoadmore set page and call getMyNewsList, whose asynchronous callback refills or extends
 * favorlist and closes the matching indicator. The adapter counts rows straight from favorlist, so
 * what that list holds decides how many rows are drawn. A tapped item's fields go to
 * PreferencesUtil before NewsDetailActivity starts.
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
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.NewsBean;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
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

public class CollectZxFragment extends BaseFragment implements  OnRefreshListener, OnLoadmoreListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    /**
     * Zero-based page number sent as pageNo; reset by onRefresh, raised by onLoadmore, lowered
     * after a rejected load-more.
     */
    private int page = 0;
    NewsHomeItemAdapter newsItemadapter;
    /**
     * Rows from every page since the last refresh; getItemCount and the click handler both index
     * into it.
     */
    List<NewsBean.DataBean> favorlist = new ArrayList<>();
    HomeIn homeIn;
    String type="0";
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    public static CollectZxFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        CollectZxFragment pageFragment = new CollectZxFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    @Override
    public void initView(View rootView) {
        // Unboxes the ARG_PAGE argument set by newInstance and logs it; getMyNewsList sends its
        // own fixed type.
        type=String.valueOf(((Integer) getArguments().get(ARG_PAGE)).intValue());
        Log.e("order",type);
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        newsItemadapter = new NewsHomeItemAdapter();
        // The adapter gets favorlist before the first load, so rows appended later are drawn once
        // it is notified.
        newsItemadapter.setNewData(favorlist);
        rcCollection.setAdapter(newsItemadapter);
        getMyNewsList(true);
        newsItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All six fields of the tapped item are committed before the detail screen starts;
                // position indexes favorlist directly.
                PreferencesUtil.putString("newsid",favorlist.get(position).getNewsId());
                PreferencesUtil.putString("newstitle",favorlist.get(position).getTitle());
                PreferencesUtil.putString("newsimage",favorlist.get(position).getPhoto());
                PreferencesUtil.putString("newsurl",favorlist.get(position).getUrl());
                PreferencesUtil.putString("newstype",favorlist.get(position).getType());
                PreferencesUtil.putString("newscollectionstate",favorlist.get(position).getCollectionState());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), NewsDetailActivity.class));
            }
        });
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
    }
    /**
     * 新闻集合
     */
    private void getMyNewsList(final Boolean isRefresh) {
        // Like the lease list but with type 4: user id and page go into a HomeIn, Gson turns it
        // into JSON, and it is posted as text/html. The result comes later in the callback, which
        // dismisses this dialog.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        homeIn.setType("4");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body =RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);
        Call<NewsBean> call = apiService.getMyNewsList(body);
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // An HTTP error has no body and is handled as a failed load.
                if (response.body() == null) {
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // The clear is not notified here; the single notify after the append covers
                    // both. Example: 8 rows on screen and a refresh returning 5 leaves 5.
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    if (response.body().getData() != null) {
                        favorlist.addAll(response.body().getData());
                    }
                    // The adapter is reset and notified even when data is null, so a successful
                    // refresh without data shows an empty list.
                    newsItemadapter.setNewData(favorlist);
                    newsItemadapter.notifyDataSetChanged();
                } else {
                    if (isRefresh) {
                        favorlist.clear();
                        newsItemadapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            // Example: a rejected load-more for page 2 sets page back to 1.
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    // On a non-success result the message is shown, and the adapter has been
                    // notified of the cleared list.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                // onLoadFailed's return value replaces page, as on a missing body.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=0;
        getMyNewsList(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is raised before the request, and a failure lowers it again.
        page++;
        getMyNewsList(false);
    }

    public class NewsHomeItemAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {
        public NewsHomeItemAdapter() {
            super(R.layout.item_news, null);
        }
        @Override
        public int getItemCount() {
            return favorlist.size();
        }
        @Override
        protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
            // Html.fromHtml renders markup in titles instead of showing it as tags.
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Types 1 and 2 get their own category labels and any other value gets the third; the
            // type must not be null.
            if (item.getType().equals("1")) {
                helper.setText(R.id.tv_title, "行业资讯");
            } else if (item.getType().equals("2")) {
                helper.setText(R.id.tv_title, "政策法规");
            } else {
                helper.setText(R.id.tv_title, "航空展会");
            }
            // The collect count is set, then hidden together with the like icon, so neither shows
            // in this list.
            helper.setText(R.id.tv_number, "" + item.getCollectNum());
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            imgelike.setVisibility(View.GONE);
            // Glide shows default_error while loading and on failure, then cross-fades the
            // center-cropped photo in.
            Glide.with(getActivity()).load(item.getPhoto())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }
}
