/*
 * Runs the registration screen: the user enters an account, requests an SMS code, sets and repeats
 * a password, ticks the agreement and submits. Every bound click goes through onViewClicked, which
 * runs checkCodeData before getCodeData and checked before getData, so getData always sends the
 * field values that checked has just read. Both requests serialize a HomeIn with Gson and post it
 * through Retrofit, and mLoadingDialog stays up until the callback. The regisstate value read in
 * onCreate decides what a successful registration does: store the profile and go to LoginActivity,
 * or store the phone and openid and go to BindPhoneActivity.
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
import com.dalrilio.meibangflight.bean.RegisteredBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RegisActivity extends BaseActivity {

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
    String loginUsername;
    /**
     * Seconds left before another code can be requested; the runnable lowers it each tick and puts
     * it back to 60 when it reaches zero.
     */
    private int num = 60;
    /**
     * False while the countdown runs, which blocks further code requests in onViewClicked.
     */
    private boolean isShowNum = true;
    /**
     * Handler on the thread that creates the activity; it schedules the countdown ticks, and
     * onDestroy clears it.
     */
    private Handler handler = new Handler();
    private String openid;


    /**
     * Request object rebuilt from scratch by each of getCodeData and getData.
     */
    HomeIn homeIn;
    /**
     * password, rePassword and code, like loginUsername, are filled by checked and then read by
     * getData.
     */
    String password;
    String rePassword;
    String code;


    /**
     * Read from preferences in onCreate; "0" selects the login route after registration, and any
     * other value selects the phone-binding route.
     */
    private String regisState;

    // Counts down the resend delay on the code button once per second
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            --num;
            // Example: starting from 60, the sixtieth tick brings num to 0, restores the label,
            // resets num to 60 and stops rescheduling, so resending stays blocked for about 60
            // seconds.
            if (num == 0) {
                num = 60;
                tvCode.setText("获取验证码");
                isShowNum = true;
            } else {
                tvCode.setText(num + "");
                // Reposting itself keeps the countdown going one second at a time until num
                // reaches zero.
                handler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis);
        ButterKnife.bind(this);
        // Initialized before the reads below and the writes in getData.
        PreferencesUtil.init(this);
        // The agreement starts unticked, so checked refuses submission until the user taps
        // tv_select.
        tvSelect.setSelected(false);

        regisState = PreferencesUtil.getString("regisstate");
        // Kept in a field so the binding branch of getData can write it back with the phone
        // number.
        openid = PreferencesUtil.getString("openid");


        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the account text clears both password fields, including the change
                // made when tv_close empties the account.
                etPassword.setText(null);
                etPasswordAgain.setText(null);
                String account = String.valueOf(s);
                if (TextUtils.isEmpty(account)) {
                    btRegis.setSelected(false);
                } else {
                    btRegis.setSelected(true);
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing every pending callback stops the countdown runnable from updating tvCode
            // after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_close, R.id.tv_code, R.id.tv_eye, R.id.tv_eye_again, R.id.tv_xieyi, R.id.tv_select, R.id.topbar_iv_center, R.id.bt_regis})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_close:
                etUsername.setText(null);
                break;
            case R.id.tv_code:
                // Needs a non-empty account and no countdown in progress; the countdown starts
                // before the request is sent, so resending stays blocked for the full delay even
                // if the request fails.
                if (checkCodeData() && isShowNum) {
                    isShowNum = false;
                    handler.postDelayed(runnable, 1000);
                    getCodeData();
                }
                break;
            case R.id.tv_eye:
                // Changing the transformation method shows or masks the same text without editing
                // it; tvEye's selected state mirrors whether the text is shown.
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

                // Same toggle for the repeat field, following its own icon's selected state.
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
                // Flips the agreement tick that checked requires before submitting.
                if (tvSelect.isSelected()) {
                    tvSelect.setSelected(false);
                } else {
                    tvSelect.setSelected(true);
                }
                break;
            case R.id.tv_xieyi:

                Intent intent = new Intent(this, RegisDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_regis:
                // checked also copies the four inputs into the fields that getData sends.
                if (checked()) {
                    getData();
                }
                break;
            default:

                break;
        }
    }

    /**
     * Only the account is needed before a code can be requested; an empty account shows that
     * field's hint as the message and returns false.
     */
    public boolean checkCodeData() {
        boolean ischecked = true;


        if (TextUtils.isEmpty(String.valueOf(etUsername.getText().toString()))) {
            ischecked = false;
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        }

        return ischecked;


    }

    /**
     * Reads all four inputs into fields, then stops at the first empty one in the order account,
     * code, password, repeat, and last requires the agreement tick, so each attempt shows at most
     * one message. The two passwords are not compared here; both are sent in the request.
     */
    public boolean checked() {

        boolean ischecked = true;
        loginUsername = etUsername.getText().toString();
        code = etPhonecode.getText().toString();
        password = etPassword.getText().toString();
        rePassword = etPasswordAgain.getText().toString();

        if (TextUtils.isEmpty(loginUsername)) {
            ischecked = false;
            // The hint text doubles as the error message, so changing a hint in the layout also
            // changes this toast.
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            ischecked = false;
            Toast.makeText(this, etPhonecode.getHint().toString(), Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(password)) {
            ischecked = false;

            Toast.makeText(this, etPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(rePassword)) {
            ischecked = false;

            Toast.makeText(this, etPasswordAgain.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (!(tvSelect.isSelected())) {
            ischecked = false;
            Toast.makeText(this, "请阅读并同意飞行邦平台发起的服务协议", Toast.LENGTH_SHORT).show();
        }

        return ischecked;

    }


    /**
     * Sends only the account and the device id. A result of SUCCESS shows the success toast, any
     * other result shows the server's message, and the dialog is dismissed on every path, failure
     * included.
     */
    public void getCodeData() {

        mLoadingDialog.show();
        homeIn = new HomeIn();

        homeIn.setLoginAccount(etUsername.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);

        Gson gson = new Gson();

        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // Wraps the Gson JSON string as the raw request body under the given media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeLoginBean> call = apiService.getReCode(body);
        call.enqueue(new retrofit2.Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                if (response.body() == null) {
                    Toast.makeText(RegisActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(RegisActivity.this, "获取短信验证码成功", Toast.LENGTH_LONG).show();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(RegisActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                // A failed call only dismisses the dialog; no message is shown.
                t.toString();
                mLoadingDialog.dismiss();
            }
        });


    }

    public void getData() {

        mLoadingDialog.show();
        homeIn = new HomeIn();

        homeIn.setLoginAccount(loginUsername);
        homeIn.setLoginPassword(password);
        homeIn.setLoginPasswordRe(rePassword);
        homeIn.setCode(code);
        // The invitation code is always sent empty.
        homeIn.setInvitationCode("");
        homeIn.setTokenId(ApiConstants.deviceId);

        Gson gson = new Gson();

        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<RegisteredBean> call = apiService.getRegistered(body);
        call.enqueue(new retrofit2.Callback<RegisteredBean>() {
            @Override
            public void onResponse(Call<RegisteredBean> call, Response<RegisteredBean> response) {
                // Any exception while reading the response, such as a missing body or an empty
                // data list, ends in the generic network-error toast, and the dialog is still
                // dismissed.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        // Only the first element of the data list is read in either branch.
                        if (regisState.equals("0")) {
                            Toast.makeText(RegisActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                            PreferencesUtil.putString("userid", response.body().getData().get(0).getUserId());
                            PreferencesUtil.putString("type", response.body().getData().get(0).getType());
                            PreferencesUtil.putString("username", response.body().getData().get(0).getPhone());
                            PreferencesUtil.putString("name", response.body().getData().get(0).getUserName());
                            PreferencesUtil.putString("nickname", response.body().getData().get(0).getNickName());
                            PreferencesUtil.putString("headimage", response.body().getData().get(0).getIcon());
                            PreferencesUtil.putString("balance", response.body().getData().get(0).getBalance());
                            PreferencesUtil.putString("auditState", response.body().getData().get(0).getAuditState());


                            // Values are committed before the next screen starts, and the activity
                            // then finishes.
                            PreferencesUtil.commit();
                            Intent intent = new Intent(RegisActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            PreferencesUtil.putString("username", response.body().getData().get(0).getPhone());
                            PreferencesUtil.putString("openid", openid);
                            PreferencesUtil.commit();
                            Intent intent = new Intent(RegisActivity.this, BindPhoneActivity.class);
                            startActivity(intent);
                        }


                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(RegisActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(RegisActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<RegisteredBean> call, Throwable t) {
                // A network failure only dismisses the dialog, without any message.
                t.toString();
                mLoadingDialog.dismiss();
            }
        });


    }
}
