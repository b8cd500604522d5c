/*
 * Shows a product listing screen with three parts: a banner carousel loaded from the server, a
 * four-tab pager of list fragments, and a drop-down list that filters them. Tapping a tab fetches
 * either the brand list or the origin list into the shared list field. That field feeds the
 * ListView inside the drop-down popup. Choosing an entry writes it into PreferencesUtil under
 * "pinpai" or "chandi", clears the other key and returns the pager to its first page. onCreate
 * must run initData before the network calls, because the brand and origin callbacks notify the
 * adapter created there. A separate menu popup opens from the top bar title image and is rebuilt
 * on every opening.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightConsultActivity extends BaseActivity {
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
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    /**
     * Backs the drop-down ListView; created in ListView() and notified by the brand and origin
     * callbacks after they refill list.
     */
    private MyAdapter adapter;


    ImageView img;
    TextView tvTitle, tvSearch, tvProcess;
    ContentPagerAdapter contentAdapter;
    private List<String> tabIndicators;

    private List<Fragment> tabFragments;
    private ListView listView;
    /**
     * Index of the last tapped tab, set by mTabOnClickListener; the drop-down item click reads it
     * to choose which preference key receives the selection.
     */
    int pos;
    BannerIn bannerIn;
    /**
     * Starts empty and is replaced wholesale when the banner request succeeds; TestNormalAdapter
     * reads it for both count and images.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Shared by getBrand and getOrigin: each successful response replaces its contents, so the
     * drop-down shows whichever list arrived last.
     */
    private List<String> list = new ArrayList<>();
    boolean is = false;
    private TextView tv;
    private View viewlist;
    /**
     * Created once, on the first showNumList call, and reused afterwards; its height is reset from
     * the list size at each showing.
     */
    private PopupWindow window;
    /**
     * Top bar menu popup; a new one is built on each opening, and it is set back to null when its
     * content is touched.
     */
    private PopupWindow popupwindow;

    /**
     * Screen width in pixels, read once in onCreate and used as the drop-down popup's width.
     */
    int Lwidth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_consult);
        ButterKnife.bind(this);
        // init comes before the putString calls; both filter keys are reset to empty strings each
        // time the screen is created.
        PreferencesUtil.init(this);
        PreferencesUtil.putString("pinpai","");
        PreferencesUtil.putString("chandi","");

        // The display width is measured here so the drop-down can span the whole screen.
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        Lwidth=width;


        // Must precede getBrand below, because its callback calls adapter.notifyDataSetChanged on
        // the adapter this creates.
        initData();

        // The carousel advances every 3000 ms, with a 500 ms slide animation.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // The TabLayout is linked to the pager first; initContent then sets the pager
        // adapter, which creates the four tabs it goes on to customise.
        initTab();
        initContent();
        getBrand();
        getbannerlist();
    }
    /**
     * Posts a BannerIn of type "1" as JSON. On a SUCCESS result it swaps in the banner data, then
     * attaches the carousel adapter and the orangered/white dot indicator.
     */
    public void getbannerlist() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON text is sent with a text/html UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only the literal result "SUCCESS" proceeds; any other result leaves the carousel
                // without an adapter and only dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();

                    // The adapter is attached after beanlist is replaced, because its getCount and
                    // getView read that field directly.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(FlightConsultActivity.this, ContextCompat.getColor(FlightConsultActivity.this, R.color.orangered), Color.WHITE));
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
                mLoadingDialog.dismiss();
                Toast.makeText(FlightConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches the brand list. Gson turns null into the JSON text null, which becomes the entire
     * request body.
     */
    public void getBrand() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<BrandBean> call = apiService.getBrand(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    // Clearing and refilling keeps the same list instance that MyAdapter reads, so
                    // a single notify refreshes the drop-down.
                    list.clear();
                    list.addAll(response.body().getData());

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(FlightConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Same request shape as getBrand, but against the origin endpoint; it writes into the same
     * shared list, replacing any brand entries.
     */
    public void getOrigin() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<BrandBean> call = apiService.getOrigin(body);
        call.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    list.clear();
                    list.addAll(response.body().getData());

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(FlightConsultActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void initTab() {
        offerTablay.setTabMode(TabLayout.MODE_FIXED);

        // Unselected tabs use black3333 and the selected tab uses orangered, matching the colours
        // the tab listener below applies to custom views.
        offerTablay.setTabTextColors(ContextCompat.getColor(this, R.color.black3333),
                ContextCompat.getColor(this, R.color.orangered));
        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orangered));
        ViewCompat.setElevation(offerTablay, 10);
        offerTablay.setupWithViewPager(offerViewPager);


    }

    public void initContent() {

        // The order of these four titles defines the tab indexes that pos and the drop-down click
        // logic branch on; every tab gets a CommunityItemFragment created with "1".
        tabIndicators=new ArrayList<>();
        tabIndicators.add("品牌");
        tabIndicators.add("产地");
        tabIndicators.add("价格");
        tabIndicators.add("销量");
        tabFragments = new ArrayList<>();
        for (String indicatorTitle : tabIndicators) {
            switch (indicatorTitle) {
                case "品牌":
                    tabFragments.add(CommunityItemFragment.newInstance("1"));
                    break;
                case "产地":
                    tabFragments.add(CommunityItemFragment.newInstance("1"));
                    break;
                case "价格":
                    tabFragments.add(CommunityItemFragment.newInstance("1"));
                    break;
                case "销量":
                    tabFragments.add(CommunityItemFragment.newInstance("1"));
                    break;
            }
        }

        // getCount comes from tabIndicators and getItem from tabFragments, so the two lists must
        // stay the same length.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        offerViewPager.setAdapter(contentAdapter);

        // Child 0 of the TabLayout is the strip holding the tab views; vertical dividers go
        // between them, inset 12 px at each end.
        LinearLayout linearLayout = (LinearLayout) offerTablay.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(12);

        // Each tab gets the tabitem layout. The parent of that custom view is the tab's own view,
        // which receives its index as a tag and the drop-down click listener.
        for (int i = 0; i < offerTablay.getTabCount(); i++) {
            TabLayout.Tab tab = offerTablay.getTabAt(i);
            Log.e("tab00000", tab.toString());
            if (tab != null) {
                tab.setCustomView(R.layout.tabitem);
                img = (ImageView) tab.getCustomView().findViewById(R.id.img_title);
                tvTitle = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
                // Only the first tab starts highlighted. The other tabs' images are set to GONE,
                // and the selection listener below only toggles their selected state, so those
                // images stay hidden.
                if (i == 0) {
                    tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                    tvTitle.setTextColor(getResources().getColor(R.color.orangered));
                    img.setSelected(true);
                } else {
                    img.setSelected(false);
                    img.setVisibility(View.GONE);
                }
                tvTitle.setText(tabIndicators.get(i));
            }

        }
        offerViewPager.setCurrentItem(0);

        // Selecting a tab turns its title orangered and marks its image selected; unselecting
        // restores black3333 and clears the image's selection.
        offerTablay.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                textView.setTextColor(getResources().getColor(R.color.orangered));
                ((ImageView) tab.getCustomView().findViewById(R.id.img_title)).setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
                textView.setTextColor(getResources().getColor(R.color.black3333));

                ((ImageView) tab.getCustomView().findViewById(R.id.img_title)).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the tab index from the view tag; index 1 loads origins and every other index loads
     * brands. The drop-down opens right away, before the request returns, so it first shows
     * whatever list held before.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            pos = (int) view.getTag();

            if(pos==0){
                getBrand();
            }else if(pos==1){
                getOrigin();
            }else if(pos==2){
                getBrand();
            }else{
                getBrand();
            }
            showNumList();


        }
    };

    /**
     * Measures the inflated list layout with no constraints and uses that height as a row unit.
     * Height is unit × size, capped at ten units: with a unit of 100 px, 4 entries give 400 px and
     * 15 entries give 1000 px. An empty list at first creation gives height 0.
     */
    private void showNumList() {

        // 设置布局的参数
        int intw = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int inth = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        viewlist.measure(intw, inth);
        int intheight = viewlist.getMeasuredHeight();

        if (window == null) {
            if (list.size()>=10) {
                window = new PopupWindow(viewlist, Lwidth, intheight * 10);
            } else {
                window = new PopupWindow(viewlist, Lwidth,
                        list.size()*intheight);
            }
        } else {
            window.setHeight(list.size() >= 10 ? intheight * 10 : list.size() * intheight);
        }
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it; focusable lets the list take key and touch input.
        window.setFocusable(true);

        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        // Anchored under the tab strip, at full screen width.
        window.showAsDropDown(offerTablay);

    }

    private void initData() {

        ListView();

    }

    /**
     * Inflates the drop-down content once. viewlist is both measured and used as the popup content
     * in showNumList.
     */
    private void ListView() {

        viewlist = getLayoutInflater().inflate(R.layout.list, null, false);
        listView = (ListView) viewlist.findViewById(R.id.listview);
        //隐藏listview的竖直方向的滑条
        listView.setVerticalScrollBarEnabled(false);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setDividerHeight(2);

        // Dismisses the drop-down and stores the tapped entry. For pos 1 it goes under "chandi"
        // and "pinpai" is cleared; for any other pos it goes under "pinpai" and "chandi" is
        // cleared. Example: tab 2, then item 3, stores list.get(3) as "pinpai". The pager then
        // returns to page 0.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(FlightConsultActivity.this, "" + list.get(i), Toast.LENGTH_SHORT).show();

                window.dismiss();
                if(pos==0){
                    PreferencesUtil.putString("pinpai",""+list.get(i));
                    PreferencesUtil.putString("chandi","");
                    PreferencesUtil.commit();
                    offerViewPager.setCurrentItem(0);
                }else if(pos==1){
                    PreferencesUtil.putString("chandi",""+list.get(i));
                    PreferencesUtil.putString("pinpai","");
                    PreferencesUtil.commit();
                    offerViewPager.setCurrentItem(0);
                }else if(pos==2){
                    PreferencesUtil.putString("pinpai",""+list.get(i));
                    PreferencesUtil.putString("chandi","");
                    PreferencesUtil.commit();
                    offerViewPager.setCurrentItem(0);
                }else{
                    PreferencesUtil.putString("pinpai",""+list.get(i));
                    PreferencesUtil.putString("chandi","");
                    PreferencesUtil.commit();
                    offerViewPager.setCurrentItem(0);
                }
            }
        });

    }
    /**
     * The centre image closes the screen; the title image toggles the menu popup, building a fresh
     * one when none is showing.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (popupwindow!=null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }else{
                    initmPopupWindowView();
                    popupwindow.showAsDropDown(view, 0, 5);
                }
                break;

        }
    }
    /**
     * Builds a full-screen focusable menu popup. Any touch on its content dismisses it and nulls
     * the field. On API 24 and above it is placed at x −5, just below the title image: a top of 60
     * px and a height of 40 px give y 100. Older versions anchor it with showAsDropDown.
     */
    public void initmPopupWindowView() {
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow!=null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow=null;
                }
                // Returning false leaves the touch unconsumed after dismissing.
                return false;
            }
        });

        tvSearch = (TextView) customView.findViewById(R.id.tv_search);
        tvProcess  = (TextView) customView.findViewById(R.id.tv_process);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            topbarTvTitlea.getLocationInWindow(location);

            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, -5, location[1] + topbarTvTitlea.getHeight());
        } else {
            popupwindow.showAsDropDown(topbarTvTitlea);
        }

        // Both menu entries only dismiss the popup.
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
     * Reads the shared list live, so notifyDataSetChanged after a refill is enough. getView
     * inflates a new row on every call instead of reusing convertView, and leaves the last row's
     * TextView in tv.
     */
    class MyAdapter extends BaseAdapter {
        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View view = View.inflate(FlightConsultActivity.this, R.layout.item_text, null);
            tv = (TextView) view.findViewById(R.id.tv_text);
            tv.setText("" + list.get(position));

            return view;
        }
    }
    /**
     * Serves the fragments built in initContent by position, one per title.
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
     * Builds one centre-cropped ImageView per banner entry and loads its image URL with Glide,
     * showing default_error both while loading and on failure.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(FlightConsultActivity.this)
                    .load(beanlist.get(position).getImage())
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
