/*
 * Shows one sale listing's details: text fields, a paging image carousel, a header image, and
 * actions to dial the listed number or go on to purchase. onCreateView binds the views, reads the
 * stored user id, loads the stored header image, sets carousel timing, and then starts two network
 * requests. Each request shows the loading dialog, and each response or failure dismisses it. The
 * detail response fills the text views and the strings list that TestNormalAdapter pages through.
 * It also stores the collection state in preferences and marks the host activity's title view with
 * it. Callbacks return early when onDestroyView has already cleared the bound views.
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
import com.dalrilio.meibangflight.bean.AircraftSalesDetailBean;
import com.dalrilio.meibangflight.bean.AircraftSalesIn;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.GjzxSubmitActivity;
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

public class CommodityCommunityFragment extends LanLoadFragment {

    /**
     * Bundle key under which newInstance stores its argument.
     */
    private static final String ARG_C = "content";
    /**
     * Filled by the generated binder in onCreateView and set back to null in onDestroyView, so
     * these fields are non-null only while the view exists.
     */
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.tv_supplies)
    TextView tvSupplies;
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
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.tv_chandi)
    TextView tvChandi;
    @Bind(R.id.tv_jiage)
    TextView tvJiage;
    @Bind(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @Bind(R.id.img)
    ImageView img;
    /**
     * Replaced wholesale by the banner response's data list.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Image URLs the pager shows, in order: image, image2, image3 from the detail response.
     * The list is cleared and refilled on each successful response.
     */
    List<String> strings = new ArrayList<>();
    /**
     * The request objects are rebuilt on each call and kept only as fields.
     */
    BannerIn bannerIn;
    HomeIn homeIn;
    AircraftSalesIn aircraftSalesIn;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_commodity;
    }

    @Override
    public void initView(View rootView) {

    }


    /**
     * Returns the same layout id as provideContentViewId.
     */
    @Override
    protected int setContentView() {

        return R.layout.fragment_commodity;

    }

    /**
     * Posts a banner request with type "1", serialized by Gson as the request body; on success it
     * rebuilds the carousel adapter.
     */
    public void getbannerlist() {

        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        final ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body is the JSON text of bannerIn, sent with a text/html UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {


            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // The response can arrive after onDestroyView nulled the views; the dialog is
                // still dismissed before returning.
                if (rollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Only a result of exactly "SUCCESS" updates the view. Any other result or a
                // missing body only dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    // A fresh adapter makes the pager rebuild from the current strings list. If
                    // this response lands before the detail response, the list is still empty and
                    // the pager has zero pages.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // ColorPointHintView takes the focused-page colour first, so the current dot
                    // is orangered and the others white.
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    // The item click listener is empty, so tapping a page does nothing.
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
                mLoadingDialog.dismiss();
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @OnClick({R.id.tv_phone_call, R.id.tv_buy,R.id.tv_supplies})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call:

                // ACTION_DIAL only opens the dialer prefilled with the number; for tvPhone text
                // "123" the URI is tel:123. The text comes from the detail response's contact
                // number.
                Intent phoneIntent = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:"
                        + tvPhone.getText().toString()));
                // NEW_TASK lets the dialer start in its own task.
                phoneIntent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
            case R.id.tv_buy:
                // An empty userId is treated as logged out: the "islogin" flag is committed as "1"
                // before LoginActivity opens. userId is read in onCreateView, so a login made
                // afterwards is seen only when the view is recreated.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GjzxSubmitActivity.class);
                    startActivity(intent);
                }
                break;
            // No action is taken for this click.
            case R.id.tv_supplies:

                break;
        }
    }


    /**
     * Nothing is deferred; both requests start directly in onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base class inflates the layout, and binding must follow before any field is touched.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Preferences must be initialised before the reads below.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");

        // The header image URL comes from preferences; default_error is shown both while loading
        // and if the load fails.
        Glide.with(getActivity()).load(PreferencesUtil.getString("aircraftSales_image")).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(img);




        //设置播放时间间隔
        rollViewPager.setPlayDelay(3000);

        // Pages advance every 3000 ms, with a 500 ms transition between them.
        rollViewPager.setAnimationDurtion(500);
        // Both requests start back to back, and their responses may arrive in either order.
        getbannerlist();
        getAircraftSalesDetail();

        return rootView;
    }
    /**
     * Requests detail for the stored aircraftSalesId; when no user id is stored, the fixed id "2"
     * is sent instead.
     */
    public void getAircraftSalesDetail() {
        mLoadingDialog.show();

        aircraftSalesIn = new AircraftSalesIn();
        aircraftSalesIn.setAircraftSalesId(PreferencesUtil.getString("aircraftSalesId"));

        if (userId.isEmpty()) {
            aircraftSalesIn.setUserId("2");
        } else {
            aircraftSalesIn.setUserId(userId);
        }
        Gson gson = new Gson();
        String route = gson.toJson(aircraftSalesIn);
        final ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AircraftSalesDetailBean> call = apiService.getAircraftSalesDetail(body);
        call.enqueue(new Callback<AircraftSalesDetailBean>() {


            @Override
            public void onResponse(Call<AircraftSalesDetailBean> call, Response<AircraftSalesDetailBean> response) {
                // Checking tvFlightName stands in for all bound views, since unbind nulls them
                // together.
                if (tvFlightName == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvFlightName.setText(response.body().getTitle());
                    // Remarks fill both the description view and tvMiaoshu.
                    tvFlightDescribe.setText(response.body().getRemarks());
                    tvFlightMode.setText(response.body().getStatus());
                    tvFlightType.setText(response.body().getBrand());
                    tvAddPerson.setText(response.body().getModel());
                    tvPhone.setText(response.body().getContactNumber());
                    tvJiage.setText(response.body().getPrice());
                    tvChandi.setText(response.body().getOrigin());
                    tvMiaoshu.setText(response.body().getRemarks());
                    // The list is cleared first so repeated responses don't append, leaving
                    // exactly three entries and therefore three pages.
                    strings.clear();
                    strings.add(response.body().getImage());
                    strings.add(response.body().getImage2());
                    strings.add(response.body().getImage3());
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public void onItemClick(int position) {
                        }
                    });

                    // The collection state is committed under "communityc". The activity's title
                    // view is selected for any value other than "0"; for example, "1" selects it.
                    PreferencesUtil.putString("communityc", response.body().getCollectionState());
                    PreferencesUtil.commit();
                    getActivity().findViewById(R.id.topbar_tv_titlea).setSelected(!response.body().getCollectionState().equals("0"));

                    // The dialog is dismissed only after every view update.
                    mLoadingDialog.dismiss();


                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AircraftSalesDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Reads strings on each getView, so the adapter always reflects the list as it is when a page
     * is built.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page gets a new ImageView that fills the container and is cropped to it.
            ImageView view = new ImageView(container.getContext());


            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---",String.valueOf(strings.get(position)));

            // Glide is tied to the activity, with default_error used as both placeholder and error
            // image.
            Glide.with(getActivity()).load(strings.get(position)).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(view);

            return view;
        }

        @Override
        public int getCount() {
            // The page count follows the list size: zero before the detail response, three after
            // it.
            return strings.size();
        }
    }

    /**
     * Putting the argument in a Bundle via setArguments keeps it across fragment recreation.
     */
    public static CommodityCommunityFragment newInstance(String strArg) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_C, strArg);
        CommodityCommunityFragment funFragment = new CommodityCommunityFragment();
        funFragment.setArguments(bundle);
        return funFragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields, which the pending callbacks check before
        // touching any view.
        ButterKnife.unbind(this);
    }

}
