/*
 * Shows a tab strip over a view pager with four tabs, each an AllFragment created with its own
 * status code. onCreate sets the layout, reads the saved user id, binds the views, then calls
 * initTab and initContent in that order. initTab styles the TabLayout and links it to the pager.
 * initContent builds two parallel lists of titles and fragments and installs the adapter.
 * ContentPagerAdapter reads both lists by position, so they must keep the same length and order.
 * Tapping the top-bar image closes the screen.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.AllFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class OrderActivity extends BaseActivity {
    @Bind(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Parallel to tabIndicators: the fragment at index i is the page for the title at index i.
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    /**
     * Created in initContent; it holds no data of its own and reads the activity's two lists.
     */
    ContentPagerAdapter contentAdapter;

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        PreferencesUtil.init(this);
        // Reads the id saved under "userid"; init must run first, since PreferencesUtil is
        // initialised on the line before.
        userId = PreferencesUtil.getString("userid");
        // The binding must happen before initTab and initContent, because both
        // dereference slidingTabs and viewpager.
        ButterKnife.bind(this);

        initTab();
        initContent();
    }

    public void initTab() {
        // Fixed mode gives each of the four tabs an equal share of the strip's width instead of
        // scrolling.
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        // The first color is for unselected tabs and the second for the selected tab, which
        // matches the indicator color set below.
        slidingTabs.setTabTextColors(ContextCompat.getColor(this, R.color.black3333),
                ContextCompat.getColor(this, R.color.orangered));
        slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orangered));
        // ViewCompat applies the elevation only on platform versions that support it; the value is
        // in pixels.
        ViewCompat.setElevation(slidingTabs, 10);
        // The tabs are linked to the pager before it has an adapter. Their titles come from
        // getPageTitle once setAdapter runs in initContent.
        slidingTabs.setupWithViewPager(viewpager);
    }

    public void initContent() {
        //添加选项卡标题
        tabIndicators = new ArrayList<>();
        tabIndicators.add("全部");
        tabIndicators.add("待付款");
        tabIndicators.add("待出行");
        tabIndicators.add("已完成");
        //添加选项卡对应的页面
        tabFragments = new ArrayList<>();

        // Each title maps to a status code: "全部" 0, "待付款" 1, "待出行" 2, "已完成" 4. A title with no
        // case adds no fragment, so getItem would go out of bounds at that position. Any new title
        // needs its own case here.
        for (String s : tabIndicators) {
            switch (s) {
                case "全部":
                    tabFragments.add(AllFragment.newInstance(0));
                    break;
                case "待付款":
                    tabFragments.add(AllFragment.newInstance(1));
                    break;
                case "待出行":
                    tabFragments.add(AllFragment.newInstance(2));
                    break;
                case "已完成":
                    tabFragments.add(AllFragment.newInstance(4));
                    break;
            }
        }
        // The adapter uses the support fragment manager, so pages are kept as fragments of this
        // activity.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(contentAdapter);
    }

    /**
     * Inner (non-static) so it can read the activity's tabFragments and tabIndicators directly.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager doesn't already hold a
            // fragment for the position, so each listed fragment is created once.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, which is why every title needs a matching
            // fragment.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * Only the top-bar image is wired to this method, and a tap on it finishes the activity.
     */
    @OnClick({R.id.topbar_iv_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }
}
