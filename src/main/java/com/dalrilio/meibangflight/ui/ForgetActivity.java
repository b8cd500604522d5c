/*
 * Screen for resetting a password on an account. The user enters an account, requests an SMS code,
 * types a new password twice and submits. The stored "forget" preference is read at creation to
 * pick the title and button text, and again at submit: "3" sends a pay-password request, and any
 * other value sends a login-password request. Input goes from the EditTexts through checked() into
 * fields, then into a HomeIn that Gson serializes and Retrofit posts through ApiService, and
 * replies are shown as toasts. A Handler-driven countdown on the code button blocks repeat code
 * requests for about sixty seconds.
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
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HomeLoginBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetActivity extends BaseActivity {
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
    @Bind(R.id.bt_regis)
    Button btRegis;
    /**
     * Both eye toggles flip this flag. Whether a click reveals or masks a field follows that
     * field's own toggle selection, so one toggle does not change what the other does.
     */
    private Boolean showPassword = true;
    /**
     * Seconds left on the code-button countdown; it is set back to 60 when it reaches zero.
     */
    private int num = 60;
    /**
     * True when a new SMS code may be requested. It is cleared when the countdown starts and set
     * again when the countdown ends.
     */
    private boolean isShowNum = true;
    /**
     * Created with the activity on the main thread, so the posted countdown runs there and may
     * update tvCode.
     */
    private Handler handler = new Handler();
    // Counts down the SMS code button once per second, then resets it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run, one second after the click, turns 60 into 59 and shows "59".
            // The run that reaches 0 is the sixtieth, about a minute after the click, and it
            // restores the label and the flag instead of posting again.
            num--;
            if (num == 0) {
                num = 60;
                tvCode.setText("获取验证码");
                isShowNum = true;
            } else {
                tvCode.setText(num + "");
                // Reposts itself. Only the zero branch ends the chain, apart from onDestroy
                // removing it.
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Rebuilt by each send method just before it is serialized.
     */
    HomeIn homeIn;
    /**
     * Filled by checked() and read by getData() and getFogetPayPwd(), so those must run after a
     * successful checked().
     */
    String loginUsername;
    String password;
    String rePassword;
    String code;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        // Initialised before the "forget" key is read below and again in onViewClicked.
        PreferencesUtil.init(this);

        // Mode "1" and the default differ only in title and button text; both submit through
        // getData().
        if (PreferencesUtil.getString("forget").equals("1")) {
            topbarTvTitle.setText("修改密码");
            btRegis.setText("密码重置");

        } else if (PreferencesUtil.getString("forget").equals("3")) {

            topbarTvTitle.setText("设置支付密码");
            btRegis.setText("支付密码");
        } else {

            topbarTvTitle.setText("忘记密码");
            btRegis.setText("忘记密码");

        }


        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the account wipes both password fields, so passwords typed for a
                // previous account are not submitted with the new one.
                etPassword.setText(null);
                etPasswordAgain.setText(null);
                String phone = String.valueOf(editable);
                if (TextUtils.isEmpty(phone)) {
                    btRegis.setSelected(false);
                } else {
                    btRegis.setSelected(true);
                }
            }
        });

    }

    /**
     * Validates only the account before a code request. On an empty account it shows that field's
     * hint as a toast and returns false.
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
     * Copies the four inputs into fields and checks them in order: account, code, password,
     * repeat. The first empty one has its hint toasted and false is returned. The two passwords
     * are not compared here; both are sent as entered.
     */
    public boolean checked() {

        boolean flag = false;
        loginUsername = etUsername.getText().toString();
        code = etPhonecode.getText().toString();
        password = etPassword.getText().toString();
        rePassword = etPasswordAgain.getText().toString();


        if (TextUtils.isEmpty(loginUsername)) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, etPhonecode.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, etPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(rePassword)) {
            Toast.makeText(this, etPasswordAgain.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Requests an SMS code for the typed account, tagged with the device id. The loading dialog is
     * shown here and dismissed in every callback branch.
     */
    public void getCodeData() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(etUsername.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is posted as the raw request body with a text/html media type, not as form
        // fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeLoginBean> modelHomeCall = apiService.getFpCode(requestBody);
        modelHomeCall.enqueue(new retrofit2.Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // Success means the result string equals "SUCCESS"; any other result shows the
                // server's message instead.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(ForgetActivity.this, "获取短信验证码成功", Toast.LENGTH_LONG).show();
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(ForgetActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(ForgetActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {

                // A transport failure only closes the dialog. No message is shown, and the
                // countdown already started keeps running.
                mLoadingDialog.dismiss();

            }
        });
    }

    /**
     * Submits a new login password using the values captured by checked(). On success it opens
     * LoginActivity.
     */
    public void getData() {
        mLoadingDialog.show();

        homeIn = new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setLoginPassword(password);
        homeIn.setLoginPasswordRe(rePassword);
        homeIn.setCode(code);
        homeIn.setTokenId(ApiConstants.deviceId);

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> modelHomeCall = apiService.getFogetUserPwd(requestBody);
        modelHomeCall.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The catch turns any exception while reading the reply, such as a null body from
                // a non-2xx response, into a network-error toast and still closes the dialog.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(ForgetActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ForgetActivity.this, LoginActivity.class);
                        startActivity(intent);
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(ForgetActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(ForgetActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {

                mLoadingDialog.dismiss();

            }
        });
    }

    /**
     * Same flow as getData(), but it fills the pay-password fields and calls getFogetPayPwd. On
     * success it closes this screen instead of opening login.
     */
    public void getFogetPayPwd() {
        mLoadingDialog.show();

        homeIn = new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setPayPassword(password);
        homeIn.setPayPasswordRe(rePassword);
        homeIn.setCode(code);
        homeIn.setTokenId(ApiConstants.deviceId);

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> modelHomeCall = apiService.getFogetPayPwd(requestBody);
        modelHomeCall.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(ForgetActivity.this, "设置支付密码成功", Toast.LENGTH_SHORT).show();
                        finish();
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(ForgetActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(ForgetActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {

                mLoadingDialog.dismiss();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes every pending countdown post so the runnable never touches tvCode after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.topbar_iv_center, R.id.tv_close, R.id.tv_code, R.id.tv_eye, R.id.tv_eye_again, R.id.bt_regis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_close:
                etUsername.setText(null);
                break;
            case R.id.tv_code:
                // checkCodeData() runs first, so an empty account is reported even during a
                // countdown. isShowNum then drops taps while a countdown is active. The countdown
                // starts before the request is sent and is not cancelled if the request fails.
                if (checkCodeData() && isShowNum) {
                    isShowNum = false;
                    handler.postDelayed(runnable, 1000);
                    getCodeData();
                }
                break;
            case R.id.tv_eye:
                if (!tvEye.isSelected()) {
                    tvEye.setSelected(true);
                    // HideReturnsTransformationMethod shows the text in plain form;
                    // PasswordTransformationMethod masks it again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = !showPassword;
                } else {
                    tvEye.setSelected(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = !showPassword;
                }
                break;
            case R.id.tv_eye_again:
                if (!tvEyeAgain.isSelected()) {
                    tvEyeAgain.setSelected(true);
                    etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = !showPassword;
                } else {
                    tvEyeAgain.setSelected(false);
                    etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = !showPassword;
                }
                break;

            case R.id.bt_regis:
                if (checked()) {

                    // The mode is read again at submit time: "3" sends the pay-password request
                    // and any other value sends the login-password request.
                    if (PreferencesUtil.getString("forget").equals("3")) {
                        getFogetPayPwd();
                    } else {
                        getData();
                    }


                }
                break;
        }
    }
}
