/*
 * Shows a paged list of aircraft lease offers under a two-tab drop-down filter, loading each page
 * by posting a JSON-serialized HomeIn to the lease endpoint through Retrofit. A filter pick, a
 * pull-to-refresh or a tap on the first tab sets page to 0 and calls getAircraftLease(true), which
 * clears leaselist before appending. Load-more instead increments page and calls it with false, so
 * the results build up. Each successful response also replaces the model list behind the second
 * tab. Taps on a list item pass the chosen lease to the next screen through PreferencesUtil, not
 * Intent extras.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CommunityLeastAdapter;
import com.dalrilio.meibangflight.adapter.ListDropDownAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BrandBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.LeaseBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.DropDownMenu;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseListActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    HomeIn homeIn;
    BannerIn bannerIn;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles in order: index 0 heads the sort popup (cityView1) and index 1 the model popup
     * (cityView2), the same order in which the views go into popupViews.
     */
    private String headers[] = {"综合排序", "机型"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter Adapter1;
    private ListDropDownAdapter Adapter2;
    /**
     * Rows of the sort popup, shared with Adapter1; its click handler reads the picked text from
     * here by position.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Model names for the second popup, shared with Adapter2; every successful lease response (and
     * getBrand) overwrites it in place, then notifies the adapter.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Zero-based page index sent as pageNo; every reloading path sets it to 0 first, and only
     * load-more increments it.
     */
    int page = 0;
    String zonghepaixu = "";
    /**
     * Selected model filter; an empty value or 全部 sends no model, and any other value goes into
     * HomeIn.setModel.
     */
    String pinpai = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_least);
        // Must follow setContentView so the @Bind views exist; initView relies on dropDownMenu
        // being bound.
        ButterKnife.bind(this);
        topbarTvTitle.setText("通航租赁");
        initView();
    }

    SmartRefreshLayout contentView;
    CommunityLeastAdapter leastAdapter;

    private void initView() {
        // Two ListViews serve as the drop-down popups; their positions in popupViews must match
        // headers, or a tab opens the wrong list.
        final ListView cityView1 = new ListView(this);

        Adapter1 = new ListDropDownAdapter(this, list);
        cityView1.setDividerHeight(0);
        cityView1.setAdapter(Adapter1);
        final ListView cityView2 = new ListView(this);

        Adapter2 = new ListDropDownAdapter(this, list1);
        cityView2.setDividerHeight(0);
        cityView2.setAdapter(Adapter2);


        popupViews.add(cityView1);
        popupViews.add(cityView2);
        getAircraftLease(true);

        cityView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Adapter1.setCheckItem(position);
                zonghepaixu = list.get(position);
                // Position 0 restores the header text instead of showing the item: picking index 2
                // shows list.get(2), while index 0 shows headers[0].
                dropDownMenu.setTabText(position == 0 ? headers[0] : list.get(position));
                dropDownMenu.closeMenu();

                // A filter change starts again from page 0 in refresh mode, so pages loaded under
                // the old filter are dropped.
                page = 0;
                getAircraftLease(true);

            }
        });
        cityView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter2.setCheckItem(position);
                pinpai = list1.get(position);
                // Unlike the sort tab, every position, 0 included, shows the picked model name as
                // the tab text.
                dropDownMenu.setTabText(list1.get(position));
                dropDownMenu.closeMenu();

                page = 0;
                getAircraftLease(true);

            }
        });


        // The refresh container is built in code and handed to dropDownMenu as the content shown
        // below the tabs; the header goes in first, then the list.
        contentView = new SmartRefreshLayout(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        classicsHeader.setBackgroundResource(R.color.white);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView.addView(classicsHeader);
        contentView.addView(recyclerView);
        contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {


                page = 0;
                getAircraftLease(true);

            }
        });
        contentView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more advances page before the call, and false makes the response append;
                // after pages 0 and 1 are shown, the next pull asks for pageNo 2.
                page++;
                getAircraftLease(false);
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        leastAdapter = new CommunityLeastAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(leastAdapter);
        getAircraftLease(true);

        leastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rr:
                        // The detail screen reads its input from preferences: ARG_C, plus id,
                        // title, brand (stored as the content key), url and icon of leaselist item
                        // i. commit runs before startActivity so the values are stored when it
                        // opens.
                        PreferencesUtil.putString("ARG_C", "3");
                        PreferencesUtil.putString("aircraftLeaseId", leaselist.get(i).getAircraftLeaseId());
                        PreferencesUtil.putString("aircraftLease_title", leaselist.get(i).getTitle());
                        PreferencesUtil.putString("aircraftLease_cpntent", leaselist.get(i).getBrand());
                        PreferencesUtil.putString("aircraftLease_url", leaselist.get(i).getUrl());
                        PreferencesUtil.putString("aircraftLease_image", leaselist.get(i).getIcon());
                        PreferencesUtil.commit();
                        startActivity(new Intent(LeaseListActivity.this, LeaseActivity.class));
                        break;
                    case R.id.tv_consult:
                        // userId is inherited from the base class; an empty stored userid counts
                        // as logged out, which sets islogin to 1 and opens the login screen
                        // instead.
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(LeaseListActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(LeaseListActivity.this, LoginActivity.class));
                        } else {
                            // A logged-in consult stores only ARG_C and the lease id before
                            // opening the submit screen.
                            PreferencesUtil.putString("ARG_C", "3");
                            PreferencesUtil.putString("aircraftLeaseId", leaselist.get(i).getAircraftLeaseId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(LeaseListActivity.this, LeaseSubmitActivity.class));
                        }
                        break;
                }
            }
        });


        // Registers the tab titles, popups and content; it must run after popupViews is filled and
        // contentView is built, because the menu takes them here.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // Tapping the first tab resets the model filter and reloads
        dropDownMenu.tabMenuView.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 0;
                // Setting pinpai to 全部 makes the next request omit the model filter, the same as
                // an empty value.
                pinpai = "全部";
                getAircraftLease(true);
            }
        });
    }


    /**
     * Fetches the model names for the second popup, posting the JSON literal null as the body; on
     * SUCCESS it replaces list1 in place and notifies Adapter2; any reply or failure hides the
     * loading dialog.
     */
    public void getBrand() {

        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BrandBean> call = apiService.getBrand(body);

        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {

                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    list1.clear();
                    list1.addAll(response.body().getData());
                    Adapter2.notifyDataSetChanged();
                }
                mLoadingDialog.dismiss();
            }


            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(LeaseListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }


        });

    }


    /**
     * Lease rows built up across pages; the adapter is given this list, and the item click handler
     * reads from it by adapter position.
     */
    List<LeaseBean.DataBean> leaselist = new ArrayList<>();

    /**
     * Builds the query from page and pinpai and posts it as JSON. On return it either replaces
     * (isRefresh true) or extends leaselist, rebinds the adapter and reloads the model popup.
     */
    private void getAircraftLease(Boolean isRefresh) {

        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setPageNo(String.valueOf(page));
        if (!pinpai.isEmpty()) {
            if (!pinpai.equals("全部")) {
                homeIn.setModel(pinpai);
            }
        }
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<LeaseBean> call = apiService.getAircraftLease(body);

        call.enqueue(new Callback<LeaseBean>() {
            @Override
            public void onResponse(Call<LeaseBean> call, Response<LeaseBean> response) {

                if (response.body() == null) {
                    finishLeaseLoading(isRefresh);
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    // On refresh the list is cleared before adding, so page 0 replaces everything,
                    // and the pull-to-refresh indicator is closed.
                    if (isRefresh) {
                        leaselist.clear();
                        contentView.finishRefresh();

                    } else {
                        // This branch is reached through load-more, which has already raised page
                        // to at least 1, so the load-more indicator is closed.
                        if (page > 0) {
                            contentView.finishLoadmore();
                        }
                    }


                    // The model popup is reloaded from every lease response, so each page brings
                    // the current model list.
                    list1.clear();
                    list1.addAll(response.body().getModelList());
                    Adapter2.notifyDataSetChanged();

                    // New rows are appended after any clearing above, then the list is handed to
                    // the adapter again.
                    leaselist.addAll(response.body().getData());
                    leastAdapter.setNewData(leaselist);
                    leastAdapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    // A result other than SUCCESS still ends the refresh or load-more indicator,
                    // and on refresh it empties the list before showing the server's message.
                    if (isRefresh) {
                        leaselist.clear();
                        leastAdapter.notifyDataSetChanged();
                        contentView.finishRefresh();
                    } else {
                        if (page > 0) {
                            contentView.finishLoadmore();
                        }
                    }
                    Toast.makeText(LeaseListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }


            @Override
            public void onFailure(Call<LeaseBean> call, Throwable t) {
                t.toString();
                finishLeaseLoading(isRefresh);

            }


        });
    }


    private void finishLeaseLoading(Boolean isRefresh) {
        if (isRefresh) {
            contentView.finishRefresh();
        } else if (page > 0) {
            contentView.finishLoadmore();
            page--;
        }
        mLoadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter popup and leaves the screen only when none is showing.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The top-bar icon closes the screen; the binder wires this click.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
