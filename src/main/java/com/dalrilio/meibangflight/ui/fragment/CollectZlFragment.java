/*
 * Shows the aircraft lease list fetched for the stored user id in a pull-to-refresh RecyclerView,
 * one page at a time. initView wires a CommunityLeastAdapter, loads page 0 and registers this
 * fragment for refresh and load-more. onRefresh and onLoadmore set page and call
 * getMyAircraftLease, whose asynchronous callback clears or extends favorlist and closes the
 * matching indicator. Row taps hand the chosen lease to the next activity through PreferencesUtil,
 * not Intent extras.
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
import com.dalrilio.meibangflight.adapter.CommunityLeastAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.LeaseBean;
import com.dalrilio.meibangflight.ui.LeaseActivity;
import com.dalrilio.meibangflight.ui.LeaseSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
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

public class CollectZlFragment extends BaseFragment implements  OnRefreshListener, OnLoadmoreListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    /**
     * Zero-based page number sent as pageNo; onRefresh resets it, onLoadmore raises it and the
     * callbacks may lower it after a rejected load-more.
     */
    private int page = 0;
    CommunityLeastAdapter leastAdapter;
    /**
     * Rows of every page loaded since the last refresh, in arrival order; click positions index
     * straight into it.
     */
    List<LeaseBean.DataBean> favorlist = new ArrayList<>();
    HomeIn homeIn;
    /**
     * Filled from the ARG_PAGE argument and only logged; the request sends its own type value.
     */
    String type="0";
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    /**
     * Stores the given int under ARG_PAGE; initView unboxes it, so a fragment built without these
     * arguments throws there.
     */
    public static CollectZlFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        CollectZlFragment pageFragment = new CollectZlFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    @Override
    public void initView(View rootView) {
        type=String.valueOf(((Integer) getArguments().get(ARG_PAGE)).intValue());
        Log.e("order",type);
        // The helper is initialised with the activity before any read, and the user id read here
        // serves the first request.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        leastAdapter = new CommunityLeastAdapter(context);
        rcCollection.setAdapter(leastAdapter);
        // The first load runs with page 0 and isRefresh true, so it empties the list before
        // filling it.
        getMyAircraftLease(true);
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);

        //适配器监听
        leastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rr:
                        // The lease id and url are committed before startActivity, so they are
                        // written by the time LeaseActivity starts.
                        PreferencesUtil.putString("ARG_C","3");
                        PreferencesUtil.putString("aircraftLeaseId",favorlist.get(position).getAircraftLeaseId());
                        PreferencesUtil.putString("aircraftLease_url",favorlist.get(position).getUrl());
                        PreferencesUtil.commit();
                        startActivity(new Intent(getActivity(), LeaseActivity.class));
                        break;
                    case R.id.tv_consult:
                        // The id is read again because a login since initView may have changed it;
                        // an empty id sets islogin and opens LoginActivity instead of the submit
                        // screen.
                        userId=PreferencesUtil.getString("userid");
                        if (userId.isEmpty()){
                            PreferencesUtil.putString("islogin","1");
                            PreferencesUtil.commit();
                            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }else {
                            PreferencesUtil.putString("ARG_C","3");
                            PreferencesUtil.putString("aircraftLeaseId",favorlist.get(position).getAircraftLeaseId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), LeaseSubmitActivity.class));
                        }
                        break;
                }
            }
        });
    }

    /**
     * 获取 我的机载租赁列表
     */
    public void getMyAircraftLease(final Boolean isRefresh) {
        // Sends a HomeIn with the user id, the page as text and type 2, serialized by Gson and
        // posted as a text/html body. The call is enqueued, so the list only changes in the
        // callback, which also dismisses this dialog.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        homeIn.setType("2");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body =RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);
        Call<LeaseBean> call = apiService.getMyAircraftLease(body);
        call.enqueue(new Callback<LeaseBean>() {
            @Override
            public void onResponse(Call<LeaseBean> call, Response<LeaseBean> response) {
                try {
                    // A null body or result throws here and falls into the catch, which handles it
                    // as a failed load.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        // Example: a refresh at page 0 returning 10 rows leaves 10; a load-more
                        // for page 1 returning 10 more leaves 20.
                        if (isRefresh) {
                            favorlist.clear();
                            leastAdapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        // A success without data leaves the list unchanged, which after a refresh
                        // means empty.
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            leastAdapter.setNewData(favorlist);
                            leastAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed refresh still empties the list, and the adapter is
                        // notified, so the old rows leave the screen.
                        if (isRefresh) {
                            favorlist.clear();
                            leastAdapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // Example: a rejected load-more for page 3 sets page back to 2.
                            if (page > 0) {
                                page--;
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                }catch (Exception e){
                    // onLoadFailed gets the layout, the refresh flag and page; its return value
                    // replaces page.
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                }
            }
            @Override
            public void onFailure(Call<LeaseBean> call, Throwable t) {
                // A network or conversion failure takes the same path as an exception in
                // onResponse.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page first makes a pull-to-refresh fetch the first page whatever load-mores
        // came before.
        page=0;
        getMyAircraftLease(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances the page before the request; a failed request rolls it back, so the next
        // load-more asks for the same page again.
        page++;
        getMyAircraftLease(false);
    }
}
