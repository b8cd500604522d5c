/*
 * Shows training orders in four swipeable tabs, each an AllTrainFragment built with a status
 * number. onCreate binds views, then styles the TabLayout and links it to the ViewPager. After
 * that it builds the parallel title and fragment lists and installs the adapter. The inner adapter
 * reads both lists by position, so they must keep the same length and order.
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
import com.dalrilio.meibangflight.ui.fragment.AllTrainFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTrainActivity extends BaseActivity {


    /**
     * Created in initContent and set on viewpager there.
     */
    ContentPagerAdapter contentAdapter;
    @Bind(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;

    /**
     * Tab titles; their count sets the page count, and each entry is also that page's title.
     */
    private List<String> tabIndicators;
    /**
     * One fragment per title at the same index. A title not handled by the switch adds no fragment
     * and shifts every later index.
     */
    private List<Fragment> tabFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_order);
        PreferencesUtil.init(this);
        userId  = PreferencesUtil.getString("userid");
        // Binding must precede the two init calls, which use slidingTabs and viewpager.
        ButterKnife.bind(this);
        initTab();
        initContent();
    }

    public void initTab() {
        // MODE_FIXED gives the four tabs equal width with no scrolling.
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        slidingTabs.setTabTextColors(ContextCompat.getColor(this,R.color.black3333),ContextCompat.getColor(this,R.color.orangered));
        slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.orangered));
        ViewCompat.setElevation(slidingTabs, 10);
        slidingTabs.setupWithViewPager(viewpager);
    }

    /**
     * 初始化中部ViewPager的内容。
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("全部");
        tabIndicators.add("待付款");
        tabIndicators.add("待培训");
        tabIndicators.add("已完成");
        tabFragments = new ArrayList<>();
        // Titles are mapped to fragments by comparing strings, so renaming a label means renaming
        // its case too.
        for (String key : tabIndicators){
            switch (key) {
                case "全部":
                    tabFragments.add(AllTrainFragment.newInstance(
                            0));
                    break;
                case "待付款":
                    tabFragments.add(AllTrainFragment.newInstance(
                            1));
                    break;

                case "待培训":
                    tabFragments.add(AllTrainFragment.newInstance(
                            2));
                    break;
                case "已完成":
                    // The last tab passes 4, not its position 3, so the argument is a status value
                    // rather than a tab index.
                    tabFragments.add(AllTrainFragment.newInstance(
                            4));
                    break;

            }

        }
        // FragmentPagerAdapter asks getItem only for pages it has not yet added. Since the list
        // already holds every fragment, no page is built lazily.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(contentAdapter);
    }
    @OnClick({R.id.topbar_iv_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }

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
