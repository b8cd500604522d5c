/*
 * Shows a two-page tabbed screen: a declaration page and a detail page. The top bar has a toggle
 * that adds or removes a collection entry on the server, and a share button that opens a share
 * dialog at the bottom of the screen. onCreate reads the user id and share texts from
 * PreferencesUtil, then builds the tabs and pages. The toggle's selected state is the only record
 * of whether the item is collected; it is seeded from the "leastc" preference and changed only by
 * successful responses in getCollect and getDelCollection. Both actions need a non-empty userId,
 * otherwise the user is sent to LoginActivity.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.RoutFragment;
import com.dalrilio.meibangflight.ui.fragment.TrainDetailFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 轨迹
 */

public class FlightRoutActivity extends BaseActivity {
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;//收藏
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    /**
     * tabIndicators and tabFragments are parallel lists: index i holds the title and the fragment
     * of page i, and the adapter reads both by position.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;
    HomeIn homeIn;

    /**
     * Share-dialog texts, loaded once in onCreate from the "aircraftLease_*" preferences and
     * passed unchanged to ShareDialog.
     */
    String title,content,url,image;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangwu);
        ButterKnife.bind(this);
        imgShare.setVisibility(View.GONE);
        topbarTvTitlea.setVisibility(View.GONE);
        // PreferencesUtil is initialised with this context before any getString call below.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");

        title = PreferencesUtil.getString("aircraftLease_title");
        content = PreferencesUtil.getString("aircraftLease_cpntent");
        url = PreferencesUtil.getString("aircraftLease_url");
        image = PreferencesUtil.getString("aircraftLease_image");

        // Tabs are set up before the pages exist; tab titles come from the adapter's getPageTitle,
        // so they match tabIndicators.
        initTab();
        initContent();

        // Any stored value other than exactly "0" starts the toggle as selected, so the first tap
        // then calls getDelCollection rather than getCollect.
        if(PreferencesUtil.getString("leastc").equals("0")){
            topbarTvTitlea.setSelected(false);

        }else {
            topbarTvTitlea.setSelected(true);
        }


    }

    public void initTab() {

        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue),
                ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        collectTablay.setupWithViewPager(collectViewPager);

    }

    public void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("飞行申报");

        tabIndicators.add("详情");


        tabFragments = new ArrayList<>();
        // Fragments are picked by matching each title string, so every title added above needs a
        // matching case; otherwise getCount, which uses tabIndicators.size(), would count a page
        // that has no fragment.
        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "飞行申报":
                    tabFragments.add(RoutFragment.newInstance("1"));
                    break;


                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("6"));
                    break;


            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }


    /**
     * Serves pages from the prebuilt lists; FragmentPagerAdapter calls getItem only for a position
     * it has no fragment for yet, and it keeps that fragment afterwards.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }


    /**
     * Shared handler for the back icon and the share icon, told apart by the clicked view's id.
     */
    @OnClick({R.id.topbar_iv_center, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                this.finish();
                break;
            case R.id.img_share:

                // Not logged in: "islogin" is set to "1" and committed before LoginActivity is
                // opened.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(FlightRoutActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(FlightRoutActivity.this, LoginActivity.class));
                } else {
                    ShareDialog shareDialog = new ShareDialog(this,"4",title,content,url,image);
                    // The dialog window is stretched to the display width and pinned to the bottom
                    // before show(), so the layout and animation apply from the first frame.
                    Window window = shareDialog.getWindow();
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = display.getWidth();//宽度设为屏幕宽度
                    window.setAttributes(lp);
                    window.setGravity(Gravity.BOTTOM);//显示在底部
                    window.setWindowAnimations(R.style.mystyle); // 添加动画
                    shareDialog.show();

                }


                break;

        }
    }


    /**
     * Toggle handler: selected means the item is currently collected, so a tap removes it;
     * unselected means a tap adds it.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(FlightRoutActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(FlightRoutActivity.this, LoginActivity.class));




        } else {

            // The toggle is not flipped here; it changes only when a request succeeds, so a failed
            // request leaves it as it was.
            if (topbarTvTitlea.isSelected()) {

                getDelCollection();
            } else {
                getCollect();

            }
        }


    }


    /**
     * Builds a HomeIn with type "2", the user id and the "aircraftLeaseId" preference as the
     * collection id, and sends its Gson JSON as the raw request body. getDelCollection sends the
     * same payload to a different endpoint.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = service.getCollect(body);
        // enqueue is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<HomeBean>() {


            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                // Only a non-null body whose result renders as "SUCCESS" marks the item collected;
                // every reply dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    topbarTvTitlea.setSelected(true);
                    Toast.makeText(FlightRoutActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // Network or parsing failure: the dialog is dismissed and the toggle keeps its
                // previous state.
                t.toString();
                mLoadingDialog.dismiss();
            }
        });

    }


    /**
     * Mirror of getCollect with an identical payload; on success it clears the toggle.
     */
    public void getDelCollection() {

        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = service.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {


            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    Toast.makeText(FlightRoutActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    topbarTvTitlea.setSelected(false);
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
            }
        });


    }

}
