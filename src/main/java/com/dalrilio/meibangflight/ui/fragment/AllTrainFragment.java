/*
 * Lists the user's train orders filtered by one state, with pull-to-refresh and paged load-more,
 * and lets each row open its detail, start payment or cancel the order. The state comes from the
 * ARG_PAGE argument that newInstance stores. initView turns it into type, fires the first load,
 * builds the adapter and hooks the refresh layout to this fragment. getMeTrainOrder posts userId,
 * page and type as JSON and merges the reply into favorlist, the list the adapter shows. Row
 * actions pass the chosen order on through PreferencesUtil keys.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.BeAllTrainFragmentAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TrainOrderBean;
import com.dalrilio.meibangflight.ui.OrderTrainDetailActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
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

public class AllTrainFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Zero-based number of the page last requested. onRefresh and a successful cancel reset it to
     * 0 and onLoadmore increments it. A failed load-more decrements it or takes the value
     * onLoadFailed returns.
     */
    private int page = 0;
    /**
     * Backing list for the adapter. setNewData is handed this same object, so row positions in the
     * click listeners index straight into it.
     */
    List<TrainOrderBean.DataBean> favorlist = new ArrayList<>();

    BeAllTrainFragmentAdapter adapter;
    HomeIn homeIn;
    /**
     * Order state filter sent with each request, set in initView from the ARG_PAGE argument;
     * newInstance(2), for example, makes it "2".
     */
    String type = "0";

    /**
     * Puts the state number in the arguments bundle, which the framework keeps when it recreates
     * the fragment, unlike constructor arguments.
     */
    public static AllTrainFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AllTrainFragment pageFragment = new AllTrainFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;

    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    @Override
    public void initView(View rootView) {
        // get returns Object, so the cast unboxes the Integer that newInstance stored before it
        // becomes a string.
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order", type);
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");

        // enqueue returns at once and Retrofit delivers the callback later on the main thread, so
        // the adapter created below exists before onResponse uses it.
        getMeTrainOrder(true);


        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        adapter = new BeAllTrainFragmentAdapter(getActivity());
        rcCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps a click from indexing an empty list. Otherwise the order's
                // id, amount and state are stored and committed before the detail screen starts.
                if (favorlist.size() > 0) {
                    PreferencesUtil.putString("orderid", favorlist.get(position).getOrderId());
                    PreferencesUtil.putString("trainMoney", favorlist.get(position).getAmount());
                    PreferencesUtil.putString("train_order_state", favorlist.get(position).getState());
                    PreferencesUtil.commit();
                    startActivity(new Intent(context, OrderTrainDetailActivity.class));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // bt_pay stores pay_state "2" with the order id and amount, then opens
                // PaymentActivity. bt_cancel stores only the id and calls getCancelTrainOrder.
                switch (view.getId()) {
                    case R.id.bt_pay:
                        if (favorlist.size() > 0) {
                            PreferencesUtil.putString("pay_state", "2");
                            PreferencesUtil.putString("orderid", favorlist.get(position).getOrderId());
                            PreferencesUtil.putString("trainMoney", favorlist.get(position).getAmount());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), PaymentActivity.class));
                        }
                        break;
                    case R.id.bt_cancel:
                        if (favorlist.size() > 0) {
                            // getCancelTrainOrder reads the order id from the preferences
                            PreferencesUtil.putString("orderid", favorlist.get(position).getOrderId());
                            PreferencesUtil.commit();
                            getCancelTrainOrder();
                        }

                        break;
                }
            }
        });

        // This fragment handles both gestures, and each one sets page before it loads.
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);
    }

    /**
     * Cancels the order whose id was last stored under "orderid". On success it reloads the list
     * from the first page.
     */
    public void getCancelTrainOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON body goes out with a text/html media type, as in getMeTrainOrder.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCancelTrainOrder(requestBody);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // An error response has no body; it toasts "网络异常" and dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(getActivity(), "订单已取消", Toast.LENGTH_SHORT).show();
                    // Passes true with page reset to 0, so the list is cleared and reloaded from
                    // the first page.
                    page = 0;
                    getMeTrainOrder(true);
                    mLoadingDialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // A network failure only closes the dialog; the list and page stay as they were.
                mLoadingDialog.dismiss();
                t.toString();
            }
        });
    }

    /**
     * Loads one page of orders for userId and type, using the current value of page. isRefresh
     * true replaces the list and false appends to it, so callers set page first, as onRefresh,
     * onLoadmore and the cancel path do.
     */
    public void getMeTrainOrder(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        homeIn.setState(type);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<TrainOrderBean> call = apiService.getMeTrainOrder(requestBody);
        call.enqueue(new Callback<TrainOrderBean>() {
            @Override
            public void onResponse(Call<TrainOrderBean> call, Response<TrainOrderBean> response) {
                // A null body makes getResult throw, and the catch then hands the failure to
                // onLoadFailed like any other exception here.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        if (isRefresh) {
                            favorlist.clear();
                            refreshLayoutHome.finishRefresh();
                        } else if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            // Example: page 1 returns 10 orders after 10 already shown, so
                            // favorlist holds 20 and the adapter is given the whole list again.
                            adapter.setNewData(favorlist);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // When the server reports failure on a refresh, the list is still cleared,
                        // and the adapter is notified of it.
                        if (isRefresh) {
                            favorlist.clear();
                            adapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else if (page > 0) {
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    // onLoadFailed receives the current page, and its return value becomes the new
                    // page, the same as on network failure below.
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                }
            }

            @Override
            public void onFailure(Call<TrainOrderBean> call, Throwable t) {
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the refresh asks for page 0 and the success branch clears the list
        // before filling it.
        page = 0;
        getMeTrainOrder(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request, and rolled back if the request fails, so a failed
        // load asks for that page again next time.
        page++;
        getMeTrainOrder(false);
    }
}
