/*
 * Lets the user confirm the current account before binding a new phone. A code is requested for
 * the number in etUsername. The number, code and password are then sent for checking, and on
 * success BindNewPhoneActivity starts and this screen closes. Every click goes through
 * onViewClicked, which runs a validation method before each network call. The resend countdown is
 * kept in num and isShowNum and is driven by runnable, posted on handler once a second; onDestroy
 * clears it. checked() fills loginUsername, code and password, which getData() then reads, so it
 * must run first.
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

public class UnbindPhoneActivity extends BaseActivity {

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
     * Seconds left before another code can be requested. It counts down from 60 and is set back to
     * 60 when it reaches zero.
     */
    private int num = 60;//倒计时
    /**
     * True while no countdown is running. The code button only acts while this is true, so taps
     * during the countdown are ignored.
     */
    private boolean isShowNum = true;
    private Handler handler = new Handler();
    /**
     * Each run is one tick. From 60 the first tick shows 59 and reposts itself a second later. The
     * tick that reaches 0 restores the label and isShowNum without reposting, so the loop ends
     * after 60 runs, about 60 seconds.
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
     * Built again in each network method, then serialised to JSON with Gson.
     */
    HomeIn homeIn;
    String loginUsername;//手机号
    String code;//验证码
    String password;//密码
    String rePassword;//确认密码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_phone);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // Starts selected; tapping it toggles this state.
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
                // Any edit to the phone number empties both password fields, so a password typed
                // for one number is not kept after the number changes.
                etPassword.setText(null);
                etPasswordAgain.setText(null);
                String str = String.valueOf(s);
                if (TextUtils.isEmpty(str)) {
                    btRegis.setSelected(false);
                } else {
                    btRegis.setSelected(true);
                }

            }
        });

    }

    /**
     * 获取验证码check
     */
    public boolean checkCodeData() {
        // Only requires the number to be non-empty. When it is empty, the field's own hint is used
        // as the toast text, so the message comes from the layout.
        boolean flag = false;
        if (TextUtils.isEmpty(String.valueOf(etUsername.getText().toString()))) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 验证input
     */
    public boolean checked() {
        // Checks the number, then the code, then the password, and toasts the hint of the first
        // empty one only. etPasswordAgain is neither required nor compared. The three values are
        // stored in fields for getData() even when the check fails.
        boolean flag = false;
        loginUsername = etUsername.getText().toString();
        code = etPhonecode.getText().toString();
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(loginUsername)) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, etPhonecode.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, etPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 获取验证码
     */
    public void getCodeData() {
        // The dialog shown here is dismissed in each callback branch below.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // A code request carries only the account and the device id, with no password or code.
        homeIn.setLoginAccount(etUsername.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String data = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // Wraps the JSON string as the raw request body, with the media type given here.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), data);
        Call<HomeLoginBean> call = apiService.getReCode(body);
        call.enqueue(new Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // A result of exactly SUCCESS counts as success; any other result toasts the
                // server's message.
                if (response.body() == null) {
                    Toast.makeText(UnbindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(UnbindPhoneActivity.this, "获取短信验证码成功", Toast.LENGTH_LONG).show();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(UnbindPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                // On a transport failure only the dialog is closed. No toast appears, and the
                // countdown started before the request keeps running.
                t.toString();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 验证当前账号
     */
    public void getData() {
        // Sends the values captured by checked(), not the current text of the fields.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setLoginPassword(password);
        homeIn.setCode(code);
        homeIn.setTokenId(ApiConstants.deviceId);

        Gson gson = new Gson();
        String data = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), data);
        Call<HomeLoginBean> call = apiService.getVerifyLoginAccount(body);
        call.enqueue(new Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // Any exception while reading the response body is caught and shown as a network
                // error toast, and the dialog is still dismissed.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(UnbindPhoneActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                        // On success the flow moves to BindNewPhoneActivity and this activity
                        // finishes, so going back does not return here.
                        Intent intent = new Intent(UnbindPhoneActivity.this, BindNewPhoneActivity.class);
                        startActivity(intent);
                        finish();
                        mLoadingDialog.dismiss();

                    } else {
                        Toast.makeText(UnbindPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(UnbindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so that runnable does not update tvCode after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * One handler for all bound clickable views, switching on the view id.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_close, R.id.tv_code, R.id.tv_eye, R.id.tv_eye_again, R.id.tv_select, R.id.tv_xieyi, R.id.bt_regis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_close:
                // Clearing the number also fires the text watcher, which empties both password
                // fields.
                etUsername.setText(null);
                break;
            case R.id.tv_code:
                // The countdown starts before the request is sent and is not stopped if the
                // request fails. A tap while isShowNum is false does nothing.
                if (checkCodeData() && isShowNum) {
                    isShowNum = false;
                    handler.postDelayed(runnable, 1000);
                    getCodeData();
                }
                break;
            case R.id.tv_eye:
                // Going from hidden to visible, HideReturnsTransformationMethod shows plain text,
                // and the else branch puts the dots back.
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
            case R.id.tv_eye_again:
                // Follows its own icon's selected state, so the two eye icons do not share one
                // state.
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
                if (tvSelect.isSelected()) {
                    tvSelect.setSelected(false);
                } else {
                    tvSelect.setSelected(true);
                }
                break;
            case R.id.bt_regis:
                // The network check runs only after checked() passes, and checked() also fills the
                // fields that getData() sends.
                boolean isValid = checked();
                if (isValid) {
                    getData();
                }
                break;
        }
    }
}
