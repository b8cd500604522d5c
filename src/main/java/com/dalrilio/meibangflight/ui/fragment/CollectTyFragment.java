/*
 * Shows the user's saved flight experiences as a paged list with pull-to-refresh, drawn by an
 * inner adapter. initView hands favorlist to the adapter and asks for page 0. Pull-down and
 * load-more both call getMyFlightExperience, whose callback clears or extends favorlist and ends
 * the matching animation. Tapping a row opens a details screen and tapping its button opens time
 * selection; in both cases the item's fields are first written to shared preferences instead of
 * the Intent.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dalrilio.meibangflight.bean.ExprerienceFlightBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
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
 * 体验收藏列表
 */


public class CollectTyFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    HomeIn homeIn;

    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page number sent to the server, starting at 0; onRefresh sets it to 0 and onLoadmore raises
     * it before the request.
     */
    private int page = 0;
    /**
     * Inner adapter; it takes its item count from favorlist directly.
     */
    ExprerienceFlightItemAdapter adapter;
    /**
     * Every row loaded so far; positions in the click callbacks index it directly.
     */
    List<ExprerienceFlightBean.DataBean> favorlist = new ArrayList<>();
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    String type = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    /**
     * Puts the page value in the arguments, which initView needs to read back.
     */
    public static CollectTyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CollectTyFragment pageFragment = new CollectTyFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void initView(View rootView) {
        // Unboxing needs the arguments from newInstance; without ARG_PAGE this line throws.
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order",type);
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        adapter = new ExprerienceFlightItemAdapter();
        // The adapter gets favorlist before the first load, so its count and the click handlers'
        // positions refer to the same list from the start.
        adapter.setNewData(favorlist);
        rcCollection.setAdapter(adapter);
        getMyFlightExperience(true);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    // This button needs a logged-in user: with an empty stored id it shows a
                    // prompt, sets islogin to 1 and opens login, and the break leaves the switch
                    // without storing anything.
                    case R.id.bt_sure:
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            break;
                        }
                        // Ten item fields are written, with location and city both taken from
                        // getCity, plus order_state 1, and they are committed before time
                        // selection starts.
                        PreferencesUtil.putString("experienceId", favorlist.get(i).getExperienceId());
                        PreferencesUtil.putString("experience_title", favorlist.get(i).getTitle());
                        PreferencesUtil.putString("experience_location", favorlist.get(i).getCity());
                        PreferencesUtil.putString("experience_time", favorlist.get(i).getTime());
                        PreferencesUtil.putString("experience_mode", favorlist.get(i).getModel());
                        // String concatenation turns the price into text, whatever its type.
                        PreferencesUtil.putString("experience_price", favorlist.get(i).getPrice() + "");
                        PreferencesUtil.putString("experience_brand", favorlist.get(i).getBrand());
                        PreferencesUtil.putString("experience_remarks", favorlist.get(i).getRemarks());
                        PreferencesUtil.putString("experience_city", favorlist.get(i).getCity());
                        PreferencesUtil.putString("experience_url", favorlist.get(i).getUrl());
                        PreferencesUtil.putString("order_state", "1");
                        PreferencesUtil.commit();

                        startActivity(new Intent(getActivity(), SelectTimeActivity.class));
                        break;
                }
            }
        });

        // A tap on the whole row stores the same ten fields, without order_state, and opens the
        // flight details screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreferencesUtil.putString("experienceId", favorlist.get(position).getExperienceId());
                PreferencesUtil.putString("experience_title", favorlist.get(position).getTitle());
                PreferencesUtil.putString("experience_location", favorlist.get(position).getCity());
                PreferencesUtil.putString("experience_time", favorlist.get(position).getTime());
                PreferencesUtil.putString("experience_mode", favorlist.get(position).getModel());
                PreferencesUtil.putString("experience_price", favorlist.get(position).getPrice() + "");
                PreferencesUtil.putString("experience_brand", favorlist.get(position).getBrand());
                PreferencesUtil.putString("experience_remarks", favorlist.get(position).getRemarks());
                PreferencesUtil.putString("experience_city", favorlist.get(position).getCity());
                PreferencesUtil.putString("experience_url", favorlist.get(position).getUrl());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), FlightDetailActivity.class));
            }
        });
        // The refresh and load-more listeners are attached after the first load has already
        // started.
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
    }

    /**
     * isRefresh true swaps favorlist's contents for the reply and false appends; the page sent is
     * read from page when the call is built, and every request here uses type 0.
     */
    public void getMyFlightExperience(Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        homeIn.setType("0");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // Gson's JSON form of the request is sent as the raw body with a text/html UTF-8 media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ExprerienceFlightBean> call = apiService.getMyFlightExperience(body);
        call.enqueue(new Callback<ExprerienceFlightBean>() {
            @Override
            public void onResponse(Call<ExprerienceFlightBean> call, Response<ExprerienceFlightBean> response) {
                try {
                    // A null body or result throws; the catch handles it as a failed load.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        // Stale rows are dropped only when a successful reply arrives, so a
                        // pull-down keeps showing them until then.
                        if (isRefresh) {
                            favorlist.clear();
                            adapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // After onLoadmore, page is at least 1, so the load-more footer is
                            // closed here.
                            if (page > 0)
                                refreshLayoutHome.finishLoadmore();
                        }
                        // A null data list leaves favorlist as it is; for example, a refresh reply
                        // with no data shows no rows, because the list was just cleared.
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            adapter.setNewData(favorlist);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A refused refresh still empties the list, and the server's message then
                        // appears in a toast.
                        if (isRefresh) {
                            favorlist.clear();
                            adapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                page--;
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Exceptions, such as one from a missing body, go to the base class's
                    // onLoadFailed, and its return value replaces page.
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                }
            }

            @Override
            public void onFailure(Call<ExprerienceFlightBean> call, Throwable t) {
                // Network errors take the same path as a reply that could not be read.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down always starts again from page 0.
        page = 0;
        getMyFlightExperience(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page advances before the request and steps back if the load-more fails.
        page++;
        getMyFlightExperience(false);
    }

    /**
     * Draws one saved experience per row from the item BaseQuickAdapter passes in, and registers
     * bt_sure so its taps reach the fragment's item-child listener.
     */
    public class ExprerienceFlightItemAdapter extends BaseQuickAdapter<ExprerienceFlightBean.DataBean, BaseViewHolder> {

        public ExprerienceFlightItemAdapter() {
            // Starts with no data; initView supplies favorlist through setNewData.
            super(R.layout.item_exprerience_flight, null);
        }

        @Override
        public int getItemCount() {
            // The count comes from favorlist itself, not from the adapter's own data, so the two
            // must stay the same list.
            return favorlist.size();
        }


        @Override
        protected void convert(BaseViewHolder helper, ExprerienceFlightBean.DataBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            // The location line always shows the same fixed text, not the item's city.
            helper.setText(R.id.tv_location,"【青岛.崂山】");
            helper.setText(R.id.tv_flight_time, item.getTime());
            helper.setText(R.id.tv_flight_mode, item.getModel());
            // The price is shown after a ￥ sign.
            helper.setText(R.id.tv_name,"￥"+item.getPrice());
            // The placeholder resource is set before Glide starts, so a row shows it until the
            // icon loads; Glide also uses default_error as its own placeholder and on error.
            helper.setImageResource(R.id.img_name,R.mipmap.ic_zhanwei);
            ImageView imge= (ImageView) helper.getView(R.id.img_name);
            imge.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imgelocationnumber= (ImageView) helper.getView(R.id.img_loction_number);
            imgelocationnumber.setScaleType(ImageView.ScaleType.FIT_XY);
            // The same icon url is loaded into both image views, and each request is tied to the
            // hosting activity.
            Glide.with(getActivity()).load(item.getIcon()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into((ImageView) helper.getView(R.id.img_name));
            Glide.with(getActivity()).load(item.getIcon()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into((ImageView) helper.getView(R.id.img_loction_number));
            helper.addOnClickListener(R.id.bt_sure);
        }
    }
}
