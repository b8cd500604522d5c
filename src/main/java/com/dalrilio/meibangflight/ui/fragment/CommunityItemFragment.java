/*
 * Shows one of three paged lists, chosen by the "content" argument: "1" fetches through
 * getAircraftSales, "2" through getTrain and "3" through getAircraftLease. Setup binds the views,
 * attaches the matching adapter, requests page 0 and wires pull-to-refresh and load-more to the
 * same fetch method with a refresh flag. Each fetch turns a request object into JSON, posts it
 * through ApiService, and in its callback either replaces or extends the row list, closes the
 * header or footer and dismisses the loading dialog. The page field is shared by all requests and
 * listeners: refresh resets it, load-more raises it, and a rejected load-more lowers it again.
 * Tapping a row or its consult button copies the row's fields into PreferencesUtil and starts a
 * details or submit activity, or the login screen when no user id is stored.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CommunityAAdapter;
import com.dalrilio.meibangflight.adapter.CommunityBAdapter;
import com.dalrilio.meibangflight.adapter.CommunityCAdapter;
import com.dalrilio.meibangflight.adapter.CommunityLeastAdapter;
import com.dalrilio.meibangflight.adapter.CommunityTrainAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AircraftSalesBean;
import com.dalrilio.meibangflight.bean.AircraftSalesIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.LeaseBean;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.bean.TrainBean;
import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.GjzxSubmitActivity;
import com.dalrilio.meibangflight.ui.LeaseActivity;
import com.dalrilio.meibangflight.ui.LeaseSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainSubmitActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
 * Must be created through newInstance, because every setup step and listener calls getArguments()
 * without a null check.
 */
public class CommunityItemFragment extends LanLoadFragment {


    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Brand and origin filters for the sales list, read from preferences in onCreateView;
     * getAircraftSales calls isEmpty on both, so they must be non-null before any sales request is
     * built.
     */
    String pinpai;
    String chandi;
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;

    CommunityAAdapter girdeadapter;
    CommunityBAdapter adaptera;
    CommunityCAdapter adapterc;

    /**
     * Only the adapter for the selected tab is created; the fetch methods for the other tabs are
     * never called, so their callbacks never touch the adapters left null.
     */
    CommunityTrainAdapter trainAdapter;
    CommunityLeastAdapter leastAdapter;
    List<TestInfo> gridelist = new ArrayList<>();

    private AircraftSalesIn aircraftSalesIn;
    private HomeIn homeIn;
    /**
     * Process URL from the latest successful training response, passed on as train_jieshao when a
     * training row is opened; it stays null until the first success.
     */
    String train;

    /**
     * Page number sent as pageNo, shared by all three fetch methods and both listeners; the
     * listeners change it before calling a fetch, so each request carries the value current when
     * it is built.
     */
    int page = 0;
    /**
     * Row lists for the three tabs; after a successful response the matching adapter is handed the
     * list itself, so click positions index straight into these lists.
     */
    List<AircraftSalesBean.DataBean> favorlist = new ArrayList<>();
    List<TrainBean.DataBean> trainlist = new ArrayList<>();
    List<LeaseBean.DataBean> leaselist = new ArrayList<>();
    /**
     * Bundle key for the tab selector "1", "2" or "3"; any other value leaves the list without an
     * adapter and makes both refresh listeners call nothing.
     */
    private static final String ARG_C = "content";


    /**
     * Stores content under ARG_C; the fragment reads it back in setup and in every listener, so a
     * fragment built any other way has no arguments to read.
     */
    public static CommunityItemFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        CommunityItemFragment fragment = new CommunityItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both content hooks return the same layout, so whichever one the base class reads inflates
     * the same view.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community_item;
    }

    /**
     * Builds the adapter, click handling and first request for the selected tab. onCreateView
     * repeats the same setup, so when both run, the adapter and listeners set last replace the
     * earlier ones and page 0 is requested twice.
     */
    @Override
    public void initView(View rootView) {

        if (getArguments().get(ARG_C).equals("1")) {

            // Nested scrolling is turned off, so drags on the list are not passed on as nested
            // scroll events to the parent refresh layout.
            RecycleCommunity.setNestedScrollingEnabled(false);
            girdeadapter = new CommunityAAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(girdeadapter);
            // Requested after girdeadapter is assigned, because the response callback writes rows
            // into that field.
            getAircraftSales(true);

            girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // rr opens the row's details; tv_consult opens the consult form, or the login
                    // screen when no user id is stored; any other child id does nothing.
                    switch (view.getId()) {
                        case R.id.rr:
                            // ARG_C records that the row came from the sales tab; the row's values
                            // are written and committed before the next activity is started.
                            PreferencesUtil.putString("ARG_C", "1");
                            PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                            PreferencesUtil.putString("aircraftSales_url", favorlist.get(position).getUrl());
                            PreferencesUtil.putString("aircraftSales_image", favorlist.get(position).getIcon());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), CommodityActivity.class));
                            break;
                        case R.id.tv_consult:
                            // An empty stored user id counts as logged out: islogin is set to "1"
                            // and committed, a toast is shown and LoginActivity starts instead of
                            // the form.
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                // Only the id is stored for the consult form, while the details
                                // path above also stores the URL and image.
                                PreferencesUtil.putString("ARG_C", "1");
                                PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), GjzxSubmitActivity.class));
                            }
                            break;
                    }
                }
            });


        } else if (getArguments().get(ARG_C).equals("2")) {
            // Same setup as the sales tab, with the training adapter, the training list and
            // getTrain.
            RecycleCommunity.setNestedScrollingEnabled(false);
            trainAdapter = new CommunityTrainAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(trainAdapter);
            getTrain(true);

            trainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {

                        case R.id.rr:
                            PreferencesUtil.putString("ARG_C", "2");
                            // traincontent is filled with the title, the same value as trainTitle,
                            // and train_jieshao with the process URL kept from the latest
                            // successful response.
                            PreferencesUtil.putString("trainId", trainlist.get(position).getTrainId());
                            PreferencesUtil.putString("trainTitle", trainlist.get(position).getTitle());
                            PreferencesUtil.putString("traincontent", trainlist.get(position).getTitle());
                            Log.e("--getUrl---", trainlist.get(position).getUrl());
                            PreferencesUtil.putString("trainurl", trainlist.get(position).getUrl());
                            PreferencesUtil.putString("train_image", trainlist.get(position).getIcon());
                            PreferencesUtil.putString("train_jieshao", train);
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), TrainDetailsActivity.class));
                            break;
                        case R.id.tv_consult:
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                PreferencesUtil.putString("ARG_C", "2");
                                PreferencesUtil.putString("trainId", trainlist.get(position).getTrainId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                            }
                            break;
                    }
                }
            });


        } else if (getArguments().get(ARG_C).equals("3")) {

            // Same setup again for the lease tab, with the lease adapter, leaselist and
            // getAircraftLease.
            RecycleCommunity.setNestedScrollingEnabled(false);
            leastAdapter = new CommunityLeastAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(leastAdapter);
            getAircraftLease(true);

            leastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rr:
                            PreferencesUtil.putString("ARG_C", "3");
                            PreferencesUtil.putString("aircraftLeaseId", leaselist.get(position).getAircraftLeaseId());

                            PreferencesUtil.putString("aircraftLease_title", leaselist.get(position).getTitle());
                            // aircraftLease_cpntent is filled from the row's brand.
                            PreferencesUtil.putString("aircraftLease_cpntent", leaselist.get(position).getBrand());
                            PreferencesUtil.putString("aircraftLease_url", leaselist.get(position).getUrl());
                            PreferencesUtil.putString("aircraftLease_image", leaselist.get(position).getIcon());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), LeaseActivity.class));
                            break;
                        case R.id.tv_consult:
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                PreferencesUtil.putString("ARG_C", "3");
                                PreferencesUtil.putString("aircraftLeaseId", leaselist.get(position).getAircraftLeaseId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), LeaseSubmitActivity.class));
                            }
                            break;
                    }
                }
            });


        }

        // Pull-to-refresh resets page to 0 and fetches with isRefresh true, so the callback clears
        // the list before adding the new rows.
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                if (getArguments().get(ARG_C).equals("1")) {
                    getAircraftSales(true);

                } else if (getArguments().get(ARG_C).equals("2")) {
                    getTrain(true);

                } else if (getArguments().get(ARG_C).equals("3")) {
                    getAircraftLease(true);

                }
            }
        });
        // Sets page to 10 on every pull, so each request from this listener sends pageNo "10" and
        // the page > 0 test in the callbacks always closes the footer; the listener set in
        // onCreateView steps page instead and replaces this one when registered later.
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page = 10;
                if (getArguments().get(ARG_C).equals("1")) {
                    getAircraftSales(false);

                } else if (getArguments().get(ARG_C).equals("2")) {
                    getTrain(false);

                } else if (getArguments().get(ARG_C).equals("3")) {
                    getAircraftLease(false);

                }
            }
        });

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_community_item;
    }

    /**
     * Left empty; all fetching is started from the view setup code.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife.bind must run before anything touches
        // RecycleCommunity or refreshLayoutHome, which are null until it fills them.
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, rootView);
        // PreferencesUtil is initialized with the activity before the filters are read, and the
        // filters are read before the sales fetch below uses them.
        PreferencesUtil.init(getActivity());
        pinpai = PreferencesUtil.getString("pinpai");
        chandi = PreferencesUtil.getString("chandi");
        // Repeats the per-tab setup from initView; the adapter stored in the field here is the one
        // later callbacks write into.
        if (getArguments().get(ARG_C).equals("1")) {


            RecycleCommunity.setNestedScrollingEnabled(false);
            girdeadapter = new CommunityAAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(girdeadapter);
            getAircraftSales(true);

            girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rr:
                            PreferencesUtil.putString("ARG_C", "1");
                            PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                            PreferencesUtil.putString("aircraftSales_url", favorlist.get(position).getUrl());
                            PreferencesUtil.putString("aircraftSales_image", favorlist.get(position).getIcon());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), CommodityActivity.class));
                            break;
                        case R.id.tv_consult:
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                PreferencesUtil.putString("ARG_C", "1");
                                PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), GjzxSubmitActivity.class));
                            }
                            break;
                    }
                }
            });
        } else if (getArguments().get(ARG_C).equals("2")) {
            RecycleCommunity.setNestedScrollingEnabled(false);
            trainAdapter = new CommunityTrainAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(trainAdapter);
            getTrain(true);

            trainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {

                        case R.id.rr:
                            PreferencesUtil.putString("ARG_C", "2");
                            PreferencesUtil.putString("trainId", trainlist.get(position).getTrainId());
                            PreferencesUtil.putString("trainTitle", trainlist.get(position).getTitle());
                            PreferencesUtil.putString("traincontent", trainlist.get(position).getTitle());
                            Log.e("--getUrl---", trainlist.get(position).getUrl());
                            PreferencesUtil.putString("trainurl", trainlist.get(position).getUrl());
                            PreferencesUtil.putString("train_image", trainlist.get(position).getIcon());
                            PreferencesUtil.putString("train_jieshao", train);
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), TrainDetailsActivity.class));
                            break;
                        case R.id.tv_consult:
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                PreferencesUtil.putString("ARG_C", "2");
                                PreferencesUtil.putString("trainId", trainlist.get(position).getTrainId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                            }
                            break;
                    }
                }
            });


        } else if (getArguments().get(ARG_C).equals("3")) {

            RecycleCommunity.setNestedScrollingEnabled(false);
            leastAdapter = new CommunityLeastAdapter(context);
            RecycleCommunity.setLayoutManager(new LinearLayoutManager(
                    RecycleCommunity.getContext()));
            RecycleCommunity.setAdapter(leastAdapter);
            getAircraftLease(true);

            leastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rr:
                            PreferencesUtil.putString("ARG_C", "3");
                            PreferencesUtil.putString("aircraftLeaseId", leaselist.get(position).getAircraftLeaseId());

                            PreferencesUtil.putString("aircraftLease_title", leaselist.get(position).getTitle());
                            PreferencesUtil.putString("aircraftLease_cpntent", leaselist.get(position).getBrand());
                            PreferencesUtil.putString("aircraftLease_url", leaselist.get(position).getUrl());
                            PreferencesUtil.putString("aircraftLease_image", leaselist.get(position).getIcon());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), LeaseActivity.class));
                            break;
                        case R.id.tv_consult:
                            userId = PreferencesUtil.getString("userid");
                            if (userId.isEmpty()) {

                                PreferencesUtil.putString("islogin", "1");
                                PreferencesUtil.commit();
                                Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), LoginActivity.class));

                            } else {
                                PreferencesUtil.putString("ARG_C", "3");
                                PreferencesUtil.putString("aircraftLeaseId", leaselist.get(position).getAircraftLeaseId());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), LeaseSubmitActivity.class));
                            }
                            break;
                    }
                }
            });


        }


        // Same refresh behaviour as in initView; registering it again replaces the earlier
        // listener.
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                if (getArguments().get(ARG_C).equals("1")) {
                    getAircraftSales(true);

                } else if (getArguments().get(ARG_C).equals("2")) {
                    getTrain(true);

                } else if (getArguments().get(ARG_C).equals("3")) {
                    getAircraftLease(true);

                }
            }
        });
        // Steps page by one before each request: starting from 0, the first pull asks for pageNo
        // "1" and the second for "2", and a rejected response steps it back down.
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                if (getArguments().get(ARG_C).equals("1")) {
                    getAircraftSales(false);

                } else if (getArguments().get(ARG_C).equals("2")) {
                    getTrain(false);

                } else if (getArguments().get(ARG_C).equals("3")) {
                    getAircraftLease(false);

                }
            }
        });


        return rootView;
    }


    //飞机销售
    private void getAircraftSales(Boolean isRefresh) {
        // Requests the current page of sales rows with the brand and origin filters; isRefresh
        // true replaces the list, false appends. The dialog shown here is dismissed in each
        // onResponse branch, and in onFailure directly only when the view is gone.
        mLoadingDialog.show();
        aircraftSalesIn = new AircraftSalesIn();
        aircraftSalesIn.setHotFlag("0");
        // An empty filter or the value 全部 leaves that field unset on the request object, so the
        // request carries no filter for it.
        if (!pinpai.isEmpty()) {
            if (!pinpai.equals("全部")) {
                aircraftSalesIn.setBrand(pinpai);
            }
        }
        if (!chandi.isEmpty()) {
            if (!chandi.equals("全部")) {
                aircraftSalesIn.setOrigin(chandi);
            }
        }

        // pageNo travels as a string, so page 2 becomes "2".
        aircraftSalesIn.setPageNo(page + "");
        Gson gson = new Gson();
        String route = gson.toJson(aircraftSalesIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The request object is sent as its Gson JSON text, labelled text/html;charset=utf-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AircraftSalesBean> call = apiService.getAircraftSales(body);
        call.enqueue(new Callback<AircraftSalesBean>() {
            @Override
            public void onResponse(Call<AircraftSalesBean> call, Response<AircraftSalesBean> response) {
                // Only a result of "SUCCESS" adds rows. Any other result shows the server message
                // (or "网络异常" when there is no body) in a toast and, on refresh, still empties
                // the list.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // Rows are applied only while the view is bound; after onDestroyView a
                    // successful response is dropped, but the dialog is still dismissed below.
                    if (refreshLayoutHome != null) {
                        Log.e("body", response.body().getData().size() + "");
                        if (isRefresh) {
                            favorlist.clear();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // The footer is closed only when page is above 0; either load-more
                            // listener leaves page at 1 or more before calling here.
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        favorlist.addAll(response.body().getData());
                        // setNewData hands the adapter this same list, so later clear() calls on
                        // favorlist empty the adapter too and click positions stay in step with
                        // the list.
                        girdeadapter.setNewData(favorlist);
                        girdeadapter.notifyDataSetChanged();
                    }
                    mLoadingDialog.dismiss();

                } else {
                    if (refreshLayoutHome != null) {
                        if (isRefresh) {
                            // A failed refresh empties the backing list, and the adapter is
                            // told, so the rows on screen go away.
                            favorlist.clear();
                            girdeadapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                // Stepping page back after a rejected load-more makes the next
                                // pull ask for the same page again: if page 3 is rejected, page
                                // becomes 2 and the next pull requests 3.
                                page--;
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<AircraftSalesBean> call, Throwable t) {
                // With the view gone, the dialog is dismissed here and no list or layout work
                // runs.
                if (refreshLayoutHome == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                t.toString();
                // The base class's onLoadFailed receives the layout, the refresh flag and the
                // page, and its return value becomes the new page, so it decides what a failed
                // load-more does to the page step.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
            }
        });

    }


    //培训
    private void getTrain(Boolean isRefresh) {
        // Requests the current page of training rows; unlike the sales fetch it returns early when
        // the view is gone, and on success it also keeps the response's process URL in train.
        mLoadingDialog.show();
        homeIn = new HomeIn();

        homeIn.setPageNo(page + "");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<TrainBean> call = apiService.getTrain(body);
        call.enqueue(new Callback<TrainBean>() {
            @Override
            public void onResponse(Call<TrainBean> call, Response<TrainBean> response) {
                // Once the view is unbound, only the dialog is dismissed: no list, adapter or
                // toast work is done.
                if (refreshLayoutHome == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // Success needs a body whose result reads SUCCESS; a missing body or any other
                    // result takes the else branch.
                    if (isRefresh) {
                        trainlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    // Overwritten by every successful page, refresh or load-more, so train always
                    // holds the latest response's value.
                    train = response.body().getTrainProcessUrl();
                    trainlist.addAll(response.body().getData());
                    // As with sales, the adapter is handed trainlist itself, so click positions
                    // index into it.
                    trainAdapter.setNewData(trainlist);
                    trainAdapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    // A rejected refresh clears trainlist and notifies the adapter, so the old
                    // rows leave the screen instead of staying under the error toast.
                    if (isRefresh) {
                        trainlist.clear();
                        trainAdapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        // page is lowered only when above 0, so this branch never takes it below
                        // 0.
                        if (page > 0) {
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TrainBean> call, Throwable t) {
                if (refreshLayoutHome == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                t.toString();
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
            }
        });
    }


    //飞机租赁
    private void getAircraftLease(Boolean isRefresh) {
        // Requests the current page of lease rows with the same request shape as training: a new
        // HomeIn with only pageNo set, which replaces the homeIn field that getTrain also assigns.
        mLoadingDialog.show();

        homeIn = new HomeIn();

        homeIn.setPageNo(page + "");

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<LeaseBean> call = apiService.getAircraftLease(body);
        call.enqueue(new Callback<LeaseBean>() {
            @Override
            public void onResponse(Call<LeaseBean> call, Response<LeaseBean> response) {
                if (refreshLayoutHome == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Same success test as the other fetches: a null body or a result other than
                // SUCCESS shows the server message, or the fixed network-error text when the body
                // is null.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    if (isRefresh) {
                        leaselist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    leaselist.addAll(response.body().getData());
                    // The adapter is handed leaselist itself, so the lease click handlers'
                    // positions match it.
                    leastAdapter.setNewData(leaselist);
                    leastAdapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    // A rejected refresh empties leaselist and notifies the adapter before closing
                    // the header.
                    if (isRefresh) {
                        leaselist.clear();
                        leastAdapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LeaseBean> call, Throwable t) {
                if (refreshLayoutHome == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                t.toString();
                // Failure handling matches the other fetches: the base class's onLoadFailed sets
                // the new page.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
            }
        });
    }

    /**
     * Closes the refresh or load-more footer after a failed request; a failed load-more steps
     * page back so the same page is asked for again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the null checks in the
        // callbacks rely on.
        ButterKnife.unbind(this);
    }


}
