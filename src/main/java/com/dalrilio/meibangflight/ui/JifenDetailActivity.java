/*
 * Shows the signed-in user's points history as a paged list with pull-to-refresh and load-more.
 * onCreate reads the user id from preferences, binds the views and starts the first request.
 * getIntegralDetail posts the user id and the current page number, then fills the shared
 * favorlist. Refresh clears the list before filling it, while load-more adds to it. The inner
 * adapter draws every row from that same list, turning each record's numeric type into a title and
 * a signed coin or money amount.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.JifenBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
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
import retrofit2.Response;

public class JifenDetailActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Loaded once in onCreate from the "userid" preference and sent with every page request.
     */
    String userId;
    /**
     * Replaced with a fresh request object on every call, so no state carries over between pages.
     */
    HomeIn homeIn;
    SysMessageItemAdapter itemadapter;
    /**
     * Zero-based page index sent as pageNo. A refresh sets it back to 0, and each load-more raises
     * it before the request, so the first load-more asks for page 1, the next for page 2.
     */
    int page = 0;
    /**
     * Rows shown so far, shared with the adapter. A successful refresh response clears it and a
     * successful load-more response appends to it, so after pages 0 and 1 it holds both pages in
     * order.
     */
    List<JifenBean.IntegralDetailBean> favorlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_detail);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // The request is asynchronous and Retrofit delivers its callback to the main thread later,
        // so itemadapter is assigned below before any response can reach it.
        getIntegralDetail(true);
        itemadapter = new SysMessageItemAdapter();
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(itemadapter);
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {   //刷新
                // Restart from the first page. The true flag makes the response replace the list
                // instead of appending to it.
                page = 0;
                getIntegralDetail(true);
            }
        });

        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {//加载更多
                // Raise the page first so the request asks for the next page rather than one
                // already shown.
                page++;
                getIntegralDetail(false);
            }
        });
    }

    /**
     * Serializes userId and page into a JSON body, posts it and waits for the response. On a
     * "SUCCESS" result it ends the matching refresh or load-more animation and merges the returned
     * records into favorlist. isRefresh chooses between replacing and appending.
     */
    public void getIntegralDetail(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        final String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body holds the Gson JSON of HomeIn, for example the user id with pageNo "0", but is
        // labelled with a text/html media type.
        MediaType mediaType = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, route);
        final Call<JifenBean> call = apiService.getIntegralDetail(body);
        call.enqueue(new retrofit2.Callback<JifenBean>() {
            @Override
            public void onResponse(Call<JifenBean> call, Response<JifenBean> response) {
                // Only a "SUCCESS" result touches the list. Any other result leaves the list as it
                // is but closes the loading dialog and the refresh indicators.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    if (isRefresh) {
                        // Clearing before addAll below is what makes a refresh replace the rows
                        // instead of repeating them.
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {// 加载更多
                        // Load-more always raises page before calling, so page is at least 1
                        // whenever this branch runs.
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    favorlist.addAll(response.body().getIntegralDetail());
                    // Hands the adapter the same list instance it already reads through
                    // getItemCount, then asks it to redraw.
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();
                } else {
                    onLoadFailed(isRefresh);
                }
            }

            @Override
            public void onFailure(Call<JifenBean> call, Throwable t) {
                t.toString();
                onLoadFailed(isRefresh);
            }
        });
    }

    private void onLoadFailed(boolean isRefresh) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else {
            page--;
            refreshLayoutHome.finishLoadmore();
        }
    }

    /**
     * The top-bar back icon closes the screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
    /**
     * Inner class so it can read the activity's favorlist directly. Each row is one points record
     * bound to the item_jifen layout.
     */
    public class SysMessageItemAdapter extends BaseQuickAdapter<JifenBean.IntegralDetailBean, BaseViewHolder> {

        public SysMessageItemAdapter() {
            // Starts with no data. The rows come from setNewData, and the count comes from
            // favorlist.
            super(R.layout.item_jifen, null);
        }


        @Override
        public int getItemCount() {
            // Counts from the activity's list, so the row count follows favorlist even before
            // setNewData is called.
            return favorlist.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, final JifenBean.IntegralDetailBean item) {

            helper.setText(R.id.tv_time, item.getCreateTime());
            if (item.getType() == 1) {
                helper.setText(R.id.tv_title, "预约飞行");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            } else if (item.getType() == 2) {
                helper.setText(R.id.tv_title, "签到");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            } else if (item.getType() == 3) {
                helper.setText(R.id.tv_title, "发布轻晒飞");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            } else if (item.getType() == 4) {
                helper.setText(R.id.tv_title, "评论点赞");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            } else if (item.getType() == 5) {
                helper.setText(R.id.tv_title, "分享");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            }else if (item.getType() == 6) {
                helper.setText(R.id.tv_title, "推荐注册");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            }else if (item.getType() == 7) {
                helper.setText(R.id.tv_title, "推荐充值");
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "+" + item.getIntegralDetail() + "币");
            }  else if (item.getType() ==9) {
                // Spending shows both amounts negated. A record with integralDetail 10 and
                // balanceDetail 3 reads "-10币" and "-3元".
                helper.setText(R.id.tv_title, "消费");
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "-" + item.getIntegralDetail() + "币");
                helper.setText(R.id.tv_money, "-" + item.getBalanceDetail() + "元");
            }
        }
    }
}
