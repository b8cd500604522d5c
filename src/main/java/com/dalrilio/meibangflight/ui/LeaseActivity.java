/*
 * Shows an aircraft-lease detail screen with two tabs, backed by LeaseCommunityFragment and
 * TrainDetailFragment in a ViewPager, plus a share button and a favourite toggle. Share title, url
 * and image and the lease id are read from stored preferences, and the stored leastc flag decides
 * whether the favourite icon starts selected. Share and favourite both need a non-empty stored
 * user id; without one the code sets islogin to "1" and opens LoginActivity. The icon's selected
 * state chooses between the add and remove requests, and each successful response updates both the
 * icon and leastc so they agree on the next visit.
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
import com.dalrilio.meibangflight.ui.fragment.LeaseCommunityFragment;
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
 * 飞机租赁详情页面
 */
public class LeaseActivity extends BaseActivity {


    @Bind(R.id.collectTablay)
    TabLayout collectTablay;

    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;

    /**
     * Its selected state doubles as the favourite flag that onViewClicked() reads to choose add or
     * remove.
     */
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.img_share)
    ImageView imgShare;

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;

    /**
     * Tab titles; entry i matches entry i of tabFragments, and this list's size is the page count.
     */
    private List<String> tabIndicators;

    private List<Fragment> tabFragments;

    ContentPagerAdapter contentAdapter;

    HomeIn homeIn;

    /**
     * Share payload passed to ShareDialog; content is a fixed slogan, and the other three are read
     * from preferences in onCreate.
     */
    String title;
    String content;
    String url;
    String image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease);
        ButterKnife.bind(this);

        // Preferences are initialised before any getString below; userId is inherited from
        // BaseActivity and is empty when no one is logged in.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");

        title = PreferencesUtil.getString("aircraftLease_title");
        content = "全民参与的一站式飞行服务平台";
        url = PreferencesUtil.getString("aircraftLease_url");
        image = PreferencesUtil.getString("aircraftLease_image");

        // The tabs are styled and linked to the pager before the pager gets its adapter in
        // initContent().
        initTab();
        initContent();

        // Any stored value other than "0", including an empty one, starts the icon selected.
        if (PreferencesUtil.getString("leastc").equals("0")) {

            topbarTvTitlea.setSelected(false);
        } else {

            topbarTvTitlea.setSelected(true);
        }


    }

    /**
     * Fixed tab mode with blue normal and white selected text, a white indicator and elevation 10;
     * linking to the pager makes tab titles come from the adapter's getPageTitle.
     */
    public  void initTab(){
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this,R.color.ios_btntext_blue), ContextCompat.getColor(this,R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        collectTablay.setupWithViewPager(collectViewPager);

    }
    /**
     * The switch matches each title to its fragment, so a new tab needs both a title and a
     * matching case; otherwise the two lists fall out of step and getItem indexes past the end of
     * tabFragments.
     */
    public void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("通航租赁");
        tabIndicators.add("详情");

        tabFragments = new ArrayList<>();
        for(String tab : tabIndicators){

            switch (tab){
                case "通航租赁":
                    tabFragments.add(LeaseCommunityFragment.newInstance("1"));
                    break;

                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("2"));
                    break;

            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions whose fragment the manager does not
     * already hold, so the list entries serve as the first instances.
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

            // The count comes from the titles, so it stays correct only while both lists have the
            // same length.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabIndicators.get(position);
        }
    }

    @OnClick({R.id.topbar_iv_center, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;

            case R.id.img_share:
                // An empty user id means nobody is logged in, so the share dialog is not shown.
                if (userId.isEmpty()) {
                    // The islogin flag is committed before LoginActivity starts.
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(LeaseActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(LeaseActivity.this, LoginActivity.class);
                    startActivity(intent);

                } else {
                    // The dialog is stretched to the full display width, anchored to the bottom
                    // and given the mystyle animation before show().
                    final ShareDialog dia = new ShareDialog(this, "4", title, content, url, image);
                    Window window = dia.getWindow();
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = window.getAttributes();

                    lp.width = display.getWidth();//设置宽度
                    window.setAttributes(lp);

                    window.setGravity(Gravity.BOTTOM);//底部

                    window.setWindowAnimations(R.style.mystyle);
                    dia.show();


                }
                break;
        }
    }

    /**
     * Favourite toggle: it is login-gated like share, and the icon's current selected state
     * decides whether to remove or add.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {

        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(LeaseActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(LeaseActivity.this, LoginActivity.class);
            startActivity(intent);

        } else {

            if (topbarTvTitlea.isSelected()) {

                getDelCollection();
            } else {

                getCollect();
            }

        }

    }


    /***
     * 收藏请求
     */
    public void getCollect(){


        // Adds a favourite: type "2", the user id and the stored aircraftLeaseId go out as a JSON
        // body; on SUCCESS leastc becomes "1" and the icon is selected.
        mLoadingDialog.show();
            homeIn = new HomeIn();

            homeIn.setType("2");
            homeIn.setUserId(userId);
            homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));

            Gson gson = new Gson();
            String route = gson.toJson(homeIn);
            ApiService apiService = Api.getInstance().create(ApiService.class);
            RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

            Call<HomeBean> call = apiService.getCollect(body);

            call.enqueue(new Callback<HomeBean>() {


                @Override
                public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                    mLoadingDialog.dismiss();
                    if (response.body() != null && response.body().getResult() != null
                            && response.body().getResult().toString().equals("SUCCESS")) {

                        // leastc is persisted so that onCreate restores the same icon state on the
                        // next visit.
                        PreferencesUtil.putString("leastc", "1");
                        PreferencesUtil.commit();
                        topbarTvTitlea.setSelected(true);
                        Toast.makeText(LeaseActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<HomeBean> call, Throwable t) {
                    t.toString();
                    mLoadingDialog.dismiss();
                    Toast.makeText(LeaseActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });


    }

    /**
     * Removes the favourite. It sends the same body as getCollect() to the remove endpoint, and on
     * SUCCESS sets leastc back to "0" and clears the icon's selected state.
     */
    public void getDelCollection(){

        mLoadingDialog.show();
        homeIn = new HomeIn();

        homeIn.setType("2");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {


            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult() != null
                        && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("leastc", "0");
                    PreferencesUtil.commit();
                    Toast.makeText(LeaseActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    topbarTvTitlea.setSelected(false);
                }
            }


            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(LeaseActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
