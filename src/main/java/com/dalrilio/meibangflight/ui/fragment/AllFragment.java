/*
 * Shows a paged list of the user's orders filtered by one state and lets the user act on each
 * order. initView reads the state filter from the fragment arguments, loads page 0, and wires item
 * clicks and the pay and cancel buttons. getOrder posts the user id, page number and state as JSON
 * with Gson and fills the shared favorlist that the adapter displays. Pull-to-refresh resets page
 * to 0 and replaces the list, while load-more increments page and appends to it. Order actions
 * pass values to the next screen or request through PreferencesUtil keys, and a successful refund
 * or cancel reloads from page 0.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.BeAllFragmentAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.OrderByBean;
import com.dalrilio.meibangflight.ui.OrderCommentActivity;
import com.dalrilio.meibangflight.ui.OrderDetailActivity;
import com.dalrilio.meibangflight.ui.OrderPinglunActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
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
 * Acts as its own refresh and load-more listener; both callbacks lead into getOrder, sharing page
 * with the request callbacks.
 */
public class AllFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Bundle key holding the integer that initView turns into the state filter.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Request object; each of the three request methods builds a fresh one before serializing it.
     */
    HomeIn homeIn;
    /**
     * Zero-based page number sent as pageNo; onRefresh and a successful refund or cancel set it to
     * 0, and onLoadmore increments it before loading.
     */
    private int page = 0;
    /**
     * Backing list for the adapter and the source the click handlers index by adapter position;
     * cleared on refresh, appended on load-more.
     */
    List<OrderByBean.DataBean> favorlist = new ArrayList<>();
    BeAllFragmentAdapter adapter;
    /**
     * State filter sent with every order request; initView replaces it with the argument value, so
     * newInstance(3) gives "3".
     */
    String type = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    /**
     * Keeps page in the arguments bundle rather than a field, so initView reads it back through
     * getArguments.
     */
    public static AllFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AllFragment pageFragment = new AllFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }


    @Override
    public void initView(View rootView) {
        // The stored value is an Integer, so the cast unboxes it before String.valueOf; an
        // argument of 1 becomes "1".
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order", type);
        // Initialized before the user id is read here and before any click handler writes keys.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        // getOrder only enqueues the request; its callback, which uses adapter, is delivered
        // later, after the adapter below has been created.
        getOrder(true);
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        adapter = new BeAllFragmentAdapter(getActivity());
        rcCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the clicked order's fields into preferences and commits them before
                // OrderDetailActivity starts.
                if (favorlist.size() > 0) {
                    PreferencesUtil.putString("orderid", favorlist.get(position).getOrderId());
                    PreferencesUtil.putString("ordertitle", favorlist.get(position).getTitle());
                    PreferencesUtil.putString("ordertime", favorlist.get(position).getAppointment());
                    PreferencesUtil.putString("experience_phone", favorlist.get(position).getTitle());
                    PreferencesUtil.putString("order_state", favorlist.get(position).getState() + "");
                    PreferencesUtil.putString("eid", favorlist.get(position).geteId());
                    PreferencesUtil.commit();
                    startActivity(new Intent(context, OrderDetailActivity.class));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Dispatches on the tapped child button; for both buttons the order's state
                // decides the action.
                switch (view.getId()) {
                    case R.id.bt_pay:
                        // bt_pay maps state to a screen: 2 opens SelectTimeActivity, 4
                        // OrderCommentActivity, 5 OrderPinglunActivity, and any other state
                        // PaymentActivity.
                        if (favorlist.get(i).getState() == 2) {
                            PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                            PreferencesUtil.putString("order_state", "2");
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), SelectTimeActivity.class));
                        } else if (favorlist.get(i).getState() == 4) {
                            PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                            PreferencesUtil.putString("experience_title", favorlist.get(i).getTitle());
                            PreferencesUtil.putString("eid", favorlist.get(i).geteId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), OrderCommentActivity.class));
                        } else if (favorlist.get(i).getState() == 5) {
                            PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                            PreferencesUtil.putString("eid", favorlist.get(i).geteId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), OrderPinglunActivity.class));
                        } else {
                            // Only this fallback branch sets pay_state to "1" and stores the
                            // amount, under both experience_price and totalMoney.
                            if (favorlist.size() > 0) {
                                PreferencesUtil.putString("pay_state", "1");
                                PreferencesUtil.putString("experience_title", favorlist.get(i).getTitle());
                                PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                                PreferencesUtil.putString("experience_price", String.valueOf(favorlist.get(i).getAmount()));
                                PreferencesUtil.putString("totalMoney", favorlist.get(i).getAmount());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), PaymentActivity.class));
                            }
                        }
                        break;
                    case R.id.bt_cancel:
                        if (favorlist.size() > 0) {

                            // State 2 is the only case that asks for confirmation and requests a
                            // refund; every other state cancels the order at once without a
                            // dialog.
                            if (favorlist.get(i).getState() == 2) {
                                // the refund request reads the order id from preferences
                                PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                                PreferencesUtil.commit();
                                new AlertDialog.Builder(getActivity()).setTitle("低空旅游订单").setMessage("确定要退款吗？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                getFlightExperiencesRefunds();
                                            }
                                        }).setNegativeButton("取消", null).show();
                            } else {
                                PreferencesUtil.putString("orderid", favorlist.get(i).getOrderId());
                                PreferencesUtil.commit();
                                getCancelOrder();//取消订单
                            }
                        }
                        break;
                }
            }
        });

        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
    }

    /**
     * Posts the user id and the order id stored under orderid as a refund request; on SUCCESS it
     * resets page and reloads the list as a refresh, otherwise it shows the server's message.
     */
    public void getFlightExperiencesRefunds() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody
                .create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getFlightExperiencesRefunds(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // A missing body or missing result only dismisses the loading dialog.
                if (response.body() == null || response.body().getResult() == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // The result is compared through toString, so only text exactly equal to SUCCESS
                // counts as success.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(getActivity(), "已退款", Toast.LENGTH_SHORT).show();
                    page = 0;
                    getOrder(true);
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // A network failure only dismisses the dialog; no message is shown and the list
                // stays as it was.
                mLoadingDialog.dismiss();
                t.toString();
            }
        });
    }


    /**
     * Sends only the order id, without the user id, to cancel the order; success and failure are
     * handled the same way as in getFlightExperiencesRefunds.
     */
    public void getCancelOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody
                .create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCancelOrder(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() == null || response.body().getResult() == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(getActivity(), "订单已取消", Toast.LENGTH_SHORT).show();
                    page = 0;
                    getOrder(true);
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                t.toString();
            }
        });
    }

    /**
     * Requests one page of orders for userId in state type at the current page; isRefresh decides
     * whether the result replaces or extends favorlist and which refresh-layout animation ends.
     * Example: page 0 returns 10 orders, then load-more with page 1 returns 10 more, leaving 20 in
     * favorlist.
     */
    public void getOrder(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // page is read when the request is built, so callers must set it before calling.
        homeIn.setPageNo(String.valueOf(page));
        homeIn.setState(type);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody
                .create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<OrderByBean> call = apiService.getOrderByUserId(body);
        call.enqueue(new Callback<OrderByBean>() {
            @Override
            public void onResponse(Call<OrderByBean> call, Response<OrderByBean> response) {
                // A null body or null result throws inside this try and is handled by the catch,
                // which ends the animation and shows the load failure toast.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        if (isRefresh) {
                            favorlist.clear();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // isRefresh is false only for load-more, which has already raised page
                            // above 0, so this ends the footer animation that load-more started.
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            // The adapter is handed the same favorlist instance each time, so it
                            // shows the accumulated list across pages.
                            adapter.setNewData(favorlist);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // If the server reports failure during a refresh, the list is still
                        // cleared, and the adapter is notified so it shows the empty list.
                        if (isRefresh) {
                            favorlist.clear();
                            adapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    finishLoading(isRefresh);
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OrderByBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                finishLoading(isRefresh);
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                t.toString();
            }
        });
    }


    /**
     * Applies the same finish rule as the response branches: refresh ends the header animation,
     * load-more ends the footer animation once page is above 0.
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else if (page > 0) {
            refreshLayoutHome.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page so the reload replaces the list instead of appending.
        page = 0;
        getOrder(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before loading so the request asks for the next page.
        page++;
        getOrder(false);
    }
}
