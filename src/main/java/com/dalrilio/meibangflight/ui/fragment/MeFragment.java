/*
 * Profile-screen fragment. On view creation it binds views, reads the stored user id and the sign,
 * type and audit flags from PreferencesUtil, and sets visibility, selected state and labels from
 * them; initView and onResume load the nickname and avatar. lazyLoad requests the balance and
 * shows it in tvPoin, while a tap on the sign label posts a sign-in request and saves its success
 * back to the sign flag. Most other taps open an activity, and certification is launched with
 * request code 100 so onActivityResult can switch the label to certified. Both requests share the
 * homeIn field and the base class's loading dialog, which each callback path dismisses.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.IntegralByIdBean;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.CouponActivity;
import com.dalrilio.meibangflight.ui.JoinWorkActivity;
import com.dalrilio.meibangflight.ui.KfActivity;
import com.dalrilio.meibangflight.ui.MePublishActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.MyCollectActivity;
import com.dalrilio.meibangflight.ui.OpinionActivity;
import com.dalrilio.meibangflight.ui.OrderActivity;
import com.dalrilio.meibangflight.ui.OrderTrainActivity;
import com.dalrilio.meibangflight.ui.PersonSettingActivity;
import com.dalrilio.meibangflight.ui.ShareEwmActivity;
import com.dalrilio.meibangflight.ui.SyssettingActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.CommonUtil;
import com.dalrilio.meibangflight.util.GlideCacheUtil;
import com.dalrilio.meibangflight.util.GlideCircleTransform;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.zxing.activity.CaptureActivity;
import com.dalrilio.wllibrary.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends LanLoadFragment, which supplies the userId, context and mLoadingDialog fields used here
 * and the initView and lazyLoad hooks overridden below.
 */
public class MeFragment extends LanLoadFragment {

    @Bind(R.id.iv_head)
    RoundedImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_jf)
    LinearLayout llJf;
    @Bind(R.id.ll_yhj)
    LinearLayout llYhj;
    @Bind(R.id.ImgaMe)
    ImageView ImgaMe;
    @Bind(R.id.textView42)
    TextView textView42;
    @Bind(R.id.ll_Dd)
    RelativeLayout llDd;
    @Bind(R.id.img_sc)
    ImageView imgSc;
    @Bind(R.id.textView43)
    TextView textView43;
    @Bind(R.id.ll_sc)
    RelativeLayout llSc;
    @Bind(R.id.img_fb)
    ImageView imgFb;
    @Bind(R.id.textView45)
    TextView textView45;
    @Bind(R.id.ll_fb)
    RelativeLayout llFb;
    @Bind(R.id.img_sw)
    ImageView imgSw;
    @Bind(R.id.textView46)
    TextView textView46;
    @Bind(R.id.ll_hz)
    RelativeLayout llHz;
    @Bind(R.id.img_kf)
    ImageView imgKf;
    @Bind(R.id.ll_kf)
    RelativeLayout llKf;
    @Bind(R.id.img_yz)
    ImageView imgYz;
    @Bind(R.id.textView48)
    TextView textView48;
    @Bind(R.id.ll_yz)
    RelativeLayout llYz;
    @Bind(R.id.img_fk)
    ImageView imgFk;
    @Bind(R.id.textView49)
    TextView textView49;
    @Bind(R.id.ll_fk)
    RelativeLayout llFk;
    @Bind(R.id.img_sz)
    ImageView imgSz;
    @Bind(R.id.textView50)
    TextView textView50;
    @Bind(R.id.ll_sz)
    RelativeLayout llSz;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.textView53)
    TextView textView53;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.img_yqm)
    ImageView imgYqm;
    @Bind(R.id.ll_yqm)
    RelativeLayout llYqm;
    @Bind(R.id.tv_renzheng)
    TextView tvRenzheng;
    /**
     * Argument key under which newInstance stores its content string.
     */
    private static final String ARG_C = "content";
    private int REQUEST_CODE = 1;
    private int RESULT_OK = -1;
    /**
     * nickname and photo hold the values last read from preferences by initView or onResume.
     */
    String nickname;
    String photo;

    @Bind(R.id.ll_pxdd)
    RelativeLayout llPxdd;
    @Bind(R.id.ll_qb)
    RelativeLayout llQb;
    @Bind(R.id.tv_poin)
    TextView tvPoin;
    /**
     * auditState, signstate and type hold preference strings that are compared with "1"; all three
     * are read in onCreateView, and auditState is read again in onActivityResult.
     */
    private String auditState;
    /**
     * Shared request object; each request replaces it with a fresh HomeIn before serialising it.
     */
    HomeIn homeIn;
    String signstate;

    String type;

    /**
     * Passes content through an argument Bundle instead of a constructor, so the value survives
     * when the system recreates the fragment.
     */
    public static MeFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same layout as setContentView below, so both base-class hooks point to
     * fragment_me.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View rootView) {
        // Clearing Glide's memory cache first means the avatar load below cannot be answered from
        // Glide's in-memory cache.
        GlideCacheUtil cacheUtil = new GlideCacheUtil();
        cacheUtil.clearImageMemoryCache(getActivity());
        PreferencesUtil.init(getActivity());
        nickname = PreferencesUtil.getString("nickname");
        photo = PreferencesUtil.getString("headimage");
        // An empty stored nickname leaves whatever text tvName already shows.
        if (!nickname.isEmpty())
            tvName.setText(nickname);
        // An empty stored photo URL falls back to the bundled app icon, and no network load is
        // made.
        if (photo.isEmpty()) {
            ivHead.setImageResource(R.mipmap.meibang_icon);
        } else {
            // Loads the URL into ivHead, showing default_error both while loading and when the
            // load fails.
            Glide.with(this).load(photo).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).transform(new GlideCircleTransform(context)).centerCrop().crossFade().into(ivHead);
        }
    }
    //加载网络图片的线程
    Thread downloadRun = new Thread() {
        // getBitmap returns null for a non-200 response, so ivHead then receives a null bitmap; an
        // IOException is printed and leaves the image unchanged.
        public void run() {
            try {
                ivHead.setImageBitmap(getBitmap(photo));    //此处调用getBitmap()获得bitmap对象，放到setImageBitmap()中显示，注意线程的处理 ，handler等
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Opens an HTTP GET to path with a 5000 ms connect timeout and decodes the body; any status
     * other than 200 returns null, and a malformed URL or a connection failure throws IOException
     * to the caller.
     */
    public static Bitmap getBitmap(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            InputStream inputStream = conn.getInputStream();
            // BitmapFactory.decodeStream itself returns null when the bytes are not a decodable
            // image.
            return BitmapFactory.decodeStream(inputStream);
        }
        return null;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_me;
    }

    /**
     * userId is re-read from preferences before each balance request, so the request uses the id
     * stored at that moment.
     */
    @Override
    protected void lazyLoad() {
        userId = PreferencesUtil.getString("userid");
        getIntegralById();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding has to follow at once because every line
        // below touches a bound view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        signstate = PreferencesUtil.getString("signstate");
        type = PreferencesUtil.getString("type");
        auditState = PreferencesUtil.getString("auditState");
        // A type of "1" hides llYz together with view; any other stored value shows both.
        if (type.equals("1")) {
            llYz.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            llYz.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        // The label starts selected with the signed text only when the stored flag is "1";
        // onViewClicked later checks this selected state.
        if (signstate.equals("1")) {
            tvSign.setSelected(true);
            tvSign.setText("已签");
        } else {
            tvSign.setSelected(false);
            tvSign.setText("未签");
        }
        // A certified user ("1") gets a disabled label so a tap cannot reopen certification;
        // otherwise the label stays enabled and opens CertificationActivity for a result.
        if (auditState.equals("1")) {
            tvRenzheng.setSelected(true);
            tvRenzheng.setText("已认证");
            tvRenzheng.setEnabled(false);
        } else {
            tvRenzheng.setSelected(false);
            tvRenzheng.setText("未认证");
            tvRenzheng.setEnabled(true);
        }
        return rootView;
    }

    private void getIntegralById() {
        // The dialog is shown before the call, and every callback path below dismisses it.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // pageNo is sent as "0" in this request.
        homeIn.setPageNo("0");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON text goes out as the raw request body with a text/html UTF-8 media type, not as
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<IntegralByIdBean> call = apiService.getIntegralById(body);
        // enqueue runs the call asynchronously; Retrofit on Android delivers these callbacks on
        // the main thread, so views can be updated directly.
        call.enqueue(new Callback<IntegralByIdBean>() {
            @Override
            public void onResponse(Call<IntegralByIdBean> call, Response<IntegralByIdBean> response) {
                try {
                    // Only a result of "SUCCESS" updates tvPoin; for example, a balance whose text
                    // is 12.5 shows as "￥12.5". Any exception while reading the response, such as
                    // a null body or result, lands in the catch, which dismisses the dialog and
                    // shows the network-error toast.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        tvPoin.setText("￥" + response.body().getBalance().toString());
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();

                }

            }

            // A transport failure dismisses the dialog and shows the same network-error toast as a
            // response that cannot be read.
            @Override
            public void onFailure(Call<IntegralByIdBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Repeats initView's nickname and avatar refresh each time the fragment resumes, so preference
     * changes saved while it was paused appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        PreferencesUtil.init(getActivity());
        GlideCacheUtil cacheUtil = new GlideCacheUtil();
        cacheUtil.clearImageMemoryCache(getActivity());
        nickname = PreferencesUtil.getString("nickname");
        photo = PreferencesUtil.getString("headimage");
        if (!nickname.isEmpty())
            tvName.setText(nickname);
        if (photo.isEmpty()) {
            ivHead.setImageResource(R.mipmap.meibang_icon);
        } else {
            Glide.with(this).load(photo).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).transform(new GlideCircleTransform(context)).centerCrop().crossFade().into(ivHead);

        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, so network callbacks that arrive later must check
        // views for null, as getSign does for tvSign.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100, the one used for CertificationActivity, is handled; resultCode is
        // logged but never checked, so the stored auditState alone decides the label.
        LogUtil.i("onActivityResult" + requestCode + "--resultCode" + resultCode);
        switch (requestCode) {
            case 100:
                auditState = PreferencesUtil.getString("auditState");
                // This can only move the label to certified; if the flag is not "1", the label
                // keeps its current state.
                if (auditState.equals("1")) {
                    tvRenzheng.setSelected(true);
                    tvRenzheng.setText("已认证");
                    tvRenzheng.setEnabled(false);
                }

                break;
        }


    }

    /**
     * The sixteen ids listed here match the sixteen clickable views wired in
     * MeFragment$$ViewBinder, which forwards each click to this method.
     */
    @OnClick({R.id.tv_sign, R.id.iv_head, R.id.tv_renzheng, R.id.ll_jf, R.id.ll_yhj, R.id.ll_Dd, R.id.ll_pxdd, R.id.ll_qb, R.id.ll_sc, R.id.ll_fb, R.id.ll_hz, R.id.ll_yqm, R.id.ll_kf, R.id.ll_yz, R.id.ll_fk, R.id.ll_sz})
    public void onViewClicked(View view) {
        // Each case either starts an activity or, for tv_sign and ll_yz, first checks a condition;
        // ll_yhj also writes a preference before starting its activity.
        switch (view.getId()) {
            case R.id.tv_sign:
                // The request is skipped only when the stored flag is "1" and the label is
                // selected; for example, a flag of "1" with an unselected label still calls
                // getSign.
                if(PreferencesUtil.getString("signstate").equals("1")) {
                    if (tvSign.isSelected()){
                        Toast.makeText(getActivity(), "今天已签到", Toast.LENGTH_SHORT).show();
                    }else{
                        getSign();
                    }
                }else{
                    getSign();
                }
                break;
            case R.id.iv_head:
                startActivity(new Intent(getActivity(), PersonSettingActivity.class));
                break;
            case R.id.tv_renzheng:
                // Request code 100 ties the certification result to the matching case in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), CertificationActivity.class), 100);
                break;
            // ll_jf and ll_qb both open MoneybagActivity.
            case R.id.ll_jf:
                startActivity(new Intent(getActivity(), MoneybagActivity.class));
                break;
            case R.id.ll_yhj:
                // coupon_state is stored and committed before CouponActivity starts, so the value
                // is already saved when it launches.
                PreferencesUtil.putString("coupon_state", "1");
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.ll_Dd:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.ll_pxdd:
                startActivity(new Intent(getActivity(), OrderTrainActivity.class));
                break;
            case R.id.ll_qb:
                startActivity(new Intent(getActivity(), MoneybagActivity.class));
                break;
            case R.id.ll_sc:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_fb:
                startActivity(new Intent(getActivity(), MePublishActivity.class));
                break;
            case R.id.ll_hz:
                startActivity(new Intent(getActivity(), JoinWorkActivity.class));
                break;
            case R.id.ll_yqm:
                startActivity(new Intent(getActivity(), ShareEwmActivity.class));
                break;
            case R.id.ll_kf:
                startActivity(new Intent(getActivity(), KfActivity.class));
                break;
            case R.id.ll_yz:
                // The scanner opens only when CommonUtil.isCameraCanUse() returns true; otherwise
                // a toast asks the user to grant the camera permission.
                if (CommonUtil.isCameraCanUse()) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请打开此应用的摄像头权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_fk:
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.ll_sz:
                startActivity(new Intent(getActivity(), SyssettingActivity.class));
                break;
        }
    }

    /**
     * 签到
     */
    public void getSign() {
        // Only userId is set on the new HomeIn, unlike the balance request, which also sets
        // pageNo.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = apiService.getSignIn(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                // onDestroyView may have unbound the views before the response arrives; in that
                // case only the dialog is dismissed and no view is touched.
                if (tvSign == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Success needs a non-null body whose result is "SUCCESS". It marks the label and
                // persists signstate "1" so the next onCreateView starts signed, then shows a
                // toast and a confirmation dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvSign.setSelected(true);
                    tvSign.setText("已签");
                    PreferencesUtil.putString("signstate", "1");
                    PreferencesUtil.commit();
                    mLoadingDialog.dismiss();
                    Toast.makeText(getActivity(), "已签到", Toast.LENGTH_SHORT).show();
                    new AlertDialog.Builder(getActivity())
                            .setMessage("每日签到飞行币+1")
                            .setPositiveButton("确定", null).show();
                } else {
                    // A null body shows the generic network-error text, while a body with any
                    // other result shows the server's message.
                    Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }


            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                // getActivity returns null once the fragment is detached, so the toast is skipped
                // then; the dialog is still dismissed first.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
