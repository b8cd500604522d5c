/*
 * Shows a paged list of training courses inside a drop-down filter menu, and sends the user from
 * each row to a detail, booking or login screen. initView builds the two filter panels and a
 * pull-to-refresh list. Every filter pick, refresh or scroll to the end then resets or advances
 * the shared page counter and calls getTrain. getTrain posts the page number and the chosen model
 * as JSON and, on success, refills both the course list and the model panel from the same
 * response. Row taps pass the chosen course's fields to the next screen through PreferencesUtil
 * rather than intent extras.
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
import com.dalrilio.meibangflight.adapter.CommunityTrainAdapter;
import com.dalrilio.meibangflight.adapter.ListDropDownAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BrandBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TrainBean;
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

public class TrainListActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles in order; index 0 also becomes the sort tab's label again when the first sort
     * option is picked.
     */
    private String headers[] = {"综合排序", "机型"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter Adapter1;
    private ListDropDownAdapter Adapter2;
    private List<String> list = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();

    HomeIn homeIn;
    CommunityTrainAdapter trainAdapter;
    BannerIn bannerIn;
    /**
     * Zero-based page sent to the server; every refresh or filter change resets it to 0 and each
     * load-more adds 1.
     */
    int page = 0;
    String zonghepaixu = "";
    /**
     * Selected model name; when it is empty or "全部", getTrain sends no model filter.
     */
    String pinpai = "";
    SmartRefreshLayout contentView;
    /**
     * Training process URL from the latest list response, handed to the detail screen under the
     * "train_jieshao" key.
     */
    String train;
    /**
     * Rows gathered across pages; row-click positions index into it, so it must stay in the same
     * order as the adapter's data.
     */
    List<TrainBean.DataBean> trainlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_least);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters here: both panels must be in popupViews and contentView fully built before the
     * final setDropDownMenu call, which places them as the menu's panels and body.
     */
    private void initView() {
        final ListView sortView = new ListView(this);
        Adapter1 = new ListDropDownAdapter(this, list);
        sortView.setDividerHeight(0);
        sortView.setAdapter(Adapter1);
        final ListView modelView = new ListView(this);
        Adapter2 = new ListDropDownAdapter(this, list1);
        modelView.setDividerHeight(0);
        modelView.setAdapter(Adapter2);
        popupViews.add(sortView);
        popupViews.add(modelView);
        // The request is asynchronous, so its callback runs after initView has assigned the
        // contentView and trainAdapter fields that it uses.
        getTrain(true);
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Adapter1.setCheckItem(position);
                zonghepaixu = list.get(position);
                // Picking the first option restores the header text; any other option shows its
                // own label, e.g. position 2 shows list.get(2).
                dropDownMenu
                        .setTabText(position == 0 ? headers[0] : list.get(position));
                dropDownMenu.closeMenu();
                // A new filter starts from the first page, and getTrain(true) replaces the shown
                // rows rather than appending to them.
                page = 0;
                getTrain(true);
            }
        });
        modelView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                Adapter2.setCheckItem(position);
                // Unlike the first panel, this one leaves the tab label unchanged; the picked
                // value is sent as the model filter on the next request.
                pinpai = list1.get(position);
                dropDownMenu.closeMenu();
                page = 0;
                getTrain(true);
            }
        });
        // Built in code because DropDownMenu takes the content view as an argument; the header is
        // added before the RecyclerView.
        contentView = new SmartRefreshLayout(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        classicsHeader.setBackgroundResource(R.color.white);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.addView(classicsHeader);
        contentView.addView(recyclerView);
        contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 0;
                getTrain(true);

            }
        });
        contentView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances the counter before the request so getTrain asks for the next page and,
                // with isRefresh false, appends to trainlist.
                page++;
                getTrain(false);

            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        trainAdapter = new CommunityTrainAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(trainAdapter);
        getTrain(true);
        trainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                switch (view.getId()) {
                    // The rr view opens the details screen; the course's fields are written to
                    // preferences and committed before the new activity starts.
                    case R.id.rr:
                        PreferencesUtil.putString("ARG_C", "2");
                        PreferencesUtil.putString("trainId", trainlist.get(i).getTrainId());
                        PreferencesUtil.putString("trainTitle", trainlist.get(i).getTitle());
                        PreferencesUtil.putString("traincontent", trainlist.get(i).getTitle());
                        Log.e("--getUrl---", trainlist.get(i).getUrl());
                        PreferencesUtil.putString("trainurl", trainlist.get(i).getUrl());
                        PreferencesUtil.putString("train_image", trainlist.get(i).getIcon());
                        PreferencesUtil.putString("train_jieshao", train);
                        PreferencesUtil.putString("trainMoney", trainlist.get(i).getAmount());
                        PreferencesUtil.commit();
                        startActivity(new Intent(TrainListActivity.this, TrainDetailsActivity.class));
                        break;
                    case R.id.tv_consult:
                        // userId is read from preferences on each tap; an empty id sets the
                        // "islogin" flag and opens login, otherwise the course id and amount are
                        // stored for the submit screen.
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(TrainListActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(TrainListActivity.this, LoginActivity.class));

                        } else {
                            PreferencesUtil.putString("ARG_C", "2");
                            PreferencesUtil.putString("trainMoney", trainlist.get(i).getAmount());
                            PreferencesUtil.putString("trainId", trainlist.get(i).getTrainId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(TrainListActivity.this, TrainSubmitActivity.class));
                        }

                        break;

                }

            }
        });

        // Tabs, panels and content are matched by position: headers[0] goes with popupViews[0],
        // and so on.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // Replaces the click handling on the first tab view, so a tap resets the model filter to
        // "全部" and reloads from page 0.
        dropDownMenu.tabMenuView.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 0;
                pinpai = "全部";
                getTrain(true);

            }
        });
    }

    /**
     * Fills list1 with brand names for the second panel on a SUCCESS result; the loading dialog is
     * dismissed on any reply or failure.
     */
    public void getBrand() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        // Gson serializes null as the text "null", so the request body carries no fields.
        String route = gson.toJson(null);
        ApiService api = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BrandBean> call = api.getBrand(body);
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
                Toast.makeText(TrainListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 获取培训列表
     */
    private void getTrain(final Boolean isRefresh) {
        // Builds a HomeIn with only the page number and the optional model, serializes it with
        // Gson and posts it as the raw body. isRefresh decides whether the new rows replace or
        // extend trainlist and which SmartRefreshLayout animation gets finished.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setPageNo(String.valueOf(page));
        if (!pinpai.isEmpty() && !pinpai.equals("全部")) {
            homeIn.setModel(pinpai);
        }
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService api = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<TrainBean> call = api.getTrain(body);
        call.enqueue(new Callback<TrainBean>() {
            @Override
            public void onResponse(Call<TrainBean> call, Response<TrainBean> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    // A refresh drops the old rows before the new ones are appended; a load-more
                    // finishes its footer only when page is above 0.
                    if (isRefresh) {
                        trainlist.clear();
                        contentView.finishRefresh();
                    } else {
                        if (page > 0) {
                            contentView.finishLoadmore();
                        }
                    }
                    // The model options are rebuilt from every list response, so the second panel
                    // follows the server's latest model list.
                    list1.clear();
                    list1.addAll(response.body().getModelList());
                    Adapter2.notifyDataSetChanged();
                    train = response.body().getTrainProcessUrl();
                    // New rows are appended and the whole list is handed back to the adapter, e.g.
                    // a second page of 10 rows on top of 10 leaves 20 shown.
                    trainlist.addAll(response.body().getData());
                    trainAdapter.setNewData(trainlist);
                    trainAdapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();

                } else {
                    // On a non-SUCCESS result the same refresh handling runs so the spinner stops,
                    // and the server's message is then shown.
                    if (isRefresh) {
                        trainlist.clear();
                        trainAdapter.notifyDataSetChanged();
                        contentView.finishRefresh();
                    } else {
                        if (page > 0) {
                            contentView.finishLoadmore();
                        }
                    }
                    Toast.makeText(TrainListActivity.this, response.body().getMessage(),
                            Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<TrainBean> call, Throwable t) {
                t.toString();
                if (isRefresh) {
                    contentView.finishRefresh();
                } else if (page > 0) {
                    contentView.finishLoadmore();
                    page--;
                }
                Toast.makeText(TrainListActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();

            }
        });
    }

    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void onBackPressed() {
        // An open filter panel is closed first; only a later press leaves the screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
