/*
 * Shows one aircraft lease listing. When its view is created, the fragment binds its views, loads
 * a cover image from a URL kept in preferences, and starts two requests: a banner request and a
 * lease detail request for the id stored under "aircraftLeaseId". The detail reply fills the text
 * rows, replaces the carousel's image list with the listing's three images, saves the collection
 * state and toggles a view in the host activity's title bar. A click on the phone-call view opens
 * the dialer with the contact number. A click on the lease view goes to the login screen or to the
 * lease submit screen, depending on whether a user id is stored.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AircraftLeaseDetailBean;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.LeaseSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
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
 * initView and lazyLoad are both empty, so all loading happens in onCreateView and runs again each
 * time the view is recreated.
 */
public class LeaseCommunityFragment extends LanLoadFragment {


    /**
     * These fields are set by ButterKnife.bind in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_flight_name)
    TextView tvFlightName;
    @Bind(R.id.tv_flight_describe)
    TextView tvFlightDescribe;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_flight_mode)
    TextView tvFlightMode;
    @Bind(R.id.rl_flight_mode)
    RelativeLayout rlFlightMode;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_flight_type)
    TextView tvFlightType;
    @Bind(R.id.rl_flight_type)
    RelativeLayout rlFlightType;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_add_person)
    TextView tvAddPerson;
    @Bind(R.id.rl_flight_model)
    RelativeLayout rlFlightModel;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @Bind(R.id.rl_person_phone)
    RelativeLayout rlPersonPhone;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_custom)
    TextView tvPhoneCustom;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    /**
     * tvLease and tvPhoneCall are the only views whose clicks reach onViewClicked.
     */
    @Bind(R.id.tv_lease)
    TextView tvLease;
    @Bind(R.id.tv_flight_notice_title)
    TextView tvFlightNoticeTitle;
    @Bind(R.id.tv_flight_notice_describe)
    TextView tvFlightNoticeDescribe;
    @Bind(R.id.rl_notice)
    RelativeLayout rlNotice;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.img)
    ImageView img;

    /**
     * Holds the banner reply's data list; the carousel adapter reads strings, not this list.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Holds the image URLs shown by the carousel; the adapter's page count is its size.
     */
    List<String> strings = new ArrayList<>();
    /**
     * bannerIn and homeIn are built fresh on each request and serialized to JSON as the request
     * body.
     */
    BannerIn bannerIn;
    HomeIn homeIn;

    /**
     * Builds each carousel page on demand from the URL at the same position in strings.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            // A new full-size, center-cropped ImageView is created per page, so no page view is
            // reused.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Every page URL is written to the log at error level under this tag.
            Log.e("--img---",String.valueOf(strings.get(position)));
            // Glide is tied to the host activity's lifecycle, and default_error is shown both
            // while the image loads and when it fails.
            Glide.with(getActivity()).load(strings.get(position)).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(view);
            return view;
        }

        @Override
        public int getCount() {
            // This is zero until the detail reply fills strings, so an adapter set from the banner
            // reply alone shows no pages.
            return strings.size();
        }
    }
    @Override
    protected int provideContentViewId() {
        // Returns the same layout id as setContentView below.
        return R.layout.fragment_lease_detail_commodity;
    }

    @Override
    public void initView(View rootView) {
    }


    // 获取轮播图
    public void getbannerlist() {
        // The dialog is dismissed on every reply and when the call fails.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        // The banner request sends type "1" as its only field.
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON text is sent as the raw body, labeled text/html with UTF-8 rather than
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        // enqueue returns at once; Retrofit delivers onResponse or onFailure later, on the Android
        // main thread.
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // rollViewPager is null once onDestroyView has unbound the views, so the reply
                // only dismisses the dialog and leaves the views alone.
                if (rollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // response.body() is null on a non-2xx reply, which only dismisses the dialog. A
                // null getResult() still throws here before the check runs.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // The banner data replaces beanlist, but the adapter set next still shows
                    // whatever strings holds at that moment.
                    beanlist = response.body().getData();
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // The page indicator dots use orangered for the current page and white for the
                    // others.
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    // Tapping a carousel page does nothing.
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
                // The failure dismisses the loading dialog and tells the user.
                t.toString();
                mLoadingDialog.dismiss();
                // The activity can be gone by the time the failure arrives, so the toast is shown
                // only while one is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    // 获取租赁详情
    public void getAircraftLeaseDetail() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // When no user id is stored, the request sends the fixed id "2" in its place.
        if (userId.isEmpty()) {
            homeIn.setUserId("2");
        } else {
            homeIn.setUserId(userId);

        }
        // The lease id must have been saved in preferences before this fragment loads, because the
        // request reads it from there.
        homeIn.setAircraftLeaseId(PreferencesUtil.getString("aircraftLeaseId"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AircraftLeaseDetailBean> call = apiService.getAircraftLeaseDetail(body);
        call.enqueue(new Callback<AircraftLeaseDetailBean>() {
            @Override
            public void onResponse(Call<AircraftLeaseDetailBean> call, Response<AircraftLeaseDetailBean> response) {
                // The same destroyed-view guard as the banner reply, using tvFlightName as the
                // marker.
                if (tvFlightName == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // The title fills both tvFlightName and tvFlightMode, and the remarks fill
                    // both tvFlightDescribe and tvFlightNoticeDescribe.
                    tvFlightName.setText(response.body().getTitle());
                    tvFlightDescribe.setText(response.body().getRemarks());
                    tvFlightMode.setText(response.body().getTitle());
                    tvFlightType.setText(response.body().getBrand());
                    tvName.setText(response.body().getContact());
                    tvAddPerson.setText(response.body().getModel());
                    tvPersonPhone.setText(response.body().getContactNumber());
                    tvLocation.setText(response.body().getAddress());
                    tvFlightNoticeDescribe.setText(response.body().getRemarks());
                    // strings is cleared first, so it holds exactly these three entries.
                    strings.clear();
                    strings.add(response.body().getImage());
                    strings.add(response.body().getImage2());
                    strings.add(response.body().getImage3());
                    // A new adapter is set so the pager reads the new count of three pages instead
                    // of a count it read earlier.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                    // The collection state is saved under "leastc" and committed at once.
                    PreferencesUtil.putString("leastc",response.body().getCollectionState());
                    PreferencesUtil.commit();
                    // The title-bar view is selected for any collection state other than "0"; for
                    // example, "1" marks it selected and "0" clears it.
                    getActivity().findViewById(R.id.topbar_tv_titlea).setSelected(!response.body().getCollectionState().equals("0"));
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<AircraftLeaseDetailBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @OnClick({R.id.tv_phone_call, R.id.tv_lease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dial target is read from tvPersonPhone, so a click made before the detail reply
            // arrives dials an empty "tel:" number.
            case R.id.tv_phone_call:
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so it
                // needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tvPersonPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_lease:
                // The user id is read again at click time, so a login completed after the view was
                // created is honored.
                userId = PreferencesUtil.getString("userid");
                if (userId.isEmpty()) {
                    // Before sending the user to LoginActivity, the code sets "islogin" to "1" and
                    // commits it.
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LeaseSubmitActivity.class));
                }
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_lease_detail_commodity;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view comes from the base class, and binding has to follow it so the ids resolve
        // inside that view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // PreferencesUtil is initialized before any getString call in this method.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        // The cover image URL is read from the "aircraftLease_image" preference.
        Glide.with(getActivity()).load(PreferencesUtil.getString("aircraftLease_image")).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(img);
        // The carousel advances every 3000 ms, with a 500 ms slide animation.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Both requests start together and each one shows the same dialog. The first to
        // answer dismisses it.
        getbannerlist();
        getAircraftLeaseDetail();
        return rootView;
    }



    /**
     * The key under which newInstance stores its content argument.
     */
    private static final String ARG_C= "content";





    /**
     * 使用这个工厂方法来创建一个新的实例对象使用
     * 提供的参数。
     */
    public static LeaseCommunityFragment newInstance(String content) {
        // The argument travels in the fragment's arguments Bundle, which the framework restores
        // when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        LeaseCommunityFragment fragment = new LeaseCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, which is what the reply callbacks check before they
        // update any view.
        ButterKnife.unbind(this);
    }

}
