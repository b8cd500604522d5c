/*
 * Shows one screen in two modes chosen by the stored "serverzhan" preference: "1" loads data
 * through getHostedIndex, and any other value loads it through getServiceStation and also shows
 * the server section and explanation text. onCreate reads the stored user id and mode, starts that
 * mode's request plus a banner request, and sets up three RecyclerViews. Each successful callback
 * fills the contact views, refills the shared strings list with image URLs and installs a fresh
 * TestNormalAdapter on the RollPagerView, which reads strings when it builds pages. The main
 * action button checks the same mode flag to pick the next activity, or goes to login when no user
 * id is stored.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalrilio.meibangflight.adapter.CommunityCAdapter;
import com.dalrilio.meibangflight.adapter.RepairAdapter;
import com.dalrilio.meibangflight.adapter.RepairAptitudeAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HostedIndexBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 飞机托管
 */

public class FlightTrusteeshipActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    @Bind(R.id.ns_view)
    NestedScrollView nsView;
    @Bind(R.id.tv_want_repair)
    TextView tvWantRepair;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rr_server)
    RelativeLayout rrServer;
    @Bind(R.id.tv_server_shuoming)
    TextView tvServerShuoming;
    /**
     * Built with the user id in both index-fetching methods.
     */
    HomeIn homeIn;
    RepairAdapter girdeadapter;
    RepairAptitudeAdapter adaptera;
    CommunityCAdapter adapterc;
    /**
     * Replaced by the banner response's data list. The pager adapter draws its pages from strings,
     * not from this list.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    List<String> gridelist = new ArrayList<>();
    BannerIn bannerIn;
    /**
     * Image URLs backing TestNormalAdapter. Each successful index response clears the list and
     * refills it with exactly three entries (image, image2, image3), so the pager shows three
     * pages.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Mode flag read once in onCreate. The value "1" selects the same branch here and in the
     * action-button handler.
     */
    String serverZan;

    /**
     * ButterKnife.bind must run before any bound view is touched, and PreferencesUtil.init before
     * any getString. The requests are only enqueued here; their callbacks arrive later on the main
     * thread and fill the views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_trusteeship);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        serverZan = PreferencesUtil.getString("serverzhan");
        if (serverZan.equals("1")) {
            getHostedIndex();
            topbarTvTitle.setText("飞机托管");
            tvWantRepair.setText("我要托管");
            rrServer.setVisibility(View.GONE);
            tvServerShuoming.setVisibility(View.GONE);
        } else {
            getServiceStation();
            topbarTvTitle.setText("飞行申报");
            tvWantRepair.setText("航线申请");
            rrServer.setVisibility(View.VISIBLE);
            tvServerShuoming.setVisibility(View.VISIBLE);
        }
        // Starts the NestedScrollView 20 pixels down from its top.
        nsView.smoothScrollTo(0, 20);
        // The banner auto-advances every 3000 ms, and each page change animates over 500 ms.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);

        getbannerlist();

        // With nested scrolling off, the three lists scroll as part of the outer NestedScrollView
        // instead of by themselves.
        RecycleCommunity.setNestedScrollingEnabled(false);
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);
        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);
        // Lays the second list out in three columns.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 3);
        RecyclebCommunity.setLayoutManager(gridLayoutManagera);
        RecyclebCommunity.setAdapter(adaptera);
        adapterc = new CommunityCAdapter();
        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclecCommunity.getContext()));
        RecyclecCommunity.setAdapter(adapterc);
    }

    /**
     * Posts a Gson-serialized BannerIn with type "1" as the request body. On a SUCCESS result it
     * stores the data and installs a new adapter and hint dots on the pager. Both this callback
     * and the index callback replace the pager adapter, and each new adapter reads the shared
     * strings list.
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
                // Any result other than SUCCESS skips the whole block and only dismisses the
                // loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    // Dot indicator: orangered marks the current page and white marks the others.
                    mRollViewPager.setHintView(new ColorPointHintView(FlightTrusteeshipActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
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
                Toast.makeText(FlightTrusteeshipActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Used when the mode flag is not "1". It fills the contact and explanation views from the
     * response and loads three pager images plus a header image.
     */
    public void getServiceStation() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HostedIndexBean> call = apiService.getServiceStation(body);
        call.enqueue(new Callback<HostedIndexBean>() {
            @Override
            public void onResponse(Call<HostedIndexBean> call, Response<HostedIndexBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        // The eight leading spaces indent the first line of the remarks text.
                        tvContent.setText("        " + response.body().getData().getRemarks());
                        tvName.setText(response.body().getData().getContact());
                        tvPhone.setText(response.body().getData().getContactNumber());
                        tvLocation.setText(response.body().getData().getContactAddress());
                        // Only this mode fills the explanation text, since onCreate makes that
                        // view visible only outside mode "1".
                        tvServerShuoming.setText(response.body().getData().getExplanation());
                        // Clearing first keeps the list at three entries even if a response
                        // arrives more than once.
                        strings.clear();
                        strings.add(response.body().getData().getImage());
                        strings.add(response.body().getData().getImage2());
                    strings.add(response.body().getData().getImage3());

                        mRollViewPager.setAdapter(new TestNormalAdapter());
                        mRollViewPager.setHintView(new ColorPointHintView(FlightTrusteeshipActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        });
                        // The first image is also shown in img, centre-cropped, with default_error
                        // used both while loading and on failure.
                        Glide.with(FlightTrusteeshipActivity.this).load(response.body().getData().getImage()).
                                placeholder(R.mipmap.default_error).
                                error(R.mipmap.default_error).
                                centerCrop().
                                crossFade().
                                into(img);
                        // The dialog is dismissed only after every view is filled. If an exception
                        // is thrown earlier in the block, the catch path shows a toast and dismisses it.
                        mLoadingDialog.dismiss();
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(FlightTrusteeshipActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HostedIndexBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FlightTrusteeshipActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //飞机托管首页
    public void getHostedIndex() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HostedIndexBean> call = apiService.getHostedIndex(body);
        call.enqueue(new Callback<HostedIndexBean>() {
            @Override
            public void onResponse(Call<HostedIndexBean> call, Response<HostedIndexBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        tvContent.setText("        " + response.body().getData().getRemarks());
                        tvName.setText(response.body().getData().getContact());
                        tvPhone.setText(response.body().getData().getContactNumber());
                        tvLocation.setText(response.body().getData().getContactAddress());
                        strings.clear();
                        strings.add(response.body().getData().getImage());
                        strings.add(response.body().getData().getImage2());
                        strings.add(response.body().getData().getImage3());
                        mRollViewPager.setAdapter(new TestNormalAdapter());
                        mRollViewPager.setHintView(new ColorPointHintView(FlightTrusteeshipActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        });

                        Glide.with(FlightTrusteeshipActivity.this).load(response.body().getData().getImage()).
                                placeholder(R.mipmap.default_error).
                                error(R.mipmap.default_error).
                                centerCrop().
                                crossFade().
                                into(img);
                        mLoadingDialog.dismiss();
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(FlightTrusteeshipActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HostedIndexBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FlightTrusteeshipActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds each page as a full-size, centre-cropped ImageView loaded by Glide from
     * strings.get(position). The count is strings.size(), so an empty list gives no pages; after a
     * successful response, positions 0 to 2 map to image, image2 and image3.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Logs each page's URL at error level as the page is built.
            Log.e("--img---", String.valueOf(strings.get(position)));
            Glide.with(FlightTrusteeshipActivity.this).load(strings.get(position)).
                    placeholder(R.mipmap.default_error).
                    error(R.mipmap.default_error).
                    centerCrop().
                    crossFade().
                    into(view);
            return view;
        }

        @Override
        public int getCount() {
            return strings.size();
        }
    }

    /**
     * The back icon finishes the activity. The call link opens the dialer with "tel:" plus the
     * number currently shown in tvPhone; ACTION_DIAL only fills in the number and needs no call
     * permission. topbar_tv_titlea is routed here but has no case, so its clicks do nothing.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.tv_phone_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_phone_call:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));//tel:*** 表示号码
                // NEW_TASK launches the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * With an empty user id, it stores islogin "1", commits it, shows a toast and opens
     * LoginActivity. Otherwise mode "1" opens FaultDescriptionActivity and any other mode opens
     * RouteActivity.
     */
    @OnClick(R.id.tv_want_repair)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(FlightTrusteeshipActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(FlightTrusteeshipActivity.this, LoginActivity.class));
        } else {
            if (serverZan.equals("1")) {
                startActivity(new Intent(FlightTrusteeshipActivity.this, FaultDescriptionActivity.class));
            } else {
                startActivity(new Intent(FlightTrusteeshipActivity.this, RouteActivity.class));
            }
        }
    }
}
