/*
 * Shows the user's saved items in six tabs, one fragment per category, with a ViewPager under a
 * scrollable TabLayout. onCreate binds the views, then initTab styles the tabs and links them to
 * the pager. initContent then fills the title and fragment lists and sets ContentPagerAdapter,
 * which serves both lists by position. The back icon and the top bar's left click both close the
 * screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.CollectGjFragment;
import com.dalrilio.meibangflight.ui.fragment.CollectHdFragment;
import com.dalrilio.meibangflight.ui.fragment.CollectPxFragment;
import com.dalrilio.meibangflight.ui.fragment.CollectTyFragment;
import com.dalrilio.meibangflight.ui.fragment.CollectZlFragment;
import com.dalrilio.meibangflight.ui.fragment.CollectZxFragment;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

//我收藏的页面
public class MyCollectActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The two lists run in parallel: the fragment at index i belongs to the title at index i, so
     * both must have the same length.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        // Tabs are linked to the pager before it has an adapter. The titles come from getPageTitle
        // once initContent sets the adapter.
        initTab();
        initContent();

    }

    public void initTab() {
        // Scrollable mode lets six titles keep their natural width instead of squeezing them into
        // one screen width.
        slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The first colour is for unselected tab text and the second is for the selected tab.
        slidingTabs.setTabTextColors(ContextCompat.getColor(this,R.color.black3333),ContextCompat.getColor(this,R.color.orangered));
        slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this,  R.color.orangered));
        // Elevation is given in pixels, not dp, so the shadow depth varies with screen density.
        ViewCompat.setElevation(slidingTabs,10);
        slidingTabs.setupWithViewPager(viewpager);
    }

    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("体验飞行");
        tabIndicators.add("购机咨询");
        tabIndicators.add("飞机租赁");
        tabIndicators.add("飞行培训");
        tabIndicators.add("新闻资讯");
        tabIndicators.add("最新活动");

        tabFragments = new ArrayList<>();
        // Each title picks its fragment by exact string match, so a new title needs a matching
        // case. Without one the fragment list ends up shorter, later fragments shift under the
        // wrong titles, and getItem throws for the last positions.
        for (String tab : tabIndicators) {
            switch (tab) {
                case "体验飞行":
                    tabFragments.add(CollectTyFragment.newInstance(0));
                    break;
                case "购机咨询":
                    tabFragments.add(CollectGjFragment.newInstance(0));
                    break;
                case "飞机租赁":
                    tabFragments.add(CollectZlFragment.newInstance(0));
                    break;
                case "飞行培训":
                    tabFragments.add(CollectPxFragment.newInstance(0));
                    break;
                case "新闻资讯":
                    tabFragments.add(CollectZxFragment.newInstance(0));
                    break;
                case "最新活动":
                    tabFragments.add(CollectHdFragment.newInstance(0));
                    break;
            }

        }
        // The adapter is set only after both lists are full, because the pager calls getCount and
        // getItem as soon as it has an adapter.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(contentAdapter);
    }

    @Override
    public void onLeftClicked() {
        finish();
    }

    /**
     * Right-side top-bar clicks have no action on this screen.
     */
    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }

    /**
     * An inner class, so it reads the activity's two lists directly. FragmentPagerAdapter keeps
     * each page's fragment in the manager once it exists and calls getItem only for positions it
     * has not created yet.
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

    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
