/*
 * Lets a signed-in user move the account to a new phone number: the current account is read from
 * preferences, an SMS code is requested for the typed number, and then the new number, old number
 * and code are submitted, after which the login screen opens. Tapping the code button starts a
 * once-a-second countdown on the main-thread handler, and num and isShowNum block repeat requests
 * until it ends. checkCodeData guards the code request and checked guards submission, caching the
 * typed values that getData then sends. Both requests post HomeIn as JSON asynchronously behind
 * the loading dialog.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HomeLoginBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindNewPhoneActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.rr_username)
    RelativeLayout rrUsername;
    @Bind(R.id.et_phonecode)
    EditText etPhonecode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.rr_phonecode)
    RelativeLayout rrPhonecode;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_eye)
    TextView tvEye;
    @Bind(R.id.rr_password)
    RelativeLayout rrPassword;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.tv_eye_again)
    TextView tvEyeAgain;
    @Bind(R.id.rr_password_again)
    RelativeLayout rrPasswordAgain;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.textView47)
    TextView textView47;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.rr_xieyi)
    RelativeLayout rrXieyi;
    @Bind(R.id.bt_regis)
    Button btRegis;
    /**
     * Each eye tap flips it; whether a tap reveals or masks a field follows that field's own
     * toggle selection, so one toggle does not change what the other does.
     */
    private Boolean showPassword = true;
    /**
     * Seconds left in the code countdown. It starts at 60 and is set back to 60 when a countdown
     * reaches zero.
     */
    private int num = 60;
    /**
     * True while no countdown is running, which is the only time a new code request is sent.
     */
    private boolean isShowNum = true;
    /**
     * Request object, replaced with a fresh instance by each request method.
     */
    HomeIn homeIn;

    /**
     * oldphone is loaded in onCreate; loginUsername and code are written by checked() and read by
     * getData().
     */
    String oldphone,loginUsername,code,rePassword;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // init must run before getString. The account stored under "username" becomes the old
        // account in the change request.
        PreferencesUtil.init(this);
        oldphone = PreferencesUtil.getString("username");
        // The checkbox starts ticked; onViewClicked toggles it.
        tvSelect.setSelected(true);
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone number clears both password fields.
                etPassword.setText(null);
                etPasswordAgain.setText(null);
                String psw = String.valueOf(s);
                if (TextUtils.isEmpty(psw)) {
                    btRegis.setSelected(false);
                } else {
                    btRegis.setSelected(true);
                }
            }
        });
    }

    /**
     * Returns true when the phone field is non-empty; otherwise it shows the field's hint as a
     * toast and returns false. Only emptiness is checked, not format.
     */
    public boolean checkCodeData() {
        boolean flag = false;
        if (TextUtils.isEmpty(String.valueOf(etUsername.getText().toString()))) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Checks the phone and then the code, stopping at the first empty one and showing its hint. As
     * a side effect it stores both texts in fields, so getData sends exactly what was checked
     * here. The password fields and the checkbox are not examined.
     */
    public boolean checked() {
        boolean flag = false;
        loginUsername = etUsername.getText().toString();
        code = etPhonecode.getText().toString();
        if (TextUtils.isEmpty(loginUsername)) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, etPhonecode.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * Created on the main thread, so the countdown runnable updates tvCode on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * One countdown tick. The first tick takes num from 60 to 59, shows "59" and reposts itself;
     * the sixtieth tick reaches 0, resets num to 60, restores the prompt text and sets isShowNum,
     * so the code button works again after about 60 seconds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            num--;
            if (num == 0) {
                num = 60;
                tvCode.setText("获取验证码");
                isShowNum = true;
            } else {
                tvCode.setText(num + "");
                handler.postDelayed(runnable, 1000);
            }

        }
    };

    /**
     * Sends the current phone field text and the device id to getReCode. The loading dialog shown
     * here is dismissed in either branch of onResponse.
     */
    public void getCodeData() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(etUsername.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        //(请求访问部分)
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeLoginBean> call = service.getReCode(requestBody);
        call.enqueue(new Callback<HomeLoginBean>() {

            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                if (response.body() == null) {
                    Toast.makeText(BindNewPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                // Success is recognised only by the exact result string "SUCCESS"; any other
                // result shows the server's message instead.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(BindNewPhoneActivity.this, "获取短信验证码成功", Toast.LENGTH_LONG).show();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(BindNewPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                Toast.makeText(BindNewPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }


    /**
     * Relies on loginUsername and code cached by checked(), so it must only be called after
     * checked() returns true; oldphone comes from preferences.
     */
    public void getData() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setOldLoginAccount(oldphone);
        homeIn.setCode(code);
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        //(请求访问部分)
        ApiService service = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeLoginBean> call = service.getChangeLoginAccount(requestBody);
        call.enqueue(new Callback<HomeLoginBean>() {


            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // Any exception while reading the response body produces a generic toast and still
                // dismisses the dialog.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS"))
                    {
                        Toast.makeText(BindNewPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        // On success the user is sent to the login screen and this screen is
                        // closed.
                        Intent intent=new Intent(BindNewPhoneActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();
                        mLoadingDialog.dismiss();
                    }
                    else
                    {
                        Toast.makeText(BindNewPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(BindNewPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                Toast.makeText(BindNewPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the runnable does not touch views after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Single dispatcher for every click wired by the view binder.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_close, R.id.tv_select, R.id.tv_code, R.id.tv_eye, R.id.tv_eye_again, R.id.tv_xieyi, R.id.bt_regis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            /**
             * 清除手机号输入框内的文字
             */
            case R.id.tv_close:
                etUsername.setText(null);
                break;
            /**
             * 点击"获取验证码"
             */
            case R.id.tv_code:
                // The field must be non-empty and no countdown may be running. isShowNum is
                // cleared before the request, so taps during the countdown are ignored. The
                // countdown starts whether or not the request later succeeds.
                if (checkCodeData() && isShowNum) {
                    isShowNum = false;
                    handler.postDelayed(runnable, 1000);
                    getCodeData();
                }
                break;

            /**
             * 查看密码
             */
            case R.id.tv_eye:
                // Revealing swaps in a plain-text transformation, and hiding restores masking; the
                // ternary simply inverts the flag.
                if (!tvEye.isSelected()) {
                    tvEye.setSelected(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = showPassword ? false : true;
                } else {
                    tvEye.setSelected(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = showPassword ? false : true;
                }
                break;
            /**
             * 查看密码
             */
            case R.id.tv_eye_again:
                // Follows its own icon's selected state, so a tap on tv_eye does not change what
                // the next tap here does.
                if (!tvEyeAgain.isSelected()) {
                    tvEyeAgain.setSelected(true);
                    etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = showPassword ? false : true;
                } else {
                    tvEyeAgain.setSelected(false);
                    etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = showPassword ? false : true;
                }
                break;

            case R.id.tv_select:
                // Flips the checkbox state; nothing else in this class reads it.
                if (tvSelect.isSelected()) {
                    tvSelect.setSelected(false);
                } else {
                    tvSelect.setSelected(true);
                }
                break;
            case R.id.bt_regis:
                // Submission only happens after both fields pass checked().
                if (checked()){
                    getData();
                }
                break;
            // tv_xieyi is bound to this method but lands here and does nothing.
            default:
                break;
        }
    }
}
