/*
 * Shows an auto-rotating image banner above a pull-to-refresh list of question and answer pairs,
 * plus a top-bar popup menu. onCreate binds the views, starts the banner and Q&A requests, and
 * wires the list adapter and the refresh and load-more listeners. Each request posts a JSON body
 * through Retrofit and, when the result is "SUCCESS", replaces or refills a shared list (beanlist
 * or actionlist) that its adapter reads directly. The base class's loading dialog is shown before
 * each request and dismissed on success. The top-bar icon toggles a full-screen popup built by
 * initmPopupWindowView.
 */
package com.dalrilio.meibangflight.ui;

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
import com.dalrilio.meibangflight.bean.FlightQABean;
import com.dalrilio.meibangflight.bean.HomeIn;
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

public class FlightQaActivity extends BaseActivity {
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
    TextView tvSearch;
    TextView tvProcess;
    /**
     * Null until the menu is first opened, and set back to null when a touch on the popup's
     * content dismisses it, so onViewClicked's null check decides whether a fresh popup is built.
     */
    private PopupWindow popupwindow;
    ActionHomeItemAdapter actionItemadapter;
    /**
     * Replaced wholesale on banner success; TestNormalAdapter reads it by position and size, so it
     * must be assigned before that adapter is installed.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * The same list instance is passed to setNewData, and the adapter's getItemCount returns its
     * size, so the adapter's data and this list stay one object.
     */
    List<FlightQABean.DataBean> actionlist = new ArrayList<>();
    private BannerIn bannerIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flightqa);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // The banner advances every 3000 ms, with a 500 ms slide animation.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Nested scrolling is off so the RecyclerView does not take scroll gestures on its own
        // inside the refresh layout.
        recyclerview.setNestedScrollingEnabled(false);
        getbannerlist();
        // A single column makes the grid behave as a plain vertical list.
        GridLayoutManager ActionGridLayoutManagera = new GridLayoutManager(this, 1);
        // Called before the adapter exists; the enqueued callback runs later on the main thread,
        // by which time actionItemadapter has been assigned below.
        getFlightQA(true);
        recyclerview.setLayoutManager(ActionGridLayoutManagera);
        actionItemadapter = new ActionHomeItemAdapter();
        recyclerview.setAdapter(actionItemadapter);
        actionItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 0 and passes true, so the callback clears the
                // old items and stops the refresh indicator.
                page = 0;
                getFlightQA(true);
            }
        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is at least 1 here, so the callback takes its page > 0 branch and stops the
                // load-more indicator.
                page += 1;
                getFlightQA(false);
            }
        });
    }

    /**
     * Builds a BannerIn with type "1", serialises it with Gson and posts it as the request body;
     * on success it swaps in the new banner data and installs a fresh pager adapter.
     */
    public void getbannerlist() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                mLoadingDialog.dismiss();
                // Any result other than "SUCCESS" leaves the banner as it was.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    beanlist = response.body().getData();
                    // Installed after beanlist is assigned, so getCount reports the new number of
                    // pages.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // Dots under the banner: the focused dot uses the orangered resource, the
                    // others white.
                    rollViewPager.setHintView(new ColorPointHintView(FlightQaActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                        @Override
                        public void onItemClick(int realPosition) {

                        }
                    });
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
     * Builds one full-size ImageView per page and loads that entry's image URL with Glide; the
     * page count is beanlist.size(), so an empty list gives no pages.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(final ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---",beanlist.get(position).getImage());
            // The same default image is used while loading and when loading fails; centerCrop
            // matches the view's scale type.
            Glide
                    .with(FlightQaActivity.this)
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

    /**
     * The back icon closes the screen; the menu icon toggles the popup.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                // A second tap while the popup is showing closes it; otherwise a new popup is
                // built each time.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initmPopupWindowView();
                    popupwindow.showAsDropDown(view,0,5);

                }

                break;
        }
    }

    /**
     * Inflates item_pop into a full-screen, focusable popup, wires its two entries and shows it.
     */
    public void initmPopupWindowView() {
        // # 获取布局文件
        View customView = getLayoutInflater().inflate(R.layout.item_pop, null, false);
        // # 创建PopupWindow实例
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置PopupWindow外部区域可触摸
        popupwindow.setOutsideTouchable(true);

        popupwindow.setTouchable(true);

        // Touches not consumed by a child, such as on the backdrop, dismiss the popup and clear
        // the field; returning false leaves the event unconsumed.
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

        // On API 24 and above the popup is placed explicitly: x = -5 and y = the icon's top in the
        // window plus its height, e.g. top 60 and height 48 put the popup at y = 108. Older
        // versions anchor it below the icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            int[] location = new int[2];
            topbarTvTitlea.getLocationInWindow(location); //获取在当前窗口内的绝对坐标，含虚拟按键的偏移位置
            int heightxy = topbarTvTitlea.getHeight();

            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, -5, location[1] + heightxy);

        } else {
            // # 设置依赖的父布局
            popupwindow.showAsDropDown(topbarTvTitlea);

        }

        // # 页面元素操作
        // # tv_search
        tvSearch.setOnClickListener(new View.OnClickListener() {
            // Both menu entries only close the popup.
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        // # tv_process
        tvProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });



    }


    /**
     * Created with no data of its own; getItemCount is overridden to follow the shared actionlist.
     */
    public class ActionHomeItemAdapter extends BaseQuickAdapter<FlightQABean.DataBean, BaseViewHolder> {

        public ActionHomeItemAdapter() {
            super(R.layout.item_qa, null);
        }

        @Override
        public int getItemCount() {
            return actionlist.size();
        }


        /**
         * Each row shows one question and its answer.
         */
        @Override
        protected void convert(BaseViewHolder helper, FlightQABean.DataBean item) {
            helper.setText(R.id.tv_wen_content, item.getQuestion());
            helper.setText(R.id.tv_da_content, item.getAnswer());

        }
    }


    HomeIn homeIn;
    /**
     * Page counter moved by the refresh and load-more listeners.
     */
    int page = 0;

    private void finishFlightQALoading(boolean isRefresh) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else if (page > 0) {
            refreshLayoutHome.finishLoadmore();
            page--;
        }
    }

    /**
     * isRefresh true clears the list and stops the refresh indicator before new items are added;
     * false with page above 0 stops the load-more indicator and the next page is appended.
     */
    private void getFlightQA(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // userId comes from the base class; an empty id is sent as "0".
        if (userId.isEmpty()) {
            homeIn.setUserId("0");
        } else {
            homeIn.setUserId(userId);
        }
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<FlightQABean> call = apiService.getFlightQA(body);
        call.enqueue(new Callback<FlightQABean>() {
            @Override
            public void onResponse(Call<FlightQABean> call, Response<FlightQABean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();

                    // With isRefresh false and page 0 neither branch clears, so the new items are
                    // appended to the existing ones.
                    if (isRefresh) {
                        actionlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    // New items are added to the shared list, then that same list is handed back
                    // to the adapter and redrawn.
                    actionlist.addAll(response.body().getData());
                    actionItemadapter.setNewData(actionlist);
                    actionItemadapter.notifyDataSetChanged();
                } else {
                    finishFlightQALoading(isRefresh);
                }
            }

            @Override
            public void onFailure(Call<FlightQABean> call, Throwable t) {
                t.toString();
                finishFlightQALoading(isRefresh);
            }
        });
    }
}
