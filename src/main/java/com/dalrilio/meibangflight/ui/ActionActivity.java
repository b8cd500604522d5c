/*
 * Shows one activity entry as two swipeable tabs, a favorite toggle and a share button. onCreate
 * reads the share text and the saved favorite state from PreferencesUtil, then styles the
 * TabLayout, binds it to the ViewPager, and gives the pager an adapter built from two parallel
 * lists. A favorite click first checks for a login, then the icon's selected flag decides between
 * getCollect and getDelCollection. On a "SUCCESS" reply, each request flips that flag and writes
 * "activityc", so the next onCreate restores the same state.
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
import android.widget.TextView;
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
import com.dalrilio.meibangflight.ui.fragment.ActionFragment;
import com.dalrilio.meibangflight.ui.fragment.TrainDetailFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ActionActivity extends BaseActivity {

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
    @Bind(R.id.textView51)
    TextView textView51;
    /**
     * Parallel to tabIndicators: the adapter reads both lists by the same position, so they must
     * stay the same length and order.
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    ActionActivity.ContentPagerAdapter contentAdapter;
    HomeIn homeIn;
    /**
     * Share dialog fields; title, url and image come from preferences, while content is a fixed
     * string.
     */
    String title, content, url, image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangwu);
        ButterKnife.bind(this);
        // Must run before any PreferencesUtil.getString call below.
        PreferencesUtil.init(this);
        // userId is an inherited field; an empty value is treated as "not logged in" by both click
        // handlers.
        userId = PreferencesUtil.getString("userid");
        //分享信息
        title = PreferencesUtil.getString("activity_title");
        content = "飞行邦";
        url = PreferencesUtil.getString("activity_url");
        image = PreferencesUtil.getString("activity_image");
        //收藏状态
        if (PreferencesUtil.getString("activityc").equals("0")) {
            topbarTvTitlea.setSelected(false);
        } else {
            topbarTvTitlea.setSelected(true);
        }
        // Tab styling and binding run first, then the pager gets its adapter, whose getPageTitle
        // values become the tab labels.
        initTab();
        initContent();
    }

    /**
     * Back and share are both routed here by view id; the favorite icon uses the no-argument
     * overload instead.
     */
    @OnClick({R.id.topbar_iv_center, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.img_share:
                // Without a login, it sets the "islogin" preference to "1", commits, shows a
                // prompt and opens LoginActivity instead of sharing.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Passes the type string "5" and the four share fields read in onCreate.
                    ShareDialog shareDialog = new ShareDialog(this, "5", title, content, url, image);
                    Window window = shareDialog.getWindow();
                    WindowManager wm = ActionActivity.this.getWindowManager();
                    Display display = wm.getDefaultDisplay();
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Stretches the dialog to the full display width and anchors it to the bottom
                    // with the R.style.mystyle animations.
                    params.width = display.getWidth();
                    window.setAttributes(params);
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.mystyle);
                    shareDialog.show();
                }
                break;
        }
    }

    public void initTab() {
        //设置tab模式
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue),ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        //设置TabLayout的elevation
        ViewCompat.setElevation(collectTablay, 10);
        //TabLayout与ViewPager绑定
        collectTablay.setupWithViewPager(collectViewPager);
    }

    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("活动");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();
        // Each label maps to one fragment; a label with no case is skipped, so any new label here
        // also needs a case to keep both lists the same length.
        for (String indicator : tabIndicators) {
            Fragment fragment;
            switch (indicator) {
                case "活动":
                    fragment = ActionFragment.newInstance("1");
                    break;
                case "详情":
                    fragment = TrainDetailFragment.newInstance("7");
                    break;
                default:
                    continue;
            }
            tabFragments.add(fragment);
        }
        // The pages are owned by this activity's support FragmentManager.
        contentAdapter = new ActionActivity.ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }

    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {
        // Same login gate as the share button.
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // A selected icon means the entry is already favorited, so a click removes it;
            // otherwise it adds it.
            if (topbarTvTitlea.isSelected()) {
                getDelCollection();
            } else {
                getCollect();

            }
        }
    }
    /**
     * 收藏
     */
    public void getCollect() {
        // The dialog stays up until the request completes.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("5");
        homeIn.setUserId(userId);
        // The request carries type "5", the current userId and the "activity_id" preference,
        // serialized to JSON by Gson.
        homeIn.setCollectionId(PreferencesUtil.getString("activity_id"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with this media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(retrofit2.Call<HomeBean> call, Response<HomeBean> response) {
                // Only a "SUCCESS" result changes anything: the icon is selected and "activityc"
                // is saved as "1" so onCreate shows it selected next time.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    topbarTvTitlea.setSelected(true);
                    Toast.makeText(ActionActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    PreferencesUtil.putString("activityc", "1");
                    PreferencesUtil.commit();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(ActionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Mirrors getCollect with the same request body, but calls the delete endpoint.
     */
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("5");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("activity_id"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(retrofit2.Call<HomeBean> call, Response<HomeBean> response) {
                // On "SUCCESS", it unselects the icon and saves "0" to "activityc", the one value
                // onCreate reads as not favorited.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(ActionActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    topbarTvTitlea.setSelected(false);
                    PreferencesUtil.putString("activityc", "0");
                    PreferencesUtil.commit();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(ActionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 内容mAdapter
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in initContent rather than creating a new
            // one per position.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the label list, so it relies on tabFragments having the
            // same size.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses this as the tab's text.
            return tabIndicators.get(position);
        }
    }
}
