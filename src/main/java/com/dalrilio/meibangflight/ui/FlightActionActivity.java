/*
 * Shows a screen with an auto-playing banner carousel above a pull-to-refresh list of activity
 * items. onCreate sets the title from a stored preference and then starts two independent
 * asynchronous requests. The banner request replaces beanlist and installs a new pager adapter.
 * The list request clears or extends actionlist, which the list adapter reads directly for its row
 * count and the click handler reads for item details. Both requests serialize a request bean to
 * JSON with Gson and show the inherited loading dialog, dismissing it on every reply. Tapping a
 * row stores that row's fields in preferences and opens ActionActivity; the top-bar icons close
 * the screen or toggle a popup menu.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HomeOutBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightActionActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.action_more)
    TextView actionMore;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Replaced as a whole by each successful banner response; TestNormalAdapter reads it each time
     * a page is built, so the page count and images follow the latest list.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * The single list behind the activity rows: cleared on refresh and appended on load-more.
     * getItemCount and the row click handler both index into it, so a tapped position always
     * matches a row shown.
     */
    List<HomeOutBean.ActivityBean> actionlist = new ArrayList<>();
    HomeIn homeIn;
    ActionHomeItemAdapter actionItemadapter;//飞行活动
    private PopupWindow popupwindow;
    private BannerIn bannerIn;
    TextView tvSearch;
    TextView tvProcess;
    /**
     * Zero-based counter that pull-to-refresh resets to 0 and load-more increments before its
     * request; the response handler only checks whether it is above zero.
     */
    int page = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_action);
        ButterKnife.bind(this);
        // Preferences must be initialised before the stored "communitystate" value is read; a
        // value of "1" selects the first title and anything else selects the second.
        PreferencesUtil.init(this);
        if (PreferencesUtil.getString("communitystate").equals("1")) {
            topbarTvTitle.setText("飞行答疑");
        } else {
            topbarTvTitle.setText("最新活动");
        }
        // Slides change every 3000 ms, with a 500 ms transition animation.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // With nested scrolling off, the list does not take scroll gestures for itself and scrolls
        // along with the enclosing layout.
        recyclerview.setNestedScrollingEnabled(false);
        getbannerlist();
        GridLayoutManager ActionGridLayoutManagera = new GridLayoutManager(this, 1);
        // This first load passes isRefresh true, so the list is cleared before filling. It is
        // issued before the adapter exists, but Retrofit delivers the callback on the main thread
        // after onCreate returns, by which time actionItemadapter has been assigned.
        getactionfavoriteslist(true);
        recyclerview.setLayoutManager(ActionGridLayoutManagera);
        actionItemadapter = new ActionHomeItemAdapter();
        recyclerview.setAdapter(actionItemadapter);
        actionItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                // Item details are handed on through preferences rather than intent extras; commit
                // runs before startActivity so the values are written when the next screen starts.
                PreferencesUtil.putString("activity_id", actionlist.get(position).getActivityId());
                PreferencesUtil.putString("activity_title", actionlist.get(position).getTitle());
                PreferencesUtil.putString("activity_content", actionlist.get(position).getTitle());
                PreferencesUtil.putString("activity_url", actionlist.get(position).getUrl());
                PreferencesUtil.putString("activity_image", actionlist.get(position).getIcon());
                PreferencesUtil.commit();
                startActivity(new Intent(FlightActionActivity.this, ActionActivity.class));
            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 0 and passing isRefresh true makes the response replace the
                // list and end the refresh animation.
                page = 0;
                getactionfavoriteslist(true);
            }
        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request, so it is above zero when the response
                // arrives, which is the condition for ending the load-more animation; the new
                // items are appended.
                page++;
                getactionfavoriteslist(false);
            }
        });
    }

    public void getbannerlist() {
        // Every reply and a failed request dismiss the dialog.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        //请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(requestBody);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only a SUCCESS result updates the carousel; any other result leaves the previous
                // adapter and banner list in place.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    // A new adapter is created after beanlist has been replaced, so getCount
                    // reports the new size from the start.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // Page dots use the orangered colour resource for the current page and white
                    // for the others.
                    rollViewPager.setHintView(new ColorPointHintView(FlightActionActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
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
            }
        });
    }

    /**
     * Both top-bar icons route here through the debounced listeners set up by the view binder.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                // Works as a toggle: a visible popup is dismissed; otherwise a new popup is built
                // and shown beneath the tapped icon.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initmPopupWindowView();
                    popupwindow.showAsDropDown(view, 0, 5);
                }
                break;

        }
    }

    //自定义的弹出框
    public void initmPopupWindowView() {
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);// 得到加载view
        // The popup fills the screen and is focusable (last argument true), so it takes touch
        // input while shown.
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 创建PopupWindow实例
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        // Any touch on the popup content dismisses it and clears the field, so the next toggle
        // builds a fresh popup. Returning false lets the touch go on to the menu entries.
        customView.setOnTouchListener(new View.OnTouchListener() { // 触摸弹出框时关闭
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
        // From API 24 the popup is placed at an absolute window position: x is fixed at -5, and y
        // is the icon's top plus its height. For example, an icon at y 60 with height 48 gives y
        // 108. Older versions anchor it with a plain drop-down under the icon.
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
     * Builds a new ImageView for each carousel page and loads that page's image URL from beanlist
     * with Glide, showing the default_error image while loading and on failure.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(FlightActionActivity.this).load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop()
                    .crossFade().into(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count follows beanlist, so an empty banner list gives a carousel with no
            // pages.
            return beanlist.size();
        }
    }

    /**
     * isRefresh true replaces actionlist with the response; false appends the response to the rows
     * already loaded.
     */
    private void getactionfavoriteslist(Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // With no logged-in user, the id "0" is sent in place of an empty string.
        if (userId.isEmpty()) {
            homeIn.setUserId("0");
        } else {
            homeIn.setUserId(userId);
        }
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        //请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeOutBean> call = apiService.getHome(requestBody);
        call.enqueue(new Callback<HomeOutBean>() {
            @Override
            public void onResponse(Call<HomeOutBean> call, Response<HomeOutBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // On refresh, the old rows are cleared before the new ones are added. On
                    // load-more, page is always at least 1, so the load-more animation is ended.
                    // The first load takes the refresh branch with page 0.
                    if (isRefresh) {
                        actionlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    actionlist.addAll(response.body().getActivity());
                    // actionlist itself is passed to the adapter; notifyDataSetChanged then
                    // redraws the rows from the count that getItemCount reads.
                    actionItemadapter.setNewData(actionlist);
                    actionItemadapter.notifyDataSetChanged();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeOutBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                if (isRefresh) {
                    refreshLayoutHome.finishRefresh();
                } else {
                    page--;
                    refreshLayoutHome.finishLoadmore();
                }
            }
        });

    }

    //活动圈
    public class ActionHomeItemAdapter extends BaseQuickAdapter<HomeOutBean.ActivityBean, BaseViewHolder> {
        /**
         * Starts with no data and uses the item_news row layout; the row count comes from the
         * getItemCount override.
         */
        public ActionHomeItemAdapter() {
            super(R.layout.item_news, null);
        }

        /**
         * The count is tied to the activity's actionlist rather than the adapter's own data, so
         * rows track that list after every refresh or load-more.
         */
        @Override
        public int getItemCount() {
            return actionlist.size();
        }

        /**
         * Only the content text and the image stay visible. The title label, collect count and
         * like icon are filled and then hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, HomeOutBean.ActivityBean item) {
            //		设置数据
            helper.setText(R.id.tv_content, item.getTitle());
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            helper.setText(R.id.tv_title, "云翔活动");
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            helper.setText(R.id.tv_number, item.getCollectNum());
            imgelike.setImageResource(R.drawable.button_collection);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            imgelike.setVisibility(View.GONE);
            // Glide centre-crops the item icon with a cross-fade, using default_error both as the
            // placeholder and on failure.
            Glide.with(FlightActionActivity.this).load(item.getIcon()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(imge);
        }
    }
}
