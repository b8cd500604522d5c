/*
 * Shows the user's coupons in three swipeable tabs, 未使用 (unused), 已使用 (used) and 已过期 (expired),
 * each backed by a CouponFragment given status 0, 1 or 2. onCreate binds the views and reads the
 * stored user id. It then styles the TabLayout and links it to the ViewPager before
 * initContent builds the titles, the fragments and the adapter. ContentPagerAdapter reads the
 * activity's tabIndicators and tabFragments lists directly, so both must be filled, in matching
 * order, before the adapter is set. The top bar's back icon closes the screen and its right-hand
 * text opens IntroduceDetailActivity.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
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
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.CouponFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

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
     * Tab titles, where index i is both the page title and the position of the matching fragment
     * in tabFragments.
     */
    private List<String> tabIndicators;

    private List<Fragment> tabFragments;

    ContentPagerAdapter contentAdapter;
    HomeIn homeIn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised with this context before getString reads the saved user
        // id.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");


        // Tab styling and the link to the pager are set up first; the pages and titles come from
        // initContent.
        initTab();
        initContent();
    }





    /**
     * Fills tabIndicators and builds one CouponFragment per title in the same order, so position 1
     * (已使用) maps to newInstance(1). The switch maps each title to its status code. A title with no
     * case adds no fragment, which leaves tabFragments shorter than tabIndicators, so every new
     * title needs a matching case.
     */
    public void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("未使用");
        tabIndicators.add("已使用");
        tabIndicators.add("已过期");

        tabFragments = new ArrayList<>();

        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "未使用":
                    tabFragments.add(CouponFragment.newInstance(0));
                    break;
                case "已使用":
                    tabFragments.add(CouponFragment.newInstance(1));
                    break;
                case "已过期":
                    tabFragments.add(CouponFragment.newInstance(2));
                    break;
                default:
                    break;
            }
        }

        // The adapter is created only after both lists are complete, because getCount, getItem and
        // getPageTitle read them on every call.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(contentAdapter);
    }

    public void initTab(){

        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tab text uses black3333, while the selected tab's text and its indicator use
        // orangered.
        slidingTabs.setTabTextColors(ContextCompat.getColor(this, R.color.black3333), ContextCompat.getColor(this, R.color.orangered));
        slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orangered));
        ViewCompat.setElevation(slidingTabs, 10);
        slidingTabs.setupWithViewPager(viewpager);


    }

    /**
     * Serves pages straight from the activity's lists: the count and titles come from
     * tabIndicators and each page from tabFragments at the same index. FragmentPagerAdapter keeps
     * fragments it has created in the FragmentManager, so getItem is consulted only the first time
     * a position is shown.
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
     * The back icon finishes this activity, and the titlea text opens IntroduceDetailActivity
     * without passing any extras.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                CouponActivity.this.finish();

                break;
            case R.id.topbar_tv_titlea:
                startActivity(new Intent(CouponActivity.this, IntroduceDetailActivity.class));
                break;
        }
    }
}
