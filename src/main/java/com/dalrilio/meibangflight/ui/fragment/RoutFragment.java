/*
 * Shows a service-station page: a three-image carousel, a header image, contact and explanation
 * text and three lists, plus buttons to phone the contact and to apply for a route. onCreateView
 * binds the views, reads the stored user id and starts two asynchronous requests,
 * getServiceStation and getbannerlist. Each request shows the loading dialog and dismisses it on
 * every outcome. The station reply fills the text views, writes three image URLs into strings and
 * resets the carousel adapter, which reads strings when it builds pages. The callbacks test a
 * bound view for null first, because ButterKnife.unbind in onDestroyView clears the fields while a
 * request may still be in flight.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.RouteActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses mLoadingDialog and userId, which it inherits from LanLoadFragment.
 */
public class RoutFragment extends LanLoadFragment {

    /**
     * Key for the content argument written by newInstance.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.img)
    ImageView img;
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
    @Bind(R.id.rr_server)
    RelativeLayout rrServer;
    @Bind(R.id.tv_server_shuoming)
    TextView tvServerShuoming;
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
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    RepairAdapter girdeadapter;
    RepairAptitudeAdapter adaptera;
    CommunityCAdapter adapterc;

    BannerIn bannerIn;
    HomeIn homeIn;
    List<String> gridelist = new ArrayList<>();

    /**
     * Image URLs for the carousel. getServiceStation replaces the contents with three entries, and
     * TestNormalAdapter reads the list for both the page count and each page's URL.
     */
    List<String> strings = new ArrayList<>();

    /**
     * Returns the same layout as setContentView, so whichever hook the base class reads,
     * fragment_rout is used.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rout;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_rout;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Stores content under ARG_C in the fragment's arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static RoutFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        RoutFragment fragment = new RoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the super call that produces rootView and come before every use of a
        // bound field below, or those fields are still null.
        ButterKnife.bind(this, rootView);
        // PreferencesUtil is initialised before getString reads the user id here and before the
        // callbacks and click handler write to it.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        // Started before the banner request. Both run in parallel, and either reply may arrive
        // first.
        getServiceStation();
        tvWantRepair.setText("航线申请");
        rrServer.setVisibility(View.VISIBLE);
        tvServerShuoming.setVisibility(View.VISIBLE);

        nsView.smoothScrollTo(0,20);
        // The carousel waits 3000 ms on each page and takes 500 ms to animate to the next one.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        getbannerlist();


        // With nested scrolling off, the three lists move with nsView instead of scrolling on
        // their own, so the page scrolls as one.
        RecycleCommunity.setNestedScrollingEnabled(false);
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);

        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);


        // The second list is laid out as a three-column grid.
        GridLayoutManager gridLayoutManagera= new GridLayoutManager(getActivity(),3);
        RecyclebCommunity.setLayoutManager(gridLayoutManagera);
        RecyclebCommunity.setAdapter(adaptera);
        adapterc = new CommunityCAdapter();

        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclecCommunity.getContext()));
        RecyclecCommunity.setAdapter(adapterc);


        return rootView;
    }

    /**
     * Requests the banners with type "1", sent as a JSON body. The loading dialog is dismissed
     * on every response and when the call fails.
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
                // The view may have been destroyed and unbound before this reply arrived. In that
                // case the carousel is left alone and only the dialog is dismissed.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Matches the exact string "SUCCESS"; a missing body or any other result only
                // dismisses the dialog and leaves the carousel unchanged.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();


                    // The new adapter takes its pages from strings. If this reply arrives before
                    // the station reply, strings is still empty and the carousel has zero pages
                    // until getServiceStation sets its own adapter.
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    // Draws the page-indicator dots in orangered and white.
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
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
                // The fragment may be detached by the time the call fails. A toast needs a
                // context, so it is skipped then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Requests the station details and fills the page from them. The same reply supplies the
     * carousel images, the header image and the URL stored under "rout_url".
     */
    public void getServiceStation() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // Gson serialises null to the text null, and that text is the whole request body.
        String route = new Gson().toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HostedIndexBean> call = apiService.getServiceStation(body);
        call.enqueue(new Callback<HostedIndexBean>() {
            @Override
            public void onResponse(Call<HostedIndexBean> call, Response<HostedIndexBean> response) {
                // Same guard as in getbannerlist, using tvContent as the sign that the views are
                // still bound.
                if (tvContent == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Any exception here, including from a null body or data field, is caught and
                // shown as a "network error" toast, and the dialog is dismissed.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {

                        // Eight leading spaces indent the first line of the remarks, so "ABC" is
                        // shown as "        ABC".
                        tvContent.setText("        " + response.body().getData().getRemarks());
                        tvName.setText(response.body().getData().getContact());
                        tvPhone.setText(response.body().getData().getContactNumber());
                        tvLocation.setText(response.body().getData().getContactAddress());
                        tvServerShuoming.setText(response.body().getData().getExplanation());

                        // Clearing first keeps exactly three entries after each successful reply,
                        // so getCount returns 3 even when some image fields are null.
                        strings.clear();
                        strings.add(response.body().getData().getImage());
                        strings.add(response.body().getData().getImage2());
                        strings.add(response.body().getData().getImage3());

                        Log.e("--getUrl---",String.valueOf(response.body().getData().getUrl()));
                        // Saved under "rout_url" and committed at once, replacing any earlier
                        // value.
                        PreferencesUtil.putString("rout_url",response.body().getData().getUrl());
                        PreferencesUtil.commit();

                        // Setting a fresh adapter makes the carousel rebuild its pages from the
                        // updated strings.
                        mRollViewPager.setAdapter(new TestNormalAdapter());
                        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        });

                        // The header image reuses the first carousel URL, cropped to fill img.
                        // default_error serves as both the placeholder and the error image.
                        Glide.with(getActivity()) //上下文
                                .load(response.body().getData().getImage())        //图片地址
                                .placeholder(R.mipmap.default_error)   //设置占位图
                                .error(R.mipmap.default_error)         //设置错误图片
                                .centerCrop()
                                .crossFade()
                                .into(img);

                        mLoadingDialog.dismiss();
                    } else {
                        mLoadingDialog.dismiss();
                    }
                }catch (Exception e){
                    mLoadingDialog.dismiss();
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HostedIndexBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call clears every bound field, and the response callbacks rely
        // on this to detect a destroyed view.
        ButterKnife.unbind(this);
    }


    /**
     * Wired to the apply button. Without a stored user id it sets "islogin" to "1", shows a log-in
     * prompt and opens LoginActivity. With a user id it opens RouteActivity.
     */
    @OnClick(R.id.tv_want_repair)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), RouteActivity.class));
        }
    }
    /**
     * Switches on the clicked view's id, and tv_phone_call is its only case.
     */
    @OnClick({R.id.tv_phone_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call://拨打
                // ACTION_DIAL opens the dialer with the number taken from tvPhone's current text,
                // for example tel:12345, and the user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds one full-size, centre-cropped ImageView per entry in strings and loads that entry's
     * URL with Glide. Because it reads strings when a page is created, the list must be filled
     * before the carousel asks for pages.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Log.e throws on a null message, so the URL is logged through String.valueOf.
            Log.e("--img---",String.valueOf(strings.get(position)));

            Glide.with(getActivity()) //上下文
                    .load(strings.get(position))        //图片地址
                    .placeholder(R.mipmap.default_error)   //设置占位图
                    .error(R.mipmap.default_error)         //设置错误图片
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            return strings.size();
        }
    }
}
