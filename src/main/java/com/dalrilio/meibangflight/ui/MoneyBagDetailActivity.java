/*
 * Shows a paged list of balance entries for the stored user, with pull-to-refresh and load-more.
 * onCreate requests page 0 and sets up the adapter. Refresh resets page to 0 and asks
 * getIntegralDetail to replace the list; load-more increments page and asks it to append. The
 * callback clears favorlist only when refreshing, appends the returned entries and hands that same
 * list to the adapter, whose convert picks each row's label and signs from the entry's type code.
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

public class MoneyBagDetailActivity extends BaseActivity {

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
     * The one backing list for the adapter; refresh clears it and every page appends to it, so
     * after pages 0 and 1 of ten entries each it holds 20 rows.
     */
    List<JifenBean.BalanceDetailBean> favorlist = new ArrayList<JifenBean.BalanceDetailBean>();
    HomeIn homeIn;
    String userId;
    SysMessageItemAdapter itemadapter;
    /**
     * Zero-based page number sent as pageNo; it is reset to 0 on refresh and incremented before
     * each load-more request.
     */
    int page = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_detail);
        ButterKnife.bind(this);
        PreferencesUtil.init(MoneyBagDetailActivity.this);
        userId = PreferencesUtil.getString("userid");
        topbarTvTitle.setText("余额明细");
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(MoneyBagDetailActivity.this, 1);
        // The request is sent before itemadapter is created two lines below. This works because
        // the callback is posted to the main thread, which cannot run it until onCreate has
        // returned and the adapter is set.
        getIntegralDetail(true);
        itemadapter = new SysMessageItemAdapter();
        recyclerview.setLayoutManager(gridLayoutManagera);
        recyclerview.setAdapter(itemadapter);
        // The listener body is empty, so tapping a row does nothing.
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }


        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getIntegralDetail(true);
            }
        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The increment happens before the request, so the first load-more after a refresh
                // asks for pageNo "1".
                page++;
                getIntegralDetail(false);
            }
        });
    }

    /**
     * Starts with no data from the null argument; rows arrive through setNewData in
     * getIntegralDetail.
     */
    public class SysMessageItemAdapter extends BaseQuickAdapter<JifenBean.BalanceDetailBean, BaseViewHolder> {


        public SysMessageItemAdapter() {
            super(R.layout.item_jifen, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, JifenBean.BalanceDetailBean item) {
            // Type 0, 8 and 10 rows are labelled recharge, gift and refund and show "+amount元"
            // with the coin text hidden. Type 9 is labelled consumption and shows both; for
            // example, integral 30 and balance 12.5 give "-30币" and "-12.5元". No other type code
            // sets anything here.
            if (item.getType() == 0) {
                helper.setText(R.id.tv_title, "充值");
                // Visibility is set on every branch because holders are reused, so a row that
                // earlier showed coins must hide tv_flightb again.
                helper.getView(R.id.tv_flightb).setVisibility(View.GONE);
                helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_money, "+" + item.getBalanceDetail() + "元");
                helper.setText(R.id.tv_time, item.getCreateTime());
            } else if (item.getType() == 8) {
                helper.setText(R.id.tv_title, "赠送");
                helper.getView(R.id.tv_flightb).setVisibility(View.GONE);
                helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_money, "+" + item.getBalanceDetail() + "元");
                helper.setText(R.id.tv_time, item.getCreateTime());
            } else if (item.getType() == 9) {
                helper.setText(R.id.tv_title, "消费");
                helper.getView(R.id.tv_flightb).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_flightb, "-" + item.getIntegralDetail() + "币");
                helper.setText(R.id.tv_money, "-" + item.getBalanceDetail() + "元");
                helper.setText(R.id.tv_time, item.getCreateTime());
            } else if (item.getType() == 10) {
                helper.setText(R.id.tv_title, "退款");
                helper.getView(R.id.tv_flightb).setVisibility(View.GONE);
                helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_money, "+" + item.getBalanceDetail() + "元");
                helper.setText(R.id.tv_time, item.getCreateTime());
            }
        }
    }

    /**
     * isRefresh true replaces the list with the result for the current page; false appends the
     * result to the rows already shown.
     */
    public void getIntegralDetail(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // The page number is sent as a string, for example "2" on the second load-more.
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService client = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<JifenBean> call = client.getIntegralDetail(body);
        call.enqueue(new retrofit2.Callback<JifenBean>() {
            @Override
            public void onResponse(Call<JifenBean> call, Response<JifenBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // A refresh clears the old rows and ends the pull animation. The page > 0 test
                    // always holds on the load-more path, since onLoadmore has already incremented
                    // page.
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }

                    // A null entry list adds nothing but the adapter is still updated, so a
                    // refresh that returns null leaves the list empty.
                    if (null != response.body().getBalanceDetail()) {
                        favorlist.addAll(response.body().getBalanceDetail());
                    }
                    // The adapter gets the same list instance each time, and notifyDataSetChanged
                    // redraws every row.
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
     * The back button closes the screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
