/*
 * Shows the user's coupons of one status in a refreshable list and lets the user pick one.
 * initView reads the user id and the coupon_state flag from preferences, takes the status from the
 * ARG_PAGE argument, starts the request and wires the adapter and refresh listeners. getUserCoupon
 * posts the user id and status as JSON, and on SUCCESS it refills the shared date list that the
 * adapter shows. Tapping a coupon's use button writes the choice to preferences. It then opens
 * ExprerienceFlightActivity when coupon_state is "1", or otherwise finishes the host activity.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CouponAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.CouponBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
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

public class CouponFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private int page = 0;
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    CouponAdapter adapter;
    /**
     * Coupon status sent to the server and handed to the adapter. initView replaces the "0"
     * default with the ARG_PAGE value.
     */
    String type = "0";
    HomeIn homeIn;
    /**
     * Copy of the coupon_state preference. A value of "1" makes a tapped coupon open
     * ExprerienceFlightActivity instead of checking the order amount.
     */
    String state;

    /**
     * One list instance shared with the adapter. Responses clear and refill it in place, so the
     * adapter keeps showing this same object.
     */
    List<CouponBean.DataBean> date = new ArrayList<>();
    /**
     * Order amount read from coupon_bjmoney when a coupon is tapped outside state "1". It is
     * compared with the coupon's fill money.
     */
    String couponBjmoney;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    public static CouponFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CouponFragment pageFragment = new CouponFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void initView(View rootView) {
        userId = PreferencesUtil.getString("userid");
        state = PreferencesUtil.getString("coupon_state");
        // The Bundle holds an Integer, so it is unboxed and turned into text: newInstance(2) gives
        // type "2". getArguments is non-null only when the fragment was built through newInstance.
        type = String.valueOf((int) getArguments().get(ARG_PAGE));

        // In state "1" the stored selected position is reset to "-1" on every view setup.
        if (state.equals("1")) {
            PreferencesUtil.putString("postion", "-1");
            PreferencesUtil.commit();

        }


        // The request starts before the adapter is created below. The Retrofit callback is posted
        // to the main thread later, so adapter is assigned by the time it runs.
        getUserCoupon();
        rcCollection.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        adapter = new CouponAdapter(date, type);
        adapter.setNewData(date);
        rcCollection.setLayoutManager(gridLayoutManager);
        rcCollection.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_use:
                        if (state.equals("1")) {
                            PreferencesUtil.putString("coupon_ip", "");
                            PreferencesUtil.putString("postion", "-1");
                            PreferencesUtil.putString("coupon_money", String.valueOf(date.get(position).getMoney()));
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), ExprerienceFlightActivity.class));
                        } else {
                            couponBjmoney = PreferencesUtil.getString("coupon_bjmoney");
                            // Strictly greater-than on doubles. With coupon_bjmoney "100" and a
                            // fill money of 50 the coupon applies. With 100 against 100 it is
                            // rejected and the toast is shown.
                            if (Double.valueOf(couponBjmoney) > Double.valueOf(String.valueOf(date.get(position).getFillMoney()))) {
                                // Stores the position, the coupon user id and the amount, commits
                                // them, then finishes the host activity.
                                PreferencesUtil.putString("postion", position + "");
                                PreferencesUtil.putString("coupon_ip", date.get(position).getCouponUserId());
                                PreferencesUtil.putString("coupon_money", String.valueOf(date.get(position).getMoney()));
                                PreferencesUtil.commit();
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), "您的订单金额不满足优惠券使用条件", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
            }
        });
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the current list on return; nothing is fetched again here.
        adapter.notifyDataSetChanged();
    }

    public void getUserCoupon() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setStatus(type);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CouponBean> call = apiService.getUserCoupon(body);
        call.enqueue(new Callback<CouponBean>() {
            @Override
            public void onResponse(Call<CouponBean> call, Response<CouponBean> response) {
                // A null body, as Retrofit gives for a non-2xx response, just dismisses the dialog
                // and leaves the old list in place.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();

                } else {
                    if (response.body().getResult().equals("SUCCESS")) {
                        // Refills the same list object rather than assigning a new one, because
                        // the adapter was given this instance.
                        date.clear();
                        date.addAll(response.body().getData());
                        adapter.setNewData(date);
                        adapter.notifyDataSetChanged();
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<CouponBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getUserCoupon();
        // Called right after the request is queued, not when it completes, so the header closes
        // while the loading dialog may still show.
        refreshLayoutHome.finishRefresh();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // No paging: load-more only ends the indicator, so the list holds just the latest
        // response.
        refreshLayoutHome.finishLoadmore();
    }
}
