/*
 * Shows a two-tab pager screen whose top bar has back, share and a collect toggle for one item.
 * onCreate binds the views and reads the user id and item details from PreferencesUtil. It then
 * styles the TabLayout, links it to the ViewPager, and fills the pager through
 * ContentPagerAdapter, which reads the shared tabIndicators and tabFragments lists. The toggle's
 * selected flag is the collect state: getCollect and getDelCollection post a JSON HomeIn body and
 * change the flag only when the reply's result is SUCCESS. Share and collect both send a user with
 * an empty id to LoginActivity after storing an islogin flag.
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
import com.dalrilio.meibangflight.ui.fragment.CommerceFragment;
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

public class ShangwuActivity extends BaseActivity {
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    /**
     * Paired lists: tabIndicators holds the title and tabFragments the page for each position, and
     * the adapter reads both by the same index, so they must keep the same order and length.
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    ContentPagerAdapter contentAdapter;
    String title;
    String content;
    String url;
    String image;
    /**
     * Rebuilt on every collect or uncollect request, so it only ever holds the most recent
     * request.
     */
    HomeIn homeIn;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangwu);
        // Must run before any use of the @Bind fields, which stay null until binding fills them.
        ButterKnife.bind(this);
        topbarTvTitlea.setVisibility(View.GONE);
        // init has to come before the getString reads that follow.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        title = PreferencesUtil.getString("aircraftLease_title");
        content = PreferencesUtil.getString("aircraftLease_cpntent");
        url = PreferencesUtil.getString("aircraftLease_url");
        image = PreferencesUtil.getString("aircraftLease_image");
        // Tabs are styled and linked first, and initContent then supplies the pages and sets
        // the adapter.
        initTab();
        initContent();

        // The stored leastc value sets the starting state of the toggle: "0" starts it unselected,
        // and any other value starts it selected.
        if (PreferencesUtil.getString("leastc").equals("0")) {
            topbarTvTitlea.setSelected(false);
        } else {
            topbarTvTitlea.setSelected(true);
        }
    }
    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        // The first colour is for unselected tab text and the second is for the selected tab.
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        // Tab taps and page swipes now drive each other, and tab titles are taken from the
        // adapter's getPageTitle.
        collectTablay.setupWithViewPager(collectViewPager);
    }

    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("商务包机");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();
        // Each label picks its fragment by exact string match. A label added without a matching
        // case would leave tabFragments shorter than tabIndicators, and getItem would then fail at
        // that position.
        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "商务包机":
                    tabFragments.add(CommerceFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("4"));
                    break;
            }
        }
        // FragmentPagerAdapter detaches pages that scroll out of view instead of destroying them,
        // so both fragments stay with the activity's fragment manager.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }
    /**
     * One handler serves both the back icon and the share icon, and it tells them apart by view
     * id.
     */
    @OnClick({R.id.topbar_iv_center,R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.img_share:
                //分享
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // The share title and text are fixed. The link and image come from the
                    // commerce_url and commerce_image preferences, not from the aircraftLease
                    // values read in onCreate.
                    ShareDialog dialog = new ShareDialog(this,"9","商务包机","全民参与的一站式飞行服务平台",PreferencesUtil.getString("commerce_url"),PreferencesUtil.getString("commerce_image"));
                    Window dialogWindow = dialog.getWindow();
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // The dialog is stretched to the full display width, pinned to the bottom
                    // edge, and opened with the mystyle window animation.
                    lp.width = display.getWidth(); // 设置宽度
                    dialogWindow.setAttributes(lp);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    dialogWindow.setWindowAnimations(R.style.mystyle);
                    dialog.show();
                }
                break;
        }
    }
    // Toggles the collection state of this item, requiring a logged-in user
    @OnClick({R.id.topbar_tv_titlea})
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // The view's selected flag is the only record of whether the item is collected, so it
            // decides between removing and adding.
            if (topbarTvTitlea.isSelected()) {
                getDelCollection();
            } else {
                getCollect();
            }
        }
    }
    /**
     * Posts the user id, type "2" and the stored aircraftLeaseId as JSON. Retrofit runs the call
     * off the main thread and on Android delivers the callback back on the main thread, which is
     * why the callback can update the view.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson json = new Gson();
        String route = json.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body carries JSON text but is labelled with a text/html content type.
        RequestBody body1 = RequestBody.create
                (MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body1);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The loading dialog always closes; only a result of SUCCESS selects the toggle
                // and shows the confirmation.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    topbarTvTitlea.setSelected(true);
                    Toast.makeText(ShangwuActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                // A network or parsing failure leaves the toggle unchanged and only closes the
                // loading dialog.
                mLoadingDialog.dismiss();

            }
        });

    }
    /**
     * Builds the same request body as getCollect but calls getDelCollection, and it clears the
     * toggle when the result is SUCCESS.
     */
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson json = new Gson();
        String route = json.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body1 = RequestBody.create
                (MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body1);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(ShangwuActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    topbarTvTitlea.setSelected(false);

                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();

            }
        });
    }

    /**
     * Serves pages and titles by position from the outer activity's lists. getCount uses
     * tabIndicators, so tabFragments must have at least that many entries.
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
