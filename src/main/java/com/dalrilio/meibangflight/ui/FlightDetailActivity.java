/*
 * Shows a two-tab screen for the item whose title, remarks, url and image were stored under the
 * "experience_" preference keys, and lets the user share it or add and remove it as a favourite.
 * onCreate reads those preferences, builds the tab strip and the pager's fragments, then sets the
 * favourite button's selected state from the "experc" preference. Clicks on back, share and
 * favourite all go through onViewClicked; share and favourite first need a non-empty userId and
 * otherwise open LoginActivity. getCollect and getDelCollection post the same JSON body to two
 * endpoints, and on a SUCCESS result they flip the button and the stored "experc" flag together.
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
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.dalrilio.meibangflight.ui.fragment.FlightProductDetailFragment;
import com.dalrilio.meibangflight.ui.fragment.FlightProductFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightDetailActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    /**
     * Tab titles and their fragments are kept in matching order, because the adapter pairs them by
     * index.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;
    /**
     * Share payload, read once in onCreate and passed unchanged to ShareDialog.
     */
    String title;
    String content;
    String url;
    String image;
    /**
     * Request object, rebuilt on each favourite call; only the latest one is held.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_detail);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId= PreferencesUtil.getString("userid");
        title = PreferencesUtil.getString("experience_title");
        content = PreferencesUtil.getString("experience_remarks");
        // The remarks are stored as HTML and end up in the share text, so the markup is stripped
        // first and any leftover literal "&nbsp" sequences are then removed.
        content = Html.fromHtml(content).toString();
        content = content.replace("&nbsp", "");
        url = PreferencesUtil.getString("experience_url");
        image = PreferencesUtil.getString("experience_image");
        // initContent fills tabIndicators and tabFragments, which the adapter reads by
        // position.
        initTab();
        initContent();
        // Only the exact value "0" starts the button unselected; any other stored value marks the
        // item as already collected.
        if (PreferencesUtil.getString("experc").equals("0")){
            tvCollection.setSelected(false);


    }else {
        tvCollection.setSelected(true);

        }

    }

    /**
     * Styles a fixed-width tab strip with blue unselected text and white selected text and
     * indicator, then links it to the pager so tab titles come from the adapter's getPageTitle.
     */
    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        collectTablay.setupWithViewPager(collectViewPager);
    }

    /**
     * Builds the tabs in list order, and the switch maps each title to its fragment, both created
     * with argument "1". A title added to tabIndicators without a matching case would leave
     * tabFragments shorter than the count the adapter reports.
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("低空旅游");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();
        for (String str : tabIndicators) {
            switch (str) {
                case "低空旅游":
                    tabFragments.add(FlightProductFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(FlightProductDetailFragment.newInstance("1"));
                    break;
            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }


    /**
     * Serves the prebuilt fragments by position. getCount uses tabIndicators, so both lists must
     * have the same length.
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

    @OnClick({R.id.tv_back, R.id.tv_share, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The button's selected state decides the action: selected removes the favourite,
            // unselected adds it. Without a user id, "islogin" is stored as "1" and login opens
            // instead.
            case R.id.tv_collection:
                if(userId.isEmpty()){
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(FlightDetailActivity.this,LoginActivity.class));
                    break;
                }else if(tvCollection.isSelected()){
                    getDelCollection();
                    break;
                }else {
                    getCollect();
                    break;
                }

            case R.id.tv_share:
                if(userId.isEmpty()){
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(FlightDetailActivity.this,LoginActivity.class));
                    break;
                }else {
                // Type "1" plus the preference-loaded share fields. The dialog is then widened to
                // the full screen width, anchored at the bottom and given the mystyle animation.
                ShareDialog dialog = new ShareDialog(FlightDetailActivity.this, "1", title, content, url, image);
                Window window = dialog.getWindow();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams lp = window.getAttributes();  //获取对话框当前的参数值
                lp.width = display.getWidth();    //宽度设置为屏幕宽度
                window.setAttributes(lp);     //设置生效
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.mystyle); //添加动画
                dialog.show();
                break;
                }
        }
    }
    /**
     * Sends the add request: a HomeIn with type "0", the userId and the "experienceId" preference,
     * serialised by Gson and posted with a text/html UTF-8 media type. The loading dialog shown
     * here is dismissed on failure or on any response.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("0");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("experienceId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = service.getCollect(requestBody);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // "experc" is written as "1" and the button turns selected only when the result
                // is "SUCCESS".
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("experc","1");
                    PreferencesUtil.commit();
                    tvCollection.setSelected(true);
                    Toast.makeText(FlightDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();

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
     * Sends the same body as getCollect, but through getDelCollection. On "SUCCESS" it resets
     * "experc" to "0" and deselects the button, so onCreate shows it unselected on the next visit.
     */
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("0");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("experienceId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = service.getDelCollection(requestBody);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("experc","0");
                    PreferencesUtil.commit();
                    Toast.makeText(FlightDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollection.setSelected(false);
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
