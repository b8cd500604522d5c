/*
 * Shows one aircraft-sale item as a two-tab pager with a collect toggle and a share button.
 * onCreate binds the views, reads the user id and the item's share title, URL and image from
 * PreferencesUtil, then builds the tabs and the pager content. The collect icon's selected state
 * mirrors the "communityc" preference. The click handler picks getCollect or getDelCollection from
 * that state, and each request, on a SUCCESS result, rewrites the preference and flips the icon.
 * The share button opens a full-width ShareDialog anchored to the bottom of the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.CommodityCommunityFragment;
import com.dalrilio.meibangflight.ui.fragment.TrainDetailFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.CenterFlightBuyDialog;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityActivity extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;

    /**
     * Titles and fragments are read by the same position, so both lists must keep the same length
     * and order.
     */
    private List<String> tabIndicators; //Tab标题
    private List<Fragment> tabFragments; //Tab对应的页面

    ContentPagerAdapter contentAdapter;

    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    private BannerIn bannerIn;
    private HomeIn homeIn;
    CenterFlightBuyDialog dialog;

    /**
     * Share payload handed to ShareDialog; content is a fixed slogan while the other three come
     * from preferences.
     */
    String title;
    String content;
    String url;
    String image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        ButterKnife.bind(this);
        // PreferencesUtil must be initialised before any of the getString reads below.
        PreferencesUtil.init(this);
        userId=PreferencesUtil.getString("userid");
        title=PreferencesUtil.getString("aircraftSales_title");
        content="全民参与的一站式飞行服务平台";
        url=PreferencesUtil.getString("aircraftSales_url");
        image=PreferencesUtil.getString("aircraftSales_image");
        initTab();
        initContent();
        // Only the exact value "0" shows the item as not collected; any other stored value selects
        // the icon.
        if (PreferencesUtil.getString("communityc").equals("0")){
            topbarTvTitlea.setSelected(false);
        }else {
            topbarTvTitlea.setSelected(true);
        }
    }

    /**
     * Unselected tab text is blue and the selected tab text and indicator are white; MODE_FIXED
     * keeps both tabs on screen at equal width.
     */
    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        collectTablay.setupWithViewPager(collectViewPager);

    }

    /**
     * Each title is matched to its fragment in the switch, so the fragment list grows in the same
     * order as the titles; a title with no case would add no fragment and leave the lists out of
     * step.
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("购机咨询");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();
        for (String tabTitle : tabIndicators) {
            switch (tabTitle) {
                case "购机咨询":
                    tabFragments.add(CommodityCommunityFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("3"));
                    break;

            }
        }

        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }

    /**
     * Serves pages straight from the activity's two lists: for example, position 1 returns the
     * TrainDetailFragment together with the second title.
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
     * With an empty userId it stores "islogin" = "1" and sends the user to LoginActivity;
     * otherwise the icon's current selected state decides whether to remove or add the collection.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {
        if (userId.isEmpty()){
            PreferencesUtil.putString("islogin","1");
            PreferencesUtil.commit();
            Toast.makeText(this,"请先登录再进行其他操作",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this,LoginActivity.class));
        }else {
            if (topbarTvTitlea.isSelected()){
                getDelCollection();
            }else {
                getCollect();
            }
        }
    }

    /**
     * 收藏
     */
    public void getCollect() {
        // The loading dialog is shown before the request is sent and is dismissed when the request
        // completes.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // Request body is HomeIn with type "1", the user id and the item id stored under
        // "aircraftSalesId", serialised by Gson.
        homeIn.setType("1");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftSalesId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is posted as a raw body with a text/html media type rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The loading dialog is dismissed for any response; only a SUCCESS result
                // persists "communityc" = "1" and selects the icon.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("communityc","1");
                    PreferencesUtil.commit();
                    topbarTvTitlea.setSelected(true);
                    Toast.makeText(CommodityActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(CommodityActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 取消收藏
     */
    public void getDelCollection() {
        // Sends the same payload as getCollect; only the endpoint differs.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("1");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftSalesId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // On SUCCESS it mirrors getCollect in reverse, storing "0" and clearing the icon's
                // selected state.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(CommodityActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    PreferencesUtil.putString("communityc","0");
                    PreferencesUtil.commit();
                    topbarTvTitlea.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(CommodityActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The back icon closes the screen and the share icon opens the dialog; the collect icon
     * reaches the default branch because its action is handled by the no-argument overload.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea,R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.img_share:
                ShareDialog shareDialog = new ShareDialog(this, "2",title,content,url,image);
                // The dialog's window is adjusted before show() so it opens already sized and
                // positioned.
                Window window = shareDialog.getWindow();
                WindowManager manager = getWindowManager();
                Display display = manager.getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Stretches the dialog to the full display width; together with bottom gravity it
                // appears as a sheet sliding in with the mystyle animation.
                lp.width = display.getWidth(); //设置宽度
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.mystyle);
                shareDialog.show();
                break;
            default:
                break;
        }
    }
}
