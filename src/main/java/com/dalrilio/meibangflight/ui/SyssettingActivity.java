/*
 * Settings screen that mirrors a static notice flag in a switch, shows and clears the cache size,
 * opens the about and security screens, shows a bottom dialog and checks the server for an app
 * update. onCreate binds the views before touching them, and taps reach one of two onViewClicked
 * overloads. The update check posts a JSON-encoded HomeIn through Retrofit. It then either reports
 * that the app is current or passes download details to UpdateAppUtils. Each path of the check,
 * like the cache clearing, shows the inherited mLoadingDialog first and dismisses it at the end.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AppOutBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.CleanMessageUtil;
import com.dalrilio.meibangflight.widgit.dialog.ClearDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UpdateAppUtils;

/**
 * 系统设置页面
 */

public class SyssettingActivity extends BaseActivity {


    /**
     * The bound fields are filled by ButterKnife.bind in onCreate and nulled again by the binder's
     * unbind.
     */
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.textView37)
    TextView textView37;
    @Bind(R.id.tv_switch)
    Switch tvSwitch;
    @Bind(R.id.tv_name)
    TextView tv;
    @Bind(R.id.rl_me)
    RelativeLayout rlMe;
    @Bind(R.id.rl_unbaind)
    RelativeLayout rlUnbaind;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.textView38)
    TextView textView38;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_unbaind)
    TextView tvUnbaind;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.rl_check)
    RelativeLayout rlCheck;
    /**
     * Rebuilt on every update check and only read inside getAppInfo.
     */
    HomeIn homeIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syssetting);
        // Must come before any use of the bound fields below, or they are still null.
        ButterKnife.bind(this);
        // The initial state is applied before the listener is attached, so this setChecked call
        // does not fire the listener or rewrite ApiConstants.notice.
        if (ApiConstants.notice) {
            tvSwitch.setText("开");
            tvSwitch.setChecked(true);
        } else {
            tvSwitch.setText("关");
            tvSwitch.setChecked(false);
        }

        // Keeps the label and the static flag in step with every later toggle, so the choice
        // outlives this activity.
        tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSwitch.setText("开");
                    ApiConstants.notice = true;
                } else {
                    tvSwitch.setText("关");
                    ApiConstants.notice = false;
                }
            }
        });

        // Any exception is printed, and textView38 keeps whatever text the layout gave it.
        try {
            textView38.setText(CleanMessageUtil.getTotalCacheSize(this) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a version of "2.1" shows as "V2.1".
        tvCheck.setText("V" + ApiConstants.getVersion(this));
    }


    @OnClick({R.id.topbar_iv_center, R.id.tv1, R.id.tv_back, R.id.rl_me, R.id.rl_unbaind, R.id.rl_security_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.rl_me:
                startActivity(new Intent(this, AboutMeActivity.class));//关于我们
                break;
            case R.id.rl_security_center:
                startActivity(new Intent(this, SecurityCenterActivity.class));//安全中心
                break;
            case R.id.tv1://清除缓存

                // Clearing runs synchronously on the main thread. The background thread only waits
                // 3000 ms before the size is read again on the UI thread and the dialog is
                // dismissed.
                mLoadingDialog.show();
                CleanMessageUtil.clearAllCache(this);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(3000);
                            // 界面更新须在主线程执行
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Read again after clearing so the label shows what
                                        // remains.
                                        textView38.setText(CleanMessageUtil.getTotalCacheSize(SyssettingActivity.this) + "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mLoadingDialog.dismiss();
                                }
                            });
                        } catch (InterruptedException e) {
                            // An interrupt skips the posted update, so the dialog stays shown and
                            // the label keeps its old value.
                            e.printStackTrace();
                        }

                    }
                }.start();
                break;
            case R.id.tv_back:
                // The dialog's window is stretched to the display width and anchored to the bottom
                // with the mystyle animations before show is called.
                ClearDialog clearDialog = new ClearDialog(this);
                Window window = clearDialog.getWindow();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = display.getWidth();
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.mystyle);
                clearDialog.show();
                break;
        }
    }

    @OnClick(R.id.rl_check)
    public void onViewClicked() {
        getAppInfo();
    }


    //检查版本更新
    private void getAppInfo() {
        // Builds the request from a fixed app number and the installed version code. For example,
        // code 23 is sent as "23".
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setAppNo("101100");
        homeIn.setCurVerNo(ApiConstants.getVersionCode(this) + "");//版本号
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);

        // The JSON text is sent as the raw request body under this media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AppOutBean> call = apiService.getAppInfo(body);
        // enqueue returns immediately. Retrofit on Android delivers both callbacks on the main
        // thread, which is why they can update views directly.
        call.enqueue(new Callback<AppOutBean>() {

            @Override
            public void onResponse(Call<AppOutBean> call, Response<AppOutBean> response) {
                // A null body, as Retrofit gives for non-2xx responses, only dismisses the dialog
                // with no message.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Any result other than "SUCCESS" shows the server's message instead.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    //判断是否弹窗更新
                    if (response.body().getStatus().equals("1")) {
                        mLoadingDialog.dismiss();
                        tvCheck.setText("V" + ApiConstants.getVersion(SyssettingActivity.this));
                        Toast.makeText(SyssettingActivity.this, "已是最新版本", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only "0" takes the optional-update path. Any other value, for example
                        // "2", takes the forced branch.
                        if (response.body().getIsForce().equals("0")) {//0,非强制更新
                            // parseInt throws if curVerNo is not an integer, so the server must
                            // send a numeric version code.
                            UpdateAppUtils.from(SyssettingActivity.this).serverVersionCode(Integer.parseInt(response.body().getCurVerNo())).
                                    serverVersionName("飞行邦V" + response.body().getCurVerName()).apkPath(response.body().getDownloadUrl())
                                    .updateInfo(response.body().getCurVerDesc())//版本描述
                                    .downloadBy(1004)
                                    .showNotification(false)
                                    .update();
                            // The label shows the server's version name as soon as the updater is
                            // started.
                            tvCheck.setText("V" + response.body().getCurVerName());
                            mLoadingDialog.dismiss();
                        } else {//强制更新
                            UpdateAppUtils.from(SyssettingActivity.this).serverVersionCode(Integer.parseInt(response.body().getCurVerNo())).
                                    serverVersionName("V" + response.body().getCurVerName()).apkPath(response.body().getDownloadUrl())
                                    .updateInfo(response.body().getCurVerDesc())//版本描述
                                    .downloadBy(1004)
                                    .showNotification(false).isForce(true)
                                    .update();
                            tvCheck.setText("V" + response.body().getCurVerName());
                            mLoadingDialog.dismiss();
                        }
                    }

                } else {
                    Toast.makeText(SyssettingActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<AppOutBean> call, Throwable t) {
                // Reached on network or conversion errors. A generic message replaces the
                // server's.
                Toast.makeText(SyssettingActivity.this, "检查更新失败，请检查网络", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }

        });

    }
}
