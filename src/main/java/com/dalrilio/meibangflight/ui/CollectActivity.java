/*
 * Shows a fixed three-tab screen in which a TabLayout and a ViewPager of fragments are linked.
 * onCreate inflates the layout, binds the views, then runs initTab and initContent in
 * that order. initTab styles the tab strip and links it to the pager. initContent builds
 * parallel lists of titles and fragments and installs the adapter. The adapter reads both lists by
 * position, so they must keep the same length and order.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.MeCollectItemFragment;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的收藏
 */
public class CollectActivity extends BaseActivity {
    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;


/**
 * Tab titles. getCount and getPageTitle both read this list, so its size sets the number of pages.
 */
private List<String> tabIndicators;
    /**
     * Fragments at the same index as their titles in tabIndicators. getItem indexes this list by
     * the pager position.
     */
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_collect);
        ButterKnife.bind(this);
        initTab();
        initContent();
    }
    /**
     * 初始化TAB并关联ViewPager
     */
    public void initTab() {
        // Fixed mode gives the three tabs equal widths with no horizontal scrolling.
        collectTablay.setTabMode(TabLayout.MODE_FIXED);
        // The first colour is used for unselected tab text and the second for the selected tab.
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.text_gray), ContextCompat.getColor(this, R.color.orchid));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orchid));
        ViewCompat.setElevation(collectTablay, 10);
        // After this link, tab labels come from the adapter's getPageTitle and tab taps move the
        // pager.
        collectTablay.setupWithViewPager(collectViewPager);
    }

    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("全部");
        tabIndicators.add("心愿单");
        tabIndicators.add("内容");

        tabFragments = new ArrayList<>();
        // Each title must have a matching case, or no fragment is added and the fragment list
        // becomes shorter than the title list. Right now all three cases build the fragment with
        // the same argument "1".
        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "全部":
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;
                case "心愿单":
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;
                case "内容":
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;
            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);

    }

    /**
     * Serves pages from the activity's two lists and keeps no data of its own.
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
}
