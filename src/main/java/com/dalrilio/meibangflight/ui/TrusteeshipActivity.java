/*
 * Shows a two-tab screen whose pages are a TrusteeshipFragment and a TrainDetailFragment, with a
 * share button. onCreate reads the user id from preferences, styles the TabLayout and links it to
 * the ViewPager. It then builds the title and fragment lists and installs the pager adapter that
 * serves them. A share tap sends a user with no id to LoginActivity; otherwise it opens a
 * full-width ShareDialog at the bottom of the screen, using a link and image taken from
 * preferences.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.TrainDetailFragment;
import com.dalrilio.meibangflight.ui.fragment.TrusteeshipFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class TrusteeshipActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.textView51)
    TextView textView51;
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;

    /**
     * Parallel lists: index i holds a tab's title and its fragment, and the adapter reads both by
     * the same position.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusteeship);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        initTab();
        initContent();
    }

    public void initTab() {
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tabs use ios_btntext_blue and the selected tab white, matching the white
        // indicator.
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.ios_btntext_blue), ContextCompat.getColor(this, R.color.white));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ViewCompat.setElevation(collectTablay, 10);
        // Tabs take their titles from the pager adapter's getPageTitle.
        collectTablay.setupWithViewPager(collectViewPager);
    }

    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("飞机托管");
        tabIndicators.add("详情");
        tabFragments = new ArrayList<>();
        // Each title picks its fragment through the switch, so the two lists fill in the same
        // order; a title with no case would leave tabFragments shorter and break the pairing by
        // index.
        for (String tabTitle : tabIndicators) {
            switch (tabTitle) {
                case "飞机托管":
                    tabFragments.add(TrusteeshipFragment.newInstance("1"));
                    break;
                case "详情":
                    tabFragments.add(TrainDetailFragment.newInstance("9"));
                    break;
            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
    }


    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is called
     * for a position only when no fragment exists for it yet.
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

    @OnClick({R.id.img_share})
    public void onViewClicked() {
        // An empty userId is treated as not logged in; the islogin flag is committed before
        // LoginActivity starts.
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(TrusteeshipActivity.this, LoginActivity.class));
        } else {
            ShareDialog shareDialog = new ShareDialog(TrusteeshipActivity.this,
                    "7", "飞机托管", "全民参与的一站式飞行服务平台", PreferencesUtil.getString("trusteeshipurl"), PreferencesUtil.getString("trusteeshipimage"));
            // Window attributes are changed before show(): the width is set to the display width,
            // the dialog is pinned to the bottom and it is given the mystyle animation.
            Window window = shareDialog.getWindow();
            WindowManager windowManager = getWindowManager();
            Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams lp = window.getAttributes();  //获取对话框当前的参数值
            lp.width = display.getWidth();
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.mystyle);
            shareDialog.show();
        }
    }
}
