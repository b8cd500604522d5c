/*
 * Shows a screen of daily tasks. Each time the screen resumes, it posts the user id to the
 * user-task endpoint and marks four buttons as done or open from the flags it gets back. Clicks
 * then close the screen, call the sign-in endpoint, or open another screen, and the flagged
 * buttons act only while their flag is exactly "0". The four String flag fields are shared between
 * the network callback and the click handler. They stay null until the first response arrives, so
 * before then the flagged buttons do nothing when tapped.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.UserTaskbean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * userId and mLoadingDialog are not declared here; they come from BaseActivity or a class above
 * it.
 */
public class RwxtFlightBActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.tv_shaishai)
    TextView tvShaishai;
    @Bind(R.id.tv_zan)
    TextView tvZan;
    @Bind(R.id.tv_share_hy)
    TextView tvShareHy;
    @Bind(R.id.tv_share_register)
    TextView tvShareRegister;
    @Bind(R.id.activity_poin)
    LinearLayout activityPoin;
    /**
     * This object is rebuilt on every request and only ever holds the user id.
     */
    HomeIn homeIn;
    // task states from the server: "1" done, "0" open
    String share;
    /**
     * show drives tvShaishai, showCommit drives tvZan, signIn drives tvSign, and share drives
     * tvShareHy.
     */
    String show;
    String showCommit;
    String signIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flightb_rwxt);
        // ButterKnife.bind has to run after setContentView, because it looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The preferences must be initialised before getString is called. userId is read only
        // here, once per activity creation.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        // tvShareRegister never gets a selected state anywhere else, and clicking it opens the
        // share screen without any flag check.
        tvShareRegister.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume means the buttons show tasks finished in the screens
        // opened from here once the user comes back.
        getUserTask();
    }

    public void getUserTask() {
        // Every path through both callbacks dismisses this dialog.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<UserTaskbean> call = apiService.getUserTask(body);
        // Retrofit on Android runs these callbacks on the main thread, so they can update the
        // views directly.
        call.enqueue(new Callback<UserTaskbean>() {
            @Override
            public void onResponse(Call<UserTaskbean> call, Response<UserTaskbean> response) {
                // Retrofit also gives a null body for non-2xx responses, so an HTTP error takes
                // this branch too.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(RwxtFlightBActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each flag is read straight from the body and then compared with "1", so a
                // missing flag counts as open.
                share=response.body().getShare();
                show=response.body().getShow();
                showCommit=response.body().getShowCommit();
                signIn=response.body().getSignIn();

                // For example, signIn "1" gives a selected button reading "已签到". A value of "0" or
                // null gives an unselected button reading "立即签到".
                if ("1".equals(signIn)) {
                    tvSign.setSelected(true);
                    tvSign.setText("已签到");
                } else {
                    tvSign.setSelected(false);
                    tvSign.setText("立即签到");

                }
                if ("1".equals(show)) {
                    tvShaishai.setSelected(true);
                    tvShaishai.setText("已完成");
                } else {
                    tvShaishai.setSelected(false);
                    tvShaishai.setText("开始任务");
                }
                if ("1".equals(showCommit)) {
                    tvZan.setSelected(true);
                    tvZan.setText("已完成");
                } else {
                    tvZan.setSelected(false);
                    tvZan.setText("开始任务");
                }
                if ("1".equals(share)) {
                    tvShareHy.setSelected(true);
                    tvShareHy.setText("已完成");
                } else {
                    tvShareHy.setSelected(false);
                    tvShareHy.setText("开始任务");
                }
                // The loading dialog is dismissed here and in onFailure.
                mLoadingDialog.dismiss();

            }

            @Override
            public void onFailure(Call<UserTaskbean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(RwxtFlightBActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the same user-id body as getUserTask, but to the sign-in endpoint, and reads a
     * HomeBean back. It is called only from the tv_sign click, and only while signIn is "0".
     */
    public void getSign() {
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
                // On any other result the loading dialog is closed and the button stays
                // unselected.
                if (response.body() != null && response.body().getResult() != null
                        && response.body().getResult().toString().equals("SUCCESS")) {
                    // The signIn field is not changed here. It is refreshed only by getUserTask on
                    // the next resume, so until then it still holds "0".
                    tvSign.setSelected(true);
                    tvSign.setText("已签到");
                    // The value is only stored once commit runs.
                    PreferencesUtil.putString("signstate", "1");
                    PreferencesUtil.commit();
                    mLoadingDialog.dismiss();
                    Toast.makeText(RwxtFlightBActivity.this, "已签到", Toast.LENGTH_SHORT).show();
                    // With a null listener, the positive button just closes the dialog.
                    new AlertDialog.Builder(RwxtFlightBActivity.this).setMessage("每日签到飞行币+1").setPositiveButton("确定", null).show();

                } else {
                    mLoadingDialog.dismiss();
                    Toast.makeText(RwxtFlightBActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(RwxtFlightBActivity.this, "签到失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.topbar_iv_center, R.id.tv_sign, R.id.tv_shaishai, R.id.tv_zan, R.id.tv_share_hy, R.id.tv_share_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center://返回
                finish();
                break;
            case R.id.tv_sign://立即签到
                // Only the exact string "0" triggers the request. A value of "1", or null before
                // the first response, makes the tap do nothing.
                if ("0".equals(signIn)) {
                    getSign();
                }
                break;

            // tv_shaishai and tv_zan both open CircleActivity and differ only in which flag they
            // check.
            case R.id.tv_shaishai:
                if ("0".equals(show)) {
                    startActivity(new Intent(RwxtFlightBActivity.this, CircleActivity.class));
                }


                break;
            case R.id.tv_zan:

                if ("0".equals(showCommit)) {
                    startActivity(new Intent(RwxtFlightBActivity.this, CircleActivity.class));
                }
                break;
            case R.id.tv_share_hy:
                if ("0".equals(share)) {
                    startActivity(new Intent(RwxtFlightBActivity.this, ShareEwmActivity.class));
                }
                break;
            // This is the only task button that opens its screen whatever the server state.
            case R.id.tv_share_register:
                startActivity(new Intent(RwxtFlightBActivity.this, ShareEwmActivity.class));
                break;
        }
    }

}
