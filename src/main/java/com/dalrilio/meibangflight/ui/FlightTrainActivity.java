/*
 * Builds a training-listing screen with an auto-playing banner carousel on top, a two-tab pager of
 * CommunityItemFragment pages below, a drop-down menu behind a title-bar icon, and a brand list
 * that drops below the tab strip. onCreate binds views, inflates the brand list, configures the
 * tabs, then sets the pager content, and finally starts two network requests. Both requests send a
 * BannerIn with type "1" as a JSON body and fill shared state on success: banner data goes into
 * beanlist, brand names into list. The tab click listener, showNumList and the list adapter all
 * read that same list.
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
import android.widget.FrameLayout;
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

/**
 * Views bound by annotation are filled by the generated binder inside ButterKnife.bind. img and
 * tvTitle are assigned by hand while tabs are built, and the popup fields are created on demand.
 */
public class FlightTrainActivity extends BaseActivity {

    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    ContentPagerAdapter contentAdapter;

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.offerTablay)
    TabLayout offerTablay;

    ImageView img;
    TextView tvTitle;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.laythreecommunity)
    LinearLayout laythreecommunity;
    @Bind(R.id.offerViewPager)
    ViewPager offerViewPager;
    @Bind(R.id.layonecommunity)
    LinearLayout layonecommunity;
    @Bind(R.id.laytwocommunity)
    LinearLayout laytwocommunity;
    @Bind(R.id.layfourcommunity)
    LinearLayout layfourcommunity;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;

    /**
     * Rebuilt by each request method before serialising, so the two requests never share one
     * instance.
     */
    BannerIn bannerIn;
    private PopupWindow popupwindow;
    TextView tvSearch;
    TextView tvProcess;

    private PopupWindow window;
    private View viewlist;
    /**
     * Brand names shared by MyAdapter, showNumList's height calculation and the list click
     * handler. getBrand replaces its whole contents on each success.
     */
    private List<String> list = new ArrayList<>();
    private ListView listView;
    private TextView tv;
    private MyAdapter adapter;

    int titleHeight;
    int listviewHeight;
    int tabHeight;

    /**
     * The order matters: initData must create adapter before getBrand's callback calls
     * notifyDataSetChanged on it. initContent must run after initTab because it replaces
     * the tab listener and customises tabs that only exist once the pager adapter is set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_train);
        ButterKnife.bind(this);
        // The carousel advances every 3000 ms, and each page change animates for 500 ms.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        initData();
        initTab();
        initContent();

        // Both requests show the same loading dialog, and each dismisses it on any reply.
        getBrand();
        getbannerlist();
    }

    /**
     * The back icon finishes the screen. The menu icon toggles the drop-down, so a second tap
     * dismisses a showing popup instead of opening another.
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
                    initmPopupWindowView();
                    // 显示窗口
                    popupwindow.showAsDropDown(view, 0, 5);
                }
                break;
        }
    }

    /**
     * Creates a new full-screen focusable popup from item_pop on every call and shows it under the
     * title-bar icon. Callers need not show it themselves.
     */
    public void initmPopupWindowView() {

        // 获取自定义布局文件item_pop.xml的视图
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);

        // 创建PopupWindow实例,最后一个参数为是否获取焦点（true）
        popupwindow = new PopupWindow(customView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);

        // 点击外部popueWindow消失
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        // Any touch on the popup's content dismisses it and clears the field, so the next menu tap
        // builds a fresh popup. Returning false lets the touch still reach the child views.
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow = null;
                }
                return false;
            }
        });
        tvSearch = (TextView) customView.findViewById(R.id.tv_search);
        tvProcess = (TextView) customView.findViewById(R.id.tv_process);
        // On API 24 and later the popup is placed at explicit window coordinates: x is -5, and y
        // is the icon's top in the window plus its height. For example, an icon at y=60 that is 40
        // tall gives y=100. Older versions anchor it as a drop-down under the icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            topbarTvTitlea.getLocationInWindow(location);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, -(5), location[1] + topbarTvTitlea.getHeight());
        } else {
            popupwindow.showAsDropDown(topbarTvTitlea);
        }
        //搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();

            }
        });
        //流程入口点击
        tvProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Asynchronous. The result arrives on Retrofit's callback, which replaces beanlist and
     * attaches a new TestNormalAdapter, so the carousel only gains pages after a SUCCESS response.
     */
    public void getbannerlist() {

        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with a text/html media type, not as form
        // fields.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only the exact result string "SUCCESS" is accepted. Any other result leaves the
                // carousel empty and only dismisses the loading dialog.
                if (response.body() != null && (response.body().getResult().toString()).equals("SUCCESS")) {
                    mLoadingDialog.dismiss();

                    beanlist = response.body().getData();

                    rollViewPager.setAdapter(new TestNormalAdapter());

                    rollViewPager.setHintView(new ColorPointHintView(FlightTrainActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    // The click listener is registered but does nothing, so tapping a banner has
                    // no effect.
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
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FlightTrainActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches brand names with the same type "1" body as the banner request. It is called at
     * startup and again on every tap of the second tab.
     */
    public void getBrand() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();

        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BrandBean> call = apiService.getBrand(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && (response.body().getResult().toString()).equals("SUCCESS")) {

                    // Clearing before adding replaces the previous result rather than appending,
                    // so repeated taps on the second tab never duplicate entries.
                    list.clear();
                    list.addAll(response.body().getData());
                    // The adapter reads list directly, so this refresh is what updates an already
                    // open drop-down.
                    adapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FlightTrainActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only styles the strip and links it to the pager. Tab text turns from black3333 to orangered
     * when selected, and the indicator uses orangered too.
     */
    public void initTab() {

        offerTablay.setTabMode(TabLayout.MODE_FIXED);

        offerTablay.setTabTextColors(ContextCompat.getColor(this, R.color.black3333), ContextCompat.getColor(this, R.color.orangered));

        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orangered));

        ViewCompat.setElevation(offerTablay, 10);
        //最后 让我们的TabLayout和ViewPager联动起来
        offerTablay.setupWithViewPager(offerViewPager);

    }

    /**
     * Creates one fragment per title. Both titles currently map to
     * CommunityItemFragment.newInstance("2"), so the pages differ only as separate instances.
     */
    public void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("综合排序");
        tabIndicators.add("机型");
        tabFragments = new ArrayList<>();
        // tabFragments and tabIndicators must stay the same length, because ContentPagerAdapter
        // counts from one and indexes into the other. A title that matches no case would leave
        // tabFragments short.
        for (String title : tabIndicators) {
            switch (title) {
                case "综合排序":
                    tabFragments.add(CommunityItemFragment.newInstance("2"));
                    break;
                case "机型":
                    tabFragments.add(CommunityItemFragment.newInstance("2"));
                    break;
            }
//这里用来指定了ViewPager加载哪个Fragment
        }
//然后 我们就设置ViewPager的适配器
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());

        offerViewPager.setAdapter(contentAdapter);


        // The TabLayout's first child is the strip holding the tab views, so its dividers appear
        // between tabs with 12 px padding at each end.
        LinearLayout linearLayout = (LinearLayout) offerTablay.getChildAt(0);

        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

//                                间隔距离
        linearLayout.setDividerPadding(12);

//遍历TabLayout的每个Tab,设置自定义视图

        for (int i = 0; i < offerTablay.getTabCount(); i++) {
            TabLayout.Tab tab = offerTablay.getTabAt(i);
            Log.e("tab00000", tab.toString());
            if (tab != null) {
                tab.setCustomView(R.layout.tabitem);
                // img and tvTitle are fields, so after the loop they hold the last tab's views.
                // The selection callbacks below look up the image of the tab that changes.
                img = (ImageView) tab.getCustomView().findViewById(R.id.img_title);

                tvTitle = (TextView) tab.getCustomView().findViewById(R.id.txt_title);


                // The listener goes on the parent of the custom view, which is the tab's own view.
                // The tab index stored as its tag is how mTabOnClickListener knows which tab was
                // hit.
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }

                if (i == 0) {
//设置Tab被选中后的状态
                    tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.orangered));
                    img.setVisibility(View.GONE);
                } else {
                    img.setSelected(false);
                }
                tvTitle.setText(tabIndicators.get(i));
            }
        }

        offerViewPager.setCurrentItem(0);

//设置tabbar与viewpager联动
        offerTablay.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                txt.setTextColor(getResources().getColor(R.color.orangered));
                tab.getCustomView().findViewById(R.id.img_title).setSelected(true);
                offerViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                txt.setTextColor(getResources().getColor(R.color.black3333));
                tab.getCustomView().findViewById(R.id.img_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Serves pages from tabFragments by position. getCount uses tabIndicators, so both lists must
     * stay in step.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        //重写两个方法 :getItem,getCount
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
     * Runs on every tap of a tab view, including a tap on the tab that is already selected. Tab
     * index 1 refreshes the brands and opens the drop-down. Any other index closes the drop-down
     * if one exists.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            // 第二个Tab弹出机型下拉列表
            if (pos==1) {
                // getBrand is asynchronous, so showNumList sizes and shows the window with
                // whatever list holds now. The new names arrive later through
                // notifyDataSetChanged.
                getBrand();
                showNumList();
            } else {
                if (window != null) {
                    window.dismiss();

                }
            }


        }
    };


    /**
     * Measures the inflated list layout with no size limits and uses that height per entry, capped
     * at 10 entries. For example, a measured height of 48 px gives 3 × 48 = 144 px for three
     * brands, and 10 × 48 = 480 px for fifteen.
     */
    private void showNumList() {
        int intw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int inth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewlist.measure(intw, inth);
        int intheight = viewlist.getMeasuredHeight();

        // The window is created only once. Later calls reuse it, re-apply the height for the
        // current list and the flags, and show it.
        if (window == null) {


            if (list.size() >= 10) {
                // Width matches the tab strip, so the list lines up under it.
                window = new PopupWindow(viewlist, offerTablay.getWidth(), (intheight) * 10);
            } else {
                // With an empty list this gives a height of 0.
                window = new PopupWindow(viewlist, offerTablay.getWidth(), (intheight) * list.size());
            }

        }


        window.setHeight((intheight) * Math.min(list.size(), 10));
        // 设置能否点击
        window.setFocusable(true);
        // 设置背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // 点击边缘，弹窗消失
        window.setOutsideTouchable(true);
        // 显示在TabLayout下方
        window.showAsDropDown(offerTablay);
    }

    /**
     * Builds the brand drop-down's views and adapter. This must happen before any brand response
     * arrives.
     */
    private void initData() {

        ListView();
    }

    /**
     * Inflates the list layout once into viewlist. showNumList wraps that same view in its window.
     */
    private void ListView() {

        viewlist = getLayoutInflater().inflate(R.layout.list, null, false);

        listView = (ListView) viewlist.findViewById(R.id.listview);

        listView.setVerticalScrollBarEnabled(false);

//设置适配器
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        //创建listview的间隔线
        listView.setDividerHeight(2);
        // Tapping a brand colours that row's text orangered, shows the brand name in a toast and
        // closes the drop-down. window is already set here because rows can only be tapped inside
        // it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TextView tv = (TextView) view.findViewById(R.id.tv_text);
                tv.setTextColor(getResources().getColor(R.color.orangered));
                Toast.makeText(FlightTrainActivity.this, "" + list.get(position), Toast.LENGTH_SHORT).show();
                window.dismiss();
            }
        });


    }

    /**
     * Shows each entry of list as one text row. The row id is simply its position.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call rather than reusing the recycled view passed in.
            // The tv field ends up pointing at the most recently built row.
            view = View.inflate(FlightTrainActivity.this, R.layout.item_text, null);
            tv = (TextView) view.findViewById(R.id.tv_text);
            tv.setText("" + list.get(position));
            return view;
        }
    }

    /**
     * Replaced wholesale by the banner callback. It starts empty, so the carousel has no pages
     * until a SUCCESS response.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();


    /**
     * Builds one full-size, centre-cropped ImageView per banner and loads its image URL with
     * Glide. default_error is shown while loading and again if the load fails.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(FlightTrainActivity.this).
                    load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error)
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
}
