/*
 * Shows the current user's aircraft-sales entries in a pull-to-refresh, load-more list. initView
 * reads the fragment arguments and the stored user id, wires the adapter and starts the first
 * load. Refresh and load-more callbacks then move the shared page counter and call the same
 * loader, which posts a JSON query and either replaces or extends favorlist, the list the adapter
 * displays. Tapping a row or its consult button writes the chosen entry's fields to preferences
 * and commits them before the next screen is started.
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
import com.dalrilio.meibangflight.adapter.CommunityAAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AircraftSalesBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.GjzxSubmitActivity;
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

public class CollectGjFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Bundle key under which newInstance stores the int that initView reads back into type.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;

    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Zero-based page index sent as pageNo: reset to 0 on refresh, raised by onLoadmore, and
     * lowered again by the non-success branch of a load-more.
     */
    private int page = 0;
    /**
     * Backing list for the adapter: cleared on refresh, appended to on each successful load, and
     * indexed by row position in the click handler.
     */
    List<AircraftSalesBean.DataBean> favorlist = new ArrayList<>();
    CommunityAAdapter girdeadapter;
    HomeIn homeIn;
    /**
     * Set from the ARG_PAGE argument in initView and only logged there; the request itself sends a
     * fixed type.
     */
    String type = "0";

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_all;
    }

    /**
     * Build fragments here rather than with the constructor, because initView unboxes ARG_PAGE
     * from getArguments() and would fail if no arguments were set.
     */
    public static CollectGjFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CollectGjFragment pageFragment = new CollectGjFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void initView(final View rootView) {
        // Example: newInstance(2) gives type "2".
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order", type);
        PreferencesUtil.init(getActivity());
        // userId is not declared in this class; the loader sends whatever value it holds, and the
        // consult handler treats an empty value as not logged in.
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        girdeadapter = new CommunityAAdapter(context);
        rcCollection.setAdapter(girdeadapter);
        // The first load runs as a refresh with page 0, so it clears the list and ends with
        // finishRefresh.
        getMyAircraftSales(true);

        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);


        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rr:

                        // The selected entry's id, url, title and icon go into preferences under
                        // fixed keys and are committed before CommodityActivity starts.
                        PreferencesUtil.putString("ARG_C", "1");
                        PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                        PreferencesUtil.putString("aircraftSales_url", favorlist.get(position).getUrl());
                        PreferencesUtil.putString("aircraftSales_title", favorlist.get(position).getTitle());
                        PreferencesUtil.putString("aircraftSales_image", favorlist.get(position).getIcon());


                        PreferencesUtil.commit();
                        startActivity(new Intent(getActivity(), CommodityActivity.class));
                        break;
                    case R.id.tv_consult:
                        // Read again here because the user may have logged in since initView
                        // stored userId.
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            // Sets the islogin flag and shows a toast asking the user to log in
                            // first, then opens LoginActivity.
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Only the entry id is stored for the consult screen, along with the
                            // same ARG_C value as a row tap.
                            PreferencesUtil.putString("ARG_C", "1");
                            PreferencesUtil.putString("aircraftSalesId", favorlist.get(position).getAircraftSalesId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), GjzxSubmitActivity.class));
                        }

                        break;
                }
            }
        });
    }


    /**
     * With isRefresh true the reply replaces the list with the first page; with false it is
     * appended as the page currently held in page.
     */
    public void getMyAircraftSales(final Boolean isRefresh) {

        // The success and non-success branches dismiss this dialog themselves; the catch and
        // onFailure paths call onLoadFailed instead and do not dismiss it here.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        // The type sent is always "1", whatever the type field holds.
        homeIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body is the Gson JSON text, labelled with this media type.
        MediaType JSON = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, route);
        Call<AircraftSalesBean> call = apiService.getMyAircraftSales(body);
        // enqueue returns at once, and the callbacks below run later, so every list and
        // refresh-layout update happens inside them.
        call.enqueue(new Callback<AircraftSalesBean>() {
            @Override
            public void onResponse(Call<AircraftSalesBean> call, Response<AircraftSalesBean> response) {
                try {
                    // A null body or result throws here and lands in the catch block, which passes
                    // the page through onLoadFailed.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        // A refresh clears first so the list holds only the new first page; a
                        // load-more keeps the existing rows and just ends the footer animation.
                        if (isRefresh) {
                            favorlist.clear();
                            girdeadapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                        // A null data list adds no rows.
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            // setNewData points the adapter at favorlist itself, so the rows shown
                            // are exactly that list's contents.
                            girdeadapter.setNewData(favorlist);
                            girdeadapter.notifyDataSetChanged();
                        }
                    } else {
                        if (isRefresh) {
                            favorlist.clear();
                            girdeadapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else if (page > 0) {
                            // Undoes onLoadmore's increment. From page 2, load-more requests 3; a
                            // non-success reply puts page back to 2, so the next pull requests 3
                            // again.
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                        // Shows the server's message that came with the non-success result.
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception E) {
                    // onLoadFailed receives the current page, and its return value becomes the new
                    // page.
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                }

            }


            @Override
            public void onFailure(Call<AircraftSalesBean> call, Throwable t) {
                // A network or conversion failure takes the same path as an exception in
                // onResponse.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 before the call makes a refresh request the first page, whatever page
        // load-more had reached.
        page = 0;
        getMyAircraftSales(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request so the next page is fetched; a failed request rolls it
        // back.
        page++;
        getMyAircraftSales(false);
    }


}
