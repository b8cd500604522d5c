/*
 * Shows a news screen made of three parts: a banner carousel filled by a network call, a three-tab
 * pager of news fragments, and a popup that drops down from the top bar. onCreate binds the views,
 * then builds the fragment list and its adapter. It links the TabLayout only after that, because
 * the tabs are created from the pager adapter's page titles. The banner request runs last and
 * completes later. tabIndicators and tabFragments are parallel lists read by ContentPagerAdapter,
 * and popupwindow holds the current popup so the top-bar button can toggle it.
 */
package com.dalrilio.meibangflight.ui;

import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.fragment.NewsItemFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FlightNewsActivity extends BaseActivity {


    /**
     * Tab titles and their fragments sit at matching indexes, so the two lists must keep the same
     * length and order.
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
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
    @Bind(R.id.offerViewPager)
    ViewPager offerViewPager;

    ContentPagerAdapter contentAdapter;


    /**
     * Replaced as a whole, not appended to, on each successful banner response; the carousel
     * adapter reads whatever list this field holds at that moment.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    BannerIn bannerIn;
    private Call<BannerBean> bannerCall;
    /**
     * Lets onViewClicked tell whether a popup is showing; the popup's own touch listener sets it
     * back to null.
     */
    private PopupWindow popupwindow;
    TextView tvSearch, tvProcess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_news);
        ButterKnife.bind(this);
        //设置播放时间间隔
        rollViewPager.setPlayDelay(3000);
        //设置切换动画时长
        rollViewPager.setAnimationDurtion(500);
        // Content must come before initTab because setupWithViewPager builds the tabs from
        // the adapter's getPageTitle values.
        initContent();
        initTab();
        getbannerlist();
    }

    @Override
    protected void onDestroy() {
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts a BannerIn with type "1" as JSON and fills the carousel when the reply arrives; the
     * loading dialog shown here is dismissed when the request completes.
     */
    public void getbannerlist() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with the media type shown, not as form
        // fields.
        RequestBody body = RequestBody
                .create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        bannerCall = call;
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks back on the main thread, so the views can be touched directly.
        call.enqueue(new retrofit2.Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only the exact string "SUCCESS" fills the carousel; any other result leaves it
                // without an adapter.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    beanlist = response.body().getData();
                    // Created after beanlist is assigned because TestNormalAdapter reads that
                    // field for both its count and its image URLs.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    //设置圆点指示器颜色
                    rollViewPager.setHintView(new ColorPointHintView(FlightNewsActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }

                    });

                }

            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                mLoadingDialog.dismiss();
                Toast.makeText(FlightNewsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Fixed mode spreads the three tabs evenly; unselected text uses black3333, while the selected
     * text and the indicator use orangered.
     */
    public void initTab() {
        offerTablay.setTabMode(TabLayout.MODE_FIXED);
        offerTablay.setTabTextColors(ContextCompat.getColor(this, R.color.black3333), ContextCompat.getColor(this, R.color.orangered));
        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orangered));
        // ViewCompat.setElevation takes pixels, not dp.
        ViewCompat.setElevation(offerTablay, 10);

        //将Tabs与ViewPager关联
        offerTablay.setupWithViewPager(offerViewPager);
    }

    /**
     * Builds the three tab titles and gives each a NewsItemFragment: the first title gets "1", the
     * second "2" and the third "3". A title not matched by the switch would add a title with no
     * fragment and break the index pairing.
     */
    public void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("行业资讯");
        tabIndicators.add("政策法规");
        tabIndicators.add("航空展会");

        tabFragments = new ArrayList<>();
        for (String indicator : tabIndicators) {
            switch (indicator) {
                case "行业资讯":
                    tabFragments.add(NewsItemFragment.newInstance("1"));
                    break;
                case "政策法规":
                    tabFragments.add(NewsItemFragment.newInstance("2"));
                    break;
                case "航空展会":
                    tabFragments.add(NewsItemFragment.newInstance("3"));
                    break;

            }
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        offerViewPager.setAdapter(contentAdapter);

    }


    /**
     * Serves pages straight from the two parallel lists. FragmentPagerAdapter calls getItem only
     * for a fragment the manager does not already hold, so the three instances are reused.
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
            // The count comes from the titles list, so getItem needs tabFragments to have at least
            // that many entries.
            return tabIndicators.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    /**
     * The center image closes the screen; the titlea image toggles the popup.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                // A tap while the popup is visible closes it instead of opening another.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initmPopupWindowView();
                    //资讯按钮
                    popupwindow.showAsDropDown(view, 0, 5);
                }
                break;
        }
    }

    /**
     * Inflates item_pop into a full-screen, focusable popup, makes its two entries close it, and
     * shows it below topbarTvTitlea.
     */
    public void initmPopupWindowView() {


        // 获取自定义布局的视图
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);
        // 创建PopupWindow实例
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Together with focus, this lets a touch outside the popup close it.
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        //触摸弹窗视图时关闭弹窗
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch on the popup's root closes it and clears the field, so the next tap on
                // the button builds a new popup; returning false still lets child views get the
                // event.
                if (popupwindow != null && popupwindow.isShowing()) {

                    popupwindow.dismiss();
                    popupwindow = null;
                }
                return false;
            }
        });

        // Both entries are looked up in the popup's own view, not in the activity layout.
        tvSearch = (TextView) customView.findViewById(R.id.tv_search);
        tvProcess = (TextView) customView.findViewById(R.id.tv_process);

        /** 在android 7.0上，需要设置如下方法弹出PopupWindow，其余版本则无所谓 **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the popup is placed at an absolute window position: x of -5, and
            // y at the button's top plus its height. For a button at y 120 with height 48, that
            // puts the popup at y 168, directly below the button.
            int[] location = new int[2];
            topbarTvTitlea.getLocationInWindow(location);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, -5, location[1] + topbarTvTitlea.getHeight());
        } else {
            // Earlier versions anchor the popup straight under the button.
            popupwindow.showAsDropDown(topbarTvTitlea);
        }


        // Both entries only dismiss the popup.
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
     * Makes one center-cropped ImageView per banner entry; the carousel asks for positions from 0
     * up to getCount minus one.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {


        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Logs each image URL at error level.
            Log.e("--img---", beanlist.get(position).getImage());
            // Glide ties the load to this activity's lifecycle and shows default_error while
            // loading and on failure.
            Glide.with(FlightNewsActivity.this).load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            // Size of the list from the last successful response.
            return beanlist.size();
        }

    }
}
