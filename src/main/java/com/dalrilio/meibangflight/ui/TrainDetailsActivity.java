/*
 * Shows a training item's detail screen, taking its title, share data and saved-state flag from
 * preferences and filling a ViewPager with two tabbed fragments. onCreate must bind views before
 * initTab and initContent use them. The collection button's selected state mirrors the
 * "trainc" preference. Tapping collect either sends the user to log in or posts a JSON body that
 * adds or removes the item. On a SUCCESS reply the code updates both the preference and the button
 * so they stay in step, and the share button opens a full-width dialog anchored to the bottom.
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
import com.dalrilio.meibangflight.ui.fragment.TrainCommunityFragment;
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

public class TrainDetailsActivity extends BaseActivity {
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    /**
     * tabIndicators and tabFragments are parallel lists: index i of one is the page title for the
     * fragment at index i of the other, and the adapter reads both.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;
    /**
     * Rebuilt on every collect or uncollect request, so it holds only the most recent request
     * body.
     */
    HomeIn homeIn;
    /**
     * title, content, url and image are read once in onCreate and handed unchanged to the share
     * dialog.
     */
    String title;
    String content;
    String url;
    String image;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_train_detail);
        // Binding must happen before any view field is touched; the tab and content setup below
        // dereference them.
        ButterKnife.bind(this);
        // init runs before any getString call below.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        title=PreferencesUtil.getString("trainTitle");
        content=PreferencesUtil.getString("traincontent");
        url=PreferencesUtil.getString("trainurl");
        image=PreferencesUtil.getString("train_image");
        // The title is replaced only when the stored value is non-empty; otherwise the layout's
        // own text stays.
        if(!PreferencesUtil.getString("trainTitle").isEmpty()){
            topbarTvTitle.setText(PreferencesUtil.getString("trainTitle"));
        }
        initTab();
        initContent();
        // Only the exact value "0" shows the item as not collected; any other stored value shows
        // it as collected.
        if (PreferencesUtil.getString("trainc").equals("0")) {
            tvCollection.setSelected(false);
        } else {
            tvCollection.setSelected(true);
        }
    }

    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        // Tab titles come from the pager adapter's getPageTitle, which reads tabIndicators.
        collectTablay.setupWithViewPager(collectViewPager);
    }

    /**
     * 初始化内容区域
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("执照培训");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();

        // Each title maps to one fragment, so the fragment list ends up in the same order as the
        // titles; a title with no case would add no fragment and leave the two lists different
        // lengths.
        for (String s : tabIndicators) {
            switch (s) {

                case "执照培训":
                    tabFragments.add(TrainCommunityFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("8"));
                    break;


            }
        }
        // The adapter is created only after both lists are filled, because getCount and getItem
        // read them directly.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);

    }

    @OnClick({R.id.topbar_iv_center, R.id.tv_share})
    public void onViewClicked(View view) {
        // The back icon and the share button both reach this handler, told apart by view id.
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_share:
                ShareDialog shareDialog = new ShareDialog(this, "3", title, content, url,image);
                Window window = shareDialog.getWindow();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Stretches the dialog to the full display width; the gravity below pins it to the
                // screen bottom.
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

    /**
     * With an empty user id, sets "islogin" and opens the login screen without calling the server;
     * otherwise the button's current selected state chooses removal or addition.
     */
    @OnClick(R.id.tv_collection)
    public void onViewClicked() {
        //收藏
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
            Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        } else {

            if (tvCollection.isSelected()) {
                /**
                 * 取消收藏
                 */
                getDelCollection();
            } else {
                /**
                 * 收藏
                 */
                getCollect();
            }
        }
    }

    /**
     * tab适配器
     */

    class ContentPagerAdapter extends FragmentPagerAdapter {

        @Override
        public Fragment getItem(int position) {
            // The position indexes straight into tabFragments, while getCount uses
            // tabIndicators.size(), so both lists must stay the same length.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * Builds a HomeIn with type "3", the user id and the "trainId" preference, serializes it with
     * Gson and sends the JSON as the raw request body; the loading dialog shown here is dismissed
     * once the request completes or fails.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("3");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("trainId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // State changes only for a non-null body whose result reads "SUCCESS"; committing
                // the flag lets a later visit to this screen start with the item shown as
                // collected.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                            PreferencesUtil.putString("trainc", "1");
                    PreferencesUtil.commit();
                    tvCollection.setSelected(true);
                    Toast.makeText(TrainDetailsActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TrainDetailsActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(TrainDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /*取消收藏*/
    public void getDelCollection() {
        // Sends the same request shape as getCollect but to getDelCollection; on SUCCESS the
        // "trainc" flag goes back to "0" and the button is deselected.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("3");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("trainId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = com.dalrilio.meibangflight.api.Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                   PreferencesUtil.putString("trainc","0");
                    PreferencesUtil.commit();
                    Toast.makeText(TrainDetailsActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollection.setSelected(false);

                } else {
                    Toast.makeText(TrainDetailsActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(TrainDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
