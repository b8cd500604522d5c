/*
 * Shows the detail screen for one training course. onCreateView binds views, loads a cover image
 * URL saved in preferences, sets the image pager's timing, then fires two asynchronous POST
 * requests, one for banners and one for course detail. The detail response fills the text views,
 * gives the pager three image URLs, loads a process page in the WebView and writes collection
 * state and amount back to preferences. Both callbacks check a bound field for null first, because
 * unbinding in onDestroyView nulls the fields if a reply lands after the view is gone. Taps on the
 * dial and train buttons go through onViewClicked.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TrainDetailBean;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.TrainSubmitActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.CenterFlightBuyDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainCommunityFragment extends LanLoadFragment {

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
    @Bind(R.id.tv_train)
    TextView tvTrain;

    @Bind(R.id.tv_xueshi)
    TextView tvXueshi;
    @Bind(R.id.tv_xuefei)
    TextView tvXuefei;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_dingjin)
    TextView tvDingjin;
    /**
     * Bundle key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";
    /**
     * Replaced by the banner response's data list when a banner request succeeds.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    BannerIn bannerIn;

    /**
     * Layout id handed to the base class; setContentView below returns the same layout.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_train_detail_commodity;
    }

    @Override
    public void initView(View rootView) {
    }

    /**
     * The adapter reads the fragment's strings list on each call, so page count and URLs reflect
     * that list at the moment the pager asks.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---",String.valueOf(strings.get(position)));
            // default_error serves both as the placeholder while loading and as the image shown if
            // loading fails.
            Glide.with(getActivity()).load(strings.get(position)).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(imageView);
            return imageView;

        }

        @Override
        public int getCount() {
            // Zero until a detail response fills strings, so an adapter installed before that
            // shows no pages; after the detail success the count is 3.
            return strings.size();
        }
    }
    /**
     * Requests banners of type "1". The loading dialog is dismissed on every response and when the
     * call fails.
     */
    public void getbannerlist(){
        // Every path through both callbacks below dismisses this dialog, so it cannot stay on
        // screen after the request ends.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        String route;
        Gson gson = new Gson();
        // The request object is serialized to JSON and sent as a text/html UTF-8 body.
        route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody postBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(postBody);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // A null pager means unbind has already run, so the view is gone and only the
                // dialog is closed.
                if (rollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Success needs a non-null body whose result reads exactly "SUCCESS"; getResult
                // must not be null or the toString call throws.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    // A fresh adapter makes the pager reread strings, which holds detail image
                    // URLs only if the detail reply arrived first.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // The hint dots use orangered for the current page and white for the others.
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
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
                // getActivity is null once the fragment is detached, so the network-error toast is
                // skipped then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    /**
     * Arguments are set before the fragment is attached, which setArguments requires.
     */
    public static TrainCommunityFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        TrainCommunityFragment fragment = new TrainCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    String name;
    String phone;
    CenterFlightBuyDialog dialog;
    /**
     * Returns true only when both the contact name and phone from dialog are non-empty. Otherwise
     * it toasts for the first empty one, name first. dialog must be non-null when this runs.
     */
    public boolean checked() {
        boolean isC = false;
        name = dialog.getName();
        phone = dialog.getPhone();

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getActivity(), "联系人不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "联系方式不能为空", Toast.LENGTH_SHORT).show();
        } else {
            isC = true;
        }
        return isC;
    }

    /**
     * The switch has cases only for the dial and train ids, so taps on tv_share and tv_collection
     * reach this method but do nothing.
     */
    @OnClick({R.id.tv_phone_custom, R.id.tv_share, R.id.tv_collection, R.id.tv_train})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_custom:
                // The number is whatever tvPhone shows, which the detail response fills;
                // ACTION_DIAL opens the dialer without placing the call.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);

                break;

            case R.id.tv_train:
                // User id and audit state are read at click time, so a login or verification
                // finished since the view opened is picked up.
                userId = PreferencesUtil.getString("userid");
                String auditState = PreferencesUtil.getString("auditState");
                if (userId.isEmpty()) {
                    // Sets the islogin flag to "1" and commits it before opening the login screen.
                    PreferencesUtil.putString("islogin","1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (!TextUtils.isEmpty(userId)) {
                    // An audit state of "0" leads to certification and any other value leads to
                    // the submit screen; for example "1" opens TrainSubmitActivity.
                    if (auditState.equals("0")) {
                        Toast.makeText(getActivity(), "您尚未进行实名认证", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), CertificationActivity.class));
                    } else {

                        startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                    }
                }


                break;
        }
    }

    /**
     * Request object for the detail call, rebuilt on each call.
     */
    HomeIn homeIn;
    String url;
    /**
     * Pager image URLs, filled only by a successful detail response.
     */
    List<String> strings = new ArrayList();

    @Override
    protected int setContentView() {
        return R.layout.fragment_train_detail_commodity;
    }

    /**
     * Left empty; all loading starts in onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow inflation at once, since img and rollViewPager are used on the next
        // lines.
        ButterKnife.bind(this, rootView);
        // Preferences are initialised before any read; the user id read here decides the user id
        // that getTrainDetail sends.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        Glide.with(getActivity()).load(PreferencesUtil.getString("train_image")).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(img);
        // The pager turns pages every 3000 ms with a 500 ms transition.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Both requests run at once and may answer in either order, each showing and dismissing
        // the shared dialog.
        getbannerlist();
        getTrainDetail();

        return rootView;
    }

    private void getTrainDetail() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // With no stored user id the request sends "2" as the user id.
        if (userId.isEmpty()) {
            homeIn.setUserId("2");
        } else {
            homeIn.setUserId(userId);
        }
        // The stored trainId selects which course's details are returned.
        homeIn.setTrainId(PreferencesUtil.getString("trainId"));
        String route;
        Gson gson = new Gson();
        route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody postBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<TrainDetailBean> call = apiService.getTrainDetail(postBody);
        call.enqueue(new Callback<TrainDetailBean>() {
            @Override
            public void onResponse(Call<TrainDetailBean> call, Response<TrainDetailBean> response) {
                // A null field means the view was unbound, so the reply is dropped after closing
                // the dialog.
                if (tvFlightName == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvFlightName.setText(response.body().getTitle());
                    tvFlightDescribe.setText(response.body().getRemarks());
                    tvFlightMode.setText(response.body().getTitle());
                    tvFlightType.setText(response.body().getBrand());
                    tvAddPerson.setText(response.body().getModel());
                    tvPhone.setText(response.body().getContactNumber());
                    // The numbers get unit suffixes for days and yuan: time 30 shows "30天" and
                    // price 1200 shows "1200元".
                    tvXueshi.setText(response.body().getTime()+"天");
                    tvXuefei.setText(response.body().getPrice()+"元");

                    tvDingjin.setText(response.body().getAmount()+"元");
                    // Each success replaces the list with three URLs, so a second success on the
                    // same instance keeps the pager at three pages.
                    strings.clear();
                    strings.add(response.body().getImage());
                    strings.add(response.body().getImage2());
                    strings.add(response.body().getImage3());
                    url = response.body().getTrainProcess();

                    // Loads the process URL from the reply into the embedded WebView.
                    wbHelp.loadUrl(url);
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                    // Collection state and amount are saved under trainc and trainMoney so later
                    // code can read them from preferences.
                    PreferencesUtil.putString("trainc", response.body().getCollectionState());
                    PreferencesUtil.putString("trainMoney", response.body().getAmount());
                    PreferencesUtil.commit();
                    // The collection button is found through the activity, not the bound field,
                    // and is selected for any state but "0"; for example "1" selects it.
                    getActivity().findViewById(R.id.tv_collection).setSelected(!response.body().getCollectionState().equals("0"));
                    mLoadingDialog.dismiss();

                } else {
                    mLoadingDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<TrainDetailBean> call, Throwable t) {
                t.toString();
                // Failures close the dialog and show a network-error toast if the fragment is
                // still attached.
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
        // Unbinding nulls the view fields, and both response callbacks rely on that to skip UI
        // updates after this point.
        ButterKnife.unbind(this);
    }
}
