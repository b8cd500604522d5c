/*
 * Shows one activity's detail screen. When the view is created it binds views, reads the user id
 * from preferences, loads the cover image and enqueues two requests, one for a banner list and one
 * for the activity detail. A successful detail reply fills the title, time, sign-up limit, price
 * and remarks texts, saves the collection state to preferences and rebuilds the image carousel
 * from three URLs kept in strings, which the inner TestNormalAdapter reads. Both requests show the
 * shared loading dialog and dismiss it on reply or failure. The join view sends users with no
 * stored id to login and everyone else to HdbmSubmitActivity.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.dalrilio.meibangflight.adapter.CommercAdapter;
import com.dalrilio.meibangflight.adapter.CommerceAdapter;
import com.dalrilio.meibangflight.adapter.CommunityCAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.ActionDetailBean;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BusinessBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.HdbmSubmitActivity;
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

public class ActionFragment extends LanLoadFragment {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.textView18)
    TextView textView18;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_action)
    TextView tvAction;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.rl_action)
    RelativeLayout rlAction;
    @Bind(R.id.textView22)
    TextView textView22;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_person_number)
    TextView tvPersonNumber;
    @Bind(R.id.rl_person_number)
    RelativeLayout rlPersonNumber;
    @Bind(R.id.textView23)
    TextView textView23;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.tv_price)
    TextView tvMoney;
    @Bind(R.id.rl_money)
    RelativeLayout rlMoney;
    @Bind(R.id.tv_description_title)
    TextView tvDescriptionTitle;
    @Bind(R.id.textView24)
    TextView textView24;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.ns_view)
    NestedScrollView nsView;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_join)
    TextView tvJoin;
    CommerceAdapter adaptera;
    CommunityCAdapter adapterc;
    BannerIn bannerIn;
    HomeIn homeIn;
    /**
     * Argument key under which newInstance stores its content string.
     */
    private static final String ARG_C = "content";
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    List<BusinessBean.DataBean.TypeBean> commerceList = new ArrayList<>();
    CommercAdapter girdeadapter;
    List<TestInfo> gridelist = new ArrayList<>();
    /**
     * Image URLs for the carousel. TestNormalAdapter reads only this list, so its size sets the
     * page count. It is cleared and refilled on each successful detail response.
     */
    List<String> strings = new ArrayList<>();

    public ActionFragment() {
    }

    /**
     * Returns the same layout as setContentView; both hooks name fragment_action.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_action;
    }

    @Override
    public void initView(View root) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_action;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is bound at once so every @Bind field is set before the
        // lines below touch nsView, img and rollViewPager.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // PreferencesUtil is given this context before any getString call in this class.
        PreferencesUtil.init(getContext());
        userId = PreferencesUtil.getString("userid");
        nsView.smoothScrollTo(0, 20);
        // The cover URL comes from preferences under activity_image; default_error shows while
        // loading and when loading fails.
        Glide.with(getActivity())
                .load(PreferencesUtil.getString("activity_image"))
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(img);
        // Carousel pages advance every 3000 ms with a 500 ms transition.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Both requests are enqueued without waiting, so their callbacks can arrive in either
        // order; each success sets a new carousel adapter, and the later one is the one left in
        // place.
        getbannerlist();
        getActivityDetail();
        return rootView;
    }

    /**
     * Requests the banner list with type "1" and stores it in beanlist. The loading dialog is
     * dismissed whenever a response or a failure arrives.
     */
    public void getbannerlist() {

        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with a text/html media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Non-2xx HTTP codes leave body() null in Retrofit, so such responses are skipped.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // beanlist receives the banner data, but the adapter created next reads only
                    // strings, so the carousel shows whatever URLs strings holds at that moment,
                    // which is none until a detail reply has succeeded.
                    beanlist = response.body().getData();
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // Hint dots use orangered for the current page and white for the rest.
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                // A failure closes the loading dialog.
                mLoadingDialog.dismiss();
                t.toString();
            }
        });
    }

    /**
     * Requests the detail for the activity id stored under activity_id and fills the screen from
     * the reply; the dialog opened here is closed on every path of both callbacks.
     */
    public void getActivityDetail() {

        mLoadingDialog.show();
        homeIn = new HomeIn();
        // An empty userId is sent as "2", so the request always carries a user id; a stored id
        // such as "15" is sent unchanged.
        if (userId.isEmpty()) {
            homeIn.setUserId("2");
        } else {
            homeIn.setUserId(userId);
        }
        homeIn.setActivityId(PreferencesUtil.getString("activity_id"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ActionDetailBean> call = apiService.getActivityDetail(body);
        call.enqueue(new Callback<ActionDetailBean>() {
            @Override
            public void onResponse(Call<ActionDetailBean> call, Response<ActionDetailBean> response) {
                // unbind in onDestroyView sets tvTitle and the other bound views to null, so a
                // reply arriving after the view is gone only closes the dialog and returns instead
                // of writing to null views.
                if (tvTitle == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvTitle.setText(response.body().getTitle());
                    // Labels are built by concatenation: a time of "10:00" shows as "时间：10:00"
                    // (time), a number of 30 as "限报名30人" (sign-up limited to 30 people), and a
                    // price of 99 as "￥99".
                    tvTime.setText("时间：" + response.body().getTime());
                    // tvAction and tvRemarks both show the remarks field of the reply.
                    tvAction.setText(response.body().getRemarks());
                    tvPersonNumber.setText("限报名" + response.body().getNumber() + "人");
                    tvMoney.setText("￥" + response.body().getPrice());
                    tvRemarks.setText(response.body().getRemarks());
                    // The collection state is saved under activityc and committed at once, so
                    // later reads of that key see it.
                    PreferencesUtil.putString("activityc", response.body().getCollectionState());
                    PreferencesUtil.commit();
                    // Clearing first keeps the list at exactly three URLs after each success, so
                    // getCount returns 3 however many replies have arrived.
                    strings.clear();
                    strings.add(response.body().getImage());
                    strings.add(response.body().getImage2());
                    strings.add(response.body().getImage3());
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getContext(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                    // The dialog is dismissed on every reply and in onFailure.
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ActionDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // getActivity returns null once the fragment is detached, so the network-error
                // toast is shown only while it is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                t.toString();
            }
        });
    }

    @OnClick(R.id.tv_join)
    public void onViewClicked(View view) {
        // Only tv_join is wired to this method, so the switch has one case.
        switch (view.getId()) {

            case R.id.tv_join:
                // An empty userId counts as logged out: islogin is set to "1" and committed before
                // the toast asking the user to log in and the start of LoginActivity.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), HdbmSubmitActivity.class));
                }
                break;
        }
    }

    /**
     * Puts content in the arguments bundle under ARG_C; the framework keeps arguments when it
     * recreates the fragment.
     */
    public static ActionFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        ActionFragment fragment = new ActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serves one page per URL in strings; each call builds a new full-size ImageView and loads
     * strings[position] with the same placeholder and error image as the cover.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {


        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", String.valueOf(strings.get(position)));
            Glide.with(getActivity())
                    .load(strings.get(position))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            // Equals strings.size(), which is 0 before the first detail success and 3 after it.
            return strings.size();
        }
    }

    /**
     * Unbinding after the superclass call releases the bound views, and callbacks still in flight
     * then find null fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
