/*
 * Shows a paged list of aircraft for sale, filtered by a four-tab drop-down menu for brand,
 * origin, price and sales. The brand and origin choices come from two server calls that refill the
 * lists behind the first two tabs; the price and sales choices are fixed. Every menu pick,
 * pull-to-refresh and load-more writes the shared filter fields and page, then calls
 * getAircraftSales. That method builds the request from those fields and either replaces or
 * extends favorlist, which the list adapter displays. Tapping a row stores that row's fields in
 * PreferencesUtil before opening the detail or consult screen, and consulting requires a stored
 * user id.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dalrilio.meibangflight.adapter.CommunityAAdapter;
import com.dalrilio.meibangflight.adapter.ListDropDownAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AircraftSalesBean;
import com.dalrilio.meibangflight.bean.AircraftSalesIn;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BrandBean;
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

/**
 * @Describe: 咨询 界面
 */
public class ConsultActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;

    /**
     * Tab labels in the same order as popupViews, index 0 to 3; picking the first entry of a tab
     * puts its label back.
     */
    private String headers[] = {"品牌", "产地", "价格", "销量"};
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Filled in initView in tab order and handed to dropDownMenu with headers, so each position
     * pairs a label with its list.
     */
    private List<View> popupViews = new ArrayList<>();
    CommunityAAdapter girdeadapter;
    SmartRefreshLayout contentView;
    private ListDropDownAdapter Adapter1;
    private ListDropDownAdapter Adapter2;
    private ListDropDownAdapter Adapter3;
    private ListDropDownAdapter Adapter4;
    /**
     * list and list1 stay empty until getBrand and getOrigin respond; their adapters keep these
     * same list objects, so clearing and refilling them updates the menus.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    AircraftSalesIn aircraftSalesIn;
    BannerIn bannerIn;
    /**
     * Zero-based page number sent as pageNo; every filter change and refresh sets it back to 0
     * before reloading.
     */
    int page = 0;
    /**
     * Current filter picks, empty until the user chooses: pinpai and chandi hold the picked label
     * text, jiage the price position and xiaoliang the sales position plus 2.
     */
    String pinpai = "", chandi = "", jiage = "", xiaoliang = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        ButterKnife.bind(this);
        initView();
        getBrand();
        getOrigin();

    }

    /**
     * Builds one ListView per tab, wires each pick to reload the list, then builds the refreshable
     * content area and attaches everything to dropDownMenu.
     */
    private void initView() {

        list2.add("不限");
        list2.add("从高到低");
        list2.add("从低到高");

        list3.add("不限");
        list3.add("从高到低");
        list3.add("从低到高");

        //-------------------------品牌
        ListView cityView1 = new ListView(this);
        Adapter1 = new ListDropDownAdapter(this, list);
        cityView1.setDividerHeight(0);
        cityView1.setAdapter(Adapter1);
        //==========================产地
        ListView cityView2 = new ListView(this);
        Adapter2 = new ListDropDownAdapter(this, list1);
        cityView2.setDividerHeight(0);
        cityView2.setAdapter(Adapter2);

        //.............................价格
        ListView cityView3 = new ListView(this);
        Adapter3 = new ListDropDownAdapter(this, list2);
        cityView3.setDividerHeight(0);
        cityView3.setAdapter(Adapter3);
        //+++++++++++++++++++++++++++++++++++销量
        ListView cityView4 = new ListView(this);
        Adapter4 = new ListDropDownAdapter(this, list3);
        cityView4.setDividerHeight(0);
        cityView4.setAdapter(Adapter4);


        popupViews.add(cityView1);
        popupViews.add(cityView2);
        popupViews.add(cityView3);
        popupViews.add(cityView4);

        getAircraftSales(true);
        cityView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adapter1.setCheckItem(i);

                pinpai = list.get(i);
                // Position 0 shows the tab's own header again; any other position shows the picked
                // text on the tab.
                dropDownMenu.setTabText(i == 0 ? headers[0] : list.get(i));
                dropDownMenu.closeMenu();
                page = 0;
                getAircraftSales(true);

            }
        });
        cityView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adapter2.setCheckItem(i);
                chandi = list1.get(i);


                dropDownMenu.setTabText(i == 0 ? headers[1] : list1.get(i));
                dropDownMenu.closeMenu();
                page = 0;
                getAircraftSales(true);
            }
        });
        cityView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adapter3.setCheckItem(i);
                // The position is stored as text: 0 is "不限", 1 is high to low, 2 is low to high;
                // picking "从低到高" sends sort "2", while "0" sends no sort. A price order picked
                // after a sales order replaces it.
                jiage = "" + i;
                if (i != 0) {
                    xiaoliang = "";
                }

                dropDownMenu.setTabText(i == 0 ? headers[2] : list2.get(i));
                dropDownMenu.closeMenu();
                page = 0;
                getAircraftSales(true);
            }
        });
        cityView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adapter4.setCheckItem(i);
                // Shifts the position by 2, so the sales entries send "3" and "4"; "不限" sends
                // "0", which sets no sort.
                xiaoliang = "" + (i == 0 ? 0 : i + 2);

                dropDownMenu.setTabText(i == 0 ? headers[3] : list3.get(i));
                dropDownMenu.closeMenu();
                page = 0;
                getAircraftSales(true);
            }
        });

        // Built in code rather than bound from layout, because it becomes the content area passed
        // to setDropDownMenu below the tabs.
        contentView = new SmartRefreshLayout(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //内容展示
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        classicsHeader.setBackgroundResource(R.color.white);

        RecyclerView recyclerView = new RecyclerView(this);

        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView.addView(classicsHeader);
        contentView.addView(recyclerView);

        //下拉刷新和上拉加载
        contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull restarts at page 0 and passes true so the response replaces favorlist
                // instead of extending it.
                page = 0;
                getAircraftSales(true);

            }
        });

        contentView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more after a refresh
                // asks for page 1 and the response is appended.
                page++;
                getAircraftSales(false);
            }
        });


        // The list does not take part in nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        //全部出售数据
        girdeadapter = new CommunityAAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(girdeadapter);

        getAircraftSales(true);


        // The position i indexes favorlist directly; this lines up because the adapter is given
        // favorlist itself as its data.
        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rr://详情
                        // All row values are written and committed before startActivity, so
                        // CommodityActivity can read them under these keys; the brand is stored as
                        // the content value.
                        PreferencesUtil.putString("ARG_C", "1");
                        PreferencesUtil.putString("aircraftSalesId", favorlist.get(i).getAircraftSalesId());
                        PreferencesUtil.putString("aircraftSales_title", favorlist.get(i).getTitle());
                        PreferencesUtil.putString("aircraftSales_content", favorlist.get(i).getBrand());
                        PreferencesUtil.putString("aircraftSales_url", favorlist.get(i).getUrl());
                        PreferencesUtil.putString("aircraftSales_image", favorlist.get(i).getIcon());
                        PreferencesUtil.commit();
                        startActivity(new Intent(ConsultActivity.this, CommodityActivity.class));
                        break;
                    case R.id.tv_consult:
                        // The user id is read again on every tap; an empty value is treated as not
                        // logged in.
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            // Marks "islogin" as "1" and commits it before the login screen opens.
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(ConsultActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(ConsultActivity.this, LoginActivity.class));
                        } else {
                            // Only the row id and "ARG_C" are stored for the consult form.
                            PreferencesUtil.putString("ARG_C", "1");
                            PreferencesUtil.putString("aircraftSalesId", favorlist.get(i).getAircraftSalesId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(ConsultActivity.this, GjzxSubmitActivity.class));
                        }
                        break;
                }
            }
        });

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    /**
     * 获取品牌
     */
    public void getBrand() {
        // Shows the loading dialog; it is dismissed once the response or failure arrives.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");

        Gson gson = new Gson();
        // Gson writes a null argument as the text null, so the request carries no filter fields.
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);

        // The JSON text is sent with this media type, the same as the other two requests here.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BrandBean> call = apiService.getBrand(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                // Only a result of "SUCCESS" replaces the brand entries; any other result leaves
                // the menu as it was.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    list.clear();
                    list.addAll(response.body().getData());
                    // Adapter1 holds the same list object, so this redraws the brand menu with the
                    // new entries.
                    Adapter1.notifyDataSetChanged();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(ConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取产地
     */
    public void getOrigin() {

        // Same steps as getBrand, but calls getOrigin and fills list1 for the origin tab.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");

        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BrandBean> call = apiService.getOrigin(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    list1.clear();
                    list1.addAll(response.body().getData());
                    // Adapter2 holds list1 itself, so the origin menu redraws from the refilled
                    // list.
                    Adapter2.notifyDataSetChanged();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(ConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rows shown in the list, built up across pages; a refresh clears it and each success adds the
     * returned page.
     */
    List<AircraftSalesBean.DataBean> favorlist = new ArrayList<>();

    /**
     * 获取全部出售数据
     */
    private void getAircraftSales(Boolean isRefresh) {
        mLoadingDialog.show();
        Log.e("jiage", "" + jiage);
        aircraftSalesIn = new AircraftSalesIn();
        // Every request sends hotFlag "0".
        aircraftSalesIn.setHotFlag("0");
        // Empty means no brand was picked and "全部" is the all entry; in both cases brand is left
        // unset.
        if (!pinpai.isEmpty()) {
            if (!pinpai.equals("全部"))
                aircraftSalesIn.setBrand(pinpai);
        }
        if (!chandi.isEmpty()) {
            if (!chandi.equals("全部"))
                aircraftSalesIn.setOrigin(chandi);
        }
        // "0" is the "不限" price entry, so no sort is set for it.
        if (!jiage.isEmpty()) {
            if (!jiage.equals("0")) {
                aircraftSalesIn.setSort(jiage);
            }
        }
        // Runs after the price check, so a sales order picked after a price order is the sort
        // that is sent.
        if (!xiaoliang.isEmpty()) {
            if (!xiaoliang.equals("0")) {
                aircraftSalesIn.setSort(xiaoliang);
            }
        }

        // Example: after one refresh and two load-mores, pageNo is "2".
        aircraftSalesIn.setPageNo(String.valueOf(page));

        Gson gson = new Gson();
        String route = gson.toJson(aircraftSalesIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AircraftSalesBean> call = apiService.getAircraftSales(body);
        call.enqueue(new Callback<AircraftSalesBean>() {
            @Override
            public void onResponse(Call<AircraftSalesBean> call, Response<AircraftSalesBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // Both branches do nothing when contentView is null.
                    if (contentView != null) {
                        Log.e("body", "" + response.body().getData().size());
                        if (isRefresh) {
                            favorlist.clear();
                            contentView.finishRefresh();
                        } else if (page > 0) {
                            contentView.finishLoadmore();
                        }
                        favorlist.addAll(response.body().getData());
                        // Passes favorlist itself to the adapter, so row positions in the click
                        // handler match favorlist indexes.
                        girdeadapter.setNewData(favorlist);
                        girdeadapter.notifyDataSetChanged();
                        mLoadingDialog.dismiss();
                    }
                } else {
                    // A non-success result still ends the running animation, and a refresh still
                    // clears favorlist, before the server message is shown as a toast.
                    if (contentView != null) {
                        if (isRefresh) {
                            favorlist.clear();
                            girdeadapter.notifyDataSetChanged();
                            contentView.finishRefresh();
                        } else if (page > 0) {
                            contentView.finishLoadmore();
                        }
                        Toast.makeText(ConsultActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }


                }

            }

            @Override
            public void onFailure(Call<AircraftSalesBean> call, Throwable t) {
                t.toString();
                if (!isRefresh && page > 0) {
                    page--;
                }
                if (contentView != null) {
                    if (isRefresh) {
                        contentView.finishRefresh();
                    } else {
                        contentView.finishLoadmore();
                    }
                }
                mLoadingDialog.dismiss();
                Toast.makeText(ConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With a menu open, the first back press only closes it; the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        //退出activity前关闭菜单
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bound to the top bar icon through the generated binder, which calls this through a debounced
     * listener.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
