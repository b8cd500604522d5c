/*
 * Shows a two-tab pager, one page from RepairFragment and one from TrainDetailFragment, with a
 * back button, a share button and a favourite toggle in the top bar. onCreate loads the stored
 * user id and flags from PreferencesUtil, links the TabLayout to the ViewPager and then fills the
 * pager through ContentPagerAdapter, which reads the shared tab title and fragment lists. Share
 * and favourite actions first require a non-empty userId, otherwise the user is sent to
 * LoginActivity. The favourite state lives in the selected flag of topbarTvTitlea: clicks read it
 * to choose the add or remove request, and each successful response flips it.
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
import com.dalrilio.meibangflight.ui.fragment.RepairFragment;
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

public class RepairActivity extends BaseActivity {
    //标签布局
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;

    //内容布局viewpage
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;

    /**
     * 标签
     */
    private List<String> tabIndicators;

    /**
     * 内容界面
     */
    private List<Fragment> tabFragments;
    /**
     * Built in initContent; it reads tabIndicators and tabFragments from this activity, so
     * both lists must be filled before the adapter is set on the pager.
     */
    ContentPagerAdapter contentAdapter;

    @Bind(R.id.img_share)
    ImageView imgShare;

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;

    //完成首页上传参数所需要的类
    HomeIn homeIn;

    String title;
    String content;
    String url;
    String image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangwu);
        ButterKnife.bind(this);
        // Hidden with GONE, so the favourite toggle is not shown, though its selected state is
        // still set from the stored flag below.
        topbarTvTitlea.setVisibility(View.GONE);
        //初始化配置文件
        PreferencesUtil.init(this);
        // Both click handlers test this with isEmpty() to choose between the login redirect and
        // the real action.
        userId = PreferencesUtil.getString("userid");
        title = PreferencesUtil.getString("aircraftLease_title");
        content = PreferencesUtil.getString("aircraftLease_cpntent");
        url = PreferencesUtil.getString("aircraftLease_url");
        image = PreferencesUtil.getString("aircraftLease_image");

        initTab();
        initContent();
        // A stored value of "0" leaves the favourite image unselected; any other value marks it
        // selected, which makes the next click send the remove request.
        if(PreferencesUtil.getString("leastc").equals("0")){
            topbarTvTitlea.setSelected(false);
        }else{
            topbarTvTitlea.setSelected(true);
        }


    }

    /**
     * 標籤配置
     */
    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tab text uses ios_btntext_blue and the selected tab text uses white.
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));

        ViewCompat.setElevation(collectTablay, 10);

        // Linked before initContent sets the adapter; tab titles come from
        // ContentPagerAdapter.getPageTitle.
        collectTablay.setupWithViewPager(collectViewPager);


    }

    /**
     * 内容配置
     */
    public void initContent() {

        // Position in this list is the tab position: index 0 is the repair page, index 1 the
        // detail page.
        tabIndicators = new ArrayList<>();
        tabIndicators.add("维修保养");
        tabIndicators.add("详情");

        tabFragments = new ArrayList<>();

        // The switch turns each title into its fragment, keeping tabFragments in the same order as
        // tabIndicators; a title with no case would leave tabFragments shorter than getCount
        // reports, and getItem would then throw IndexOutOfBoundsException.
        for (String tab : tabIndicators) {
            switch (tab) {
                case "维修保养":
                    tabFragments.add(RepairFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("5"));
                    break;
            }
        }
        // Uses the support FragmentManager, matching the support Fragment type the adapter
        // returns.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }

    @OnClick({R.id.topbar_iv_center, R.id.img_share})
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
                    Toast.makeText(RepairActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(RepairActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Title and description are fixed text, while the link and image come from the
                    // repair_url and repair_image preferences; the "8" argument is passed as is.
                    ShareDialog dialog=new ShareDialog(RepairActivity.this,"8",
                            "维修保养",
                            "全民参与的一站式飞行服务平台",
                            PreferencesUtil.getString("repair_url"),
                            PreferencesUtil.getString("repair_image"));
                    Window window = dialog.getWindow();
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    // Stretches the dialog to the full display width and anchors it to the bottom,
                    // before show() so it opens in that layout.
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = display.getWidth();
                    window.setAttributes(lp);
                    window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
                    window.setWindowAnimations(R.style.mystyle);  //添加动画
                    dialog.show();
                }
                break;
        }
    }

    /**
     * 内容适配器
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initContent; FragmentPagerAdapter calls this only
            // when its FragmentManager has no fragment for that position yet.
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
     * Favourite toggle: a selected image means the item is already saved, so the click removes it,
     * otherwise it adds it.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {

        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(RepairActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(RepairActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            if (topbarTvTitlea.isSelected() == true) {
                getDelCollection();
            } else {
                getCollect();
            }
        }
    }

    //收藏
    public void getCollect() {
        // Shows the loading dialog, then builds the request from type "2", the user id and the
        // aircraftLeaseId preference as the item id.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = apiService.getCollect(requestBody);

        // enqueue returns at once; Retrofit runs the request in the background and on Android
        // delivers the callback on the main thread, so views can be updated in it.
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only a non-null body whose result reads "SUCCESS" marks the image selected and
                // shows the toast; every reply closes the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    topbarTvTitlea.setSelected(true);
                    Toast.makeText(RepairActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(RepairActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }

    //取消收藏
    public void getDelCollection() {
        // Same payload as getCollect, sent to the removal endpoint instead.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = apiService.getDelCollection(requestBody);

        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // On "SUCCESS" the image is unselected, so the next click sends the add request
                // again.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(RepairActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    topbarTvTitlea.setSelected(false);
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(RepairActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });

    }


}
