/*
 * Builds a screen with a rotating banner at the top, a two-tab pager of content fragments, a
 * dropdown list of brand names and a top-bar popup menu. onCreate wires these in order: the brand
 * list view and adapter are built first, then the tabs and pager, then two asynchronous Retrofit
 * requests fill the banner and the brand list. The brand names live in one shared list that the
 * dropdown adapter, the dropdown sizing and the item-click toast all read. Clicking the second tab
 * refetches brands and opens the dropdown under the tab bar. The top-bar icon either closes the
 * activity or toggles a full-screen popup menu.
 */
package com.dalrilio.meibangflight.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BrandBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.CommunityItemFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightLeaseActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.layonecommunity)
    LinearLayout layonecommunity;
    @Bind(R.id.laytwocommunity)
    LinearLayout laytwocommunity;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.laythreecommunity)
    LinearLayout laythreecommunity;
    @Bind(R.id.layfourcommunity)
    LinearLayout layfourcommunity;
    @Bind(R.id.offerTablay)
    TabLayout offerTablay;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.offerViewPager)
    ViewPager offerViewPager;
    /**
     * Pager adapter that serves tabFragments; it is created in initContent and attached to
     * offerViewPager there.
     */
    ContentPagerAdapter contentAdapter;
    /**
     * Tab labels, kept parallel to tabFragments: label i titles fragment i, and this list's size
     * is the page count.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * Overwritten for every tab in the initContent loop, so afterwards these hold the views
     * of the last tab, and the tab-selection listener toggles that img.
     */
    ImageView img;
    TextView tvTitle;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;

    /**
     * Top-bar popup menu; a new one is built on every open, and it is reset to null when a touch
     * on its content dismisses it.
     */
    private PopupWindow popupwindow;
    TextView tvSearch, tvProcess;
    private TextView tv;
    /**
     * Brand dropdown; it is created lazily on the first showNumList call, and its height is set
     * again on every call.
     */
    private PopupWindow window;
    private ListView listView;
    private MyAdapter adapter;
    /**
     * Inflated list layout used as the dropdown content; its measured height is the per-row unit
     * for sizing the dropdown.
     */
    private View viewlist;
    /**
     * Replaced wholesale when the banner request succeeds; TestNormalAdapter reads it for page
     * count and image URLs.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Request object shared by both requests; each call builds a fresh one before serializing it.
     */
    BannerIn bannerIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_lease);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        //设置轮播间隔时间
        rollViewPager.setPlayDelay(3000);
        //设置切换动画时长
        rollViewPager.setAnimationDurtion(500);

        // initData must run before getBrand: the brand callback calls
        // adapter.notifyDataSetChanged, and showNumList measures viewlist, and both are built
        // there.
        initData();
        initTab();
        initContent();
        getBrand();
        getbannerlist();
    }
    /***banner*/
    public void getbannerlist() {
        // Shows the loading dialog inherited from the base activity; the success and failure
        // branches below dismiss it.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson g = new Gson();
        String route = g.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The Gson JSON of bannerIn is sent as the raw request body with the given media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        final Call<BannerBean> call = apiService.getbanner(body);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread, so they can touch views.
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only a result equal to "SUCCESS" updates the banner; any other result only
                // dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    // A new adapter is set after beanlist is replaced, so the pager picks up the
                    // new page count.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // Page indicator dots: orangered for the current page, white for the others.
                    rollViewPager.setHintView(new ColorPointHintView(FlightLeaseActivity.this, ContextCompat.getColor(FlightLeaseActivity.this, R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                // A toast tells of the failure and the dialog is dismissed.
                mLoadingDialog.dismiss();
                Toast.makeText(FlightLeaseActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Sends the same type-"1" request body to the brand endpoint. It runs once from onCreate and
     * again each time the second tab is clicked.
     */
    public void getBrand() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson g = new Gson();
        String route = g.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        final Call<BrandBean> call = apiService.getBrand(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // Clearing and refilling keeps the same list object, which MyAdapter and
                    // showNumList both hold through the field, so notifyDataSetChanged is enough
                    // to refresh the rows.
                    list.clear();
                    list.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                    if (window != null && window.isShowing()) {
                        showNumList();
                    }
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(FlightLeaseActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Builds one full-size, center-cropped ImageView per banner entry and loads its image URL with
     * Glide.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---",beanlist.get(position).getImage());
            // Glide shows default_error while loading and if the load fails, then cross-fades the
            // cropped image into the view.
            Glide.with(FlightLeaseActivity.this).load(beanlist.get(position).getImage()).placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            return beanlist.size();
        }

    }
    /**
     * Styles the tab bar, with black3333 text that turns orangered when selected, and links it to
     * offerViewPager so the tabs follow the pager's adapter.
     */
    public void initTab() {

        offerTablay.setTabMode(TabLayout.MODE_FIXED);
        offerTablay.setTabTextColors(ContextCompat.getColor(this, R.color.black3333), ContextCompat.getColor(this, R.color.orangered));
        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.orangered));
        ViewCompat.setElevation(offerTablay,10f);
        offerTablay.setupWithViewPager(offerViewPager);
    }

    /**
     * Builds the two pages and their adapter, then replaces each tab's default view with the
     * tabitem layout and installs the selection and click handling.
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("综合排序");
        tabIndicators.add("机型");
        tabFragments = new ArrayList<>();
        // Both labels map to CommunityItemFragment.newInstance("3"), so the two pages start from
        // the same fragment arguments.
        for (String str : tabIndicators) {
            switch (str) {
                case "综合排序":
                    tabFragments.add(CommunityItemFragment.newInstance("3"));
                    break;
                case "机型":
                    tabFragments.add(CommunityItemFragment.newInstance("3"));
                    break;

            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        offerViewPager.setAdapter(contentAdapter);
        //得到tablayout内部放置各个tab的LinearLayout
        LinearLayout linearLayout = (LinearLayout) offerTablay.getChildAt(0);

        //给linearLayout设置分割线
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(12);
        for (int i = 0; i < offerTablay.getTabCount(); i++) {

            TabLayout.Tab tab = offerTablay.getTabAt(i);
            Log.e("tab00000", tab.toString());
            if (tab != null) {
                // tabitem must contain img_title and txt_title; the lookups below read both from
                // the custom view.
                tab.setCustomView(R.layout.tabitem);
                img = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                tvTitle = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                //绑定监听
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view. The click listener goes
                    // there, with the index as its tag, so mTabOnClickListener can tell which tab
                    // was tapped.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
                // The first tab starts out selected: orangered title and hidden image. Every other
                // tab's image starts unselected.
                if (i == 0) {
                    tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.orangered));
                    img.setVisibility(View.GONE);
                } else {
                    img.setSelected(false);
                }
                tvTitle.setText(tabIndicators.get(i));
            }

        }
        //首次进入默认第一张视图

        offerViewPager.setCurrentItem(0);
        // Selecting a tab colors its title orangered and moves the pager to that position;
        // unselecting returns the title to black3333. Both toggle the image of the tab that
        // changes.
        offerTablay.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //得到当前的item并且设置选中
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);

                textView.setTextColor(getResources().getColor(R.color.orangered));
                tab.getCustomView().findViewById(R.id.img_title).setSelected(true);
                offerViewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                textView.setTextColor(getResources().getColor(R.color.black3333));
                tab.getCustomView().findViewById(R.id.img_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tab-click handler: the tab at position 1 refetches brands and opens the dropdown, while any
     * other tab closes the dropdown if it exists.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer index set in initContent, unboxed here.
            int pos = (int) v.getTag();

            if (pos == 1) {
                getBrand();
                // The dropdown opens at once with whatever list holds now; the new brands reach it
                // later through notifyDataSetChanged.
                showNumList();
            } else if (window != null) {
                window.dismiss();
            }
        }
    };

    /**
     * Pages come from tabFragments and the count from tabIndicators, so both lists must be the
     * same length.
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
    }

    /**
     * 展示下拉列表
     */
    private void showNumList() {
        // UNSPECIFIED specs with size 0 let viewlist report its natural, unconstrained size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //测量View的宽高
        viewlist.measure(w, h);
        // The dropdown height is this value times the row count, capped at 10 rows. For example, a
        // height of 40 px gives 120 px for 3 brands and 400 px for 15 brands.
        int height = viewlist.getMeasuredHeight();
        // The window is created only once, so later calls reuse the width from the first call;
        // the height is set again on every call.
        if (window == null) {
            if (list.size() >= 10) {
                window = new PopupWindow(viewlist, offerTablay.getWidth(), height * 10);
            } else {
                window = new PopupWindow(viewlist, offerTablay.getWidth(), height * list.size());
            }

        }
        window.setHeight(height * Math.min(list.size(), 10));
        if (window.isShowing()) {
            window.update(offerTablay.getWidth(), window.getHeight());
        }
        window.setFocusable(true);
        // A non-null background is what lets setOutsideTouchable dismiss the window on older
        // Android versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);  //点击window外部时关闭
        //设置window的位置
        window.showAsDropDown(offerTablay);

    }

    private void initData() {
        ListView();
    }

    private void ListView() {
        // Inflated without a parent, so the measure in showNumList sees no layout params from a
        // container.
        viewlist = getLayoutInflater().inflate(R.layout.list, null, false);
        listView = (ListView) viewlist.findViewById(R.id.listview);
        listView.setVerticalScrollBarEnabled(false);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setDividerHeight(2);
        // Tapping a row turns its text orangered, toasts the brand name and closes the dropdown;
        // rows are only visible inside window, so it has been created by then.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = (TextView) view.findViewById(R.id.tv_text);
                tv.setTextColor(getResources().getColor(R.color.orangered));
                Toast.makeText(FlightLeaseActivity.this, list.get(i) + "", Toast.LENGTH_SHORT).show();
                window.dismiss();
            }
        });
    }

    /**
     * Brand names filled by getBrand; read by MyAdapter, by the dropdown sizing and by the
     * item-click toast.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Back icon finishes the activity; the title image toggles the popup menu.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    // Builds a new popup each time and displays it positioned by API level.
                    initmPopupWindowView();

                    //popupwindow在点击的控件下方显示
                    popupwindow.showAsDropDown(view, 0, 5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen, focusable popup from item_pop. A touch on its content that reaches the
     * content view's listener dismisses it and clears the field, so the next top-bar click creates
     * a new one.
     */
    public void initmPopupWindowView() {
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow = null;
                }
                // Returning false does not consume the touch, so the content view still handles
                // the event normally.
                return false;
            }
        });

        tvSearch = (TextView) customView.findViewById(R.id.tv_search);
        tvProcess = (TextView) customView.findViewById(R.id.tv_process);

        // On API 24 and above the popup is placed at explicit window coordinates, where y is the
        // button's top plus its measured height (top 60, height 48 gives y 108) and x is -5. Older
        // versions anchor it below the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            topbarTvTitlea.getLocationInWindow(location);
            //按按钮在窗口中的坐标显示在其下方
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, -5,
                    location[1] + topbarTvTitlea.getMeasuredHeight());
        } else {
            //直接显示在按钮下方
            popupwindow.showAsDropDown(topbarTvTitlea);
        }

        // Both menu items only dismiss the popup.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });

        tvProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Adapter over the shared brand list; it inflates a new item_text row on every call instead of
     * reusing convertView.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(FlightLeaseActivity.this, R.layout.item_text, null);
            tv = (TextView) view.findViewById(R.id.tv_text);
            tv.setText(list.get(position) + "");
            return view;
        }

    }
}
