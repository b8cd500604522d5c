/*
 * Lets the user set a payment password: they request an SMS verification code for the account in
 * the phone field, then submit that code with the password typed twice. A tap on tv_code checks
 * the phone field, starts a 60-second countdown on tvCode with a Handler-posted Runnable, and
 * calls getCodeData. A tap on btn_complete runs checked(), which copies the four fields into
 * member strings that getFogetPayPwd then sends. Both requests turn a HomeIn into JSON, enqueue it
 * through Retrofit, and keep mLoadingDialog showing until a response arrives. On success the
 * second request stores payPasswordState "1", returns RESULT_OK and finishes.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class PayPasswordActivity extends BaseActivity {

    @Bind(R.id.topbar_back)
    ImageView topbarBack;
    @Bind(R.id.topbar_title)
    TextView topbarTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.et_pay_password)
    EditText etPayPassword;
    @Bind(R.id.et_pay_passwordre)
    EditText etPayPasswordre;
    @Bind(R.id.btn_complete)
    Button btnComplete;



    private Boolean showPassword = true;

    /**
     * Filled only by checked(); getFogetPayPwd reads these fields, so checked() must succeed
     * before it is called.
     */
    String loginUsername, code, password, rePassword;
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_paypw);
        ButterKnife.bind(this);
        // Must run before the success callback in getFogetPayPwd writes payPasswordState through
        // PreferencesUtil.
        PreferencesUtil.init(this);
        topbarTitle.setText("设置支付密码");
    }



    /**
     * Returns true only when the phone field has text; otherwise the field's own hint is shown as
     * the toast, so the prompt always matches the layout.
     */
    public boolean checkCodeData() {
        boolean isValid = false;
        if (TextUtils.isEmpty(String.valueOf(etPhone.getText().toString()))) {
            Toast.makeText(this, etPhone.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Checks the fields in a fixed order: phone, code, password, repeat. The first empty one shows
     * its hint and makes the result false, so only one toast appears per tap; the member strings
     * are refreshed even when the check fails.
     */
    public boolean checked() {
        boolean isValid = false;
        loginUsername = etPhone.getText().toString();
        code=etCode.getText().toString();
        password = etPayPassword.getText().toString();
        rePassword = etPayPasswordre.getText().toString();
        if (TextUtils.isEmpty(loginUsername)) { // 判断是否用户名不为空
            Toast.makeText(this, etPhone.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, etCode.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, etPayPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(rePassword)) {
            Toast.makeText(this, etPayPasswordre.getHint().toString(), Toast.LENGTH_SHORT).show();
        }else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Reads the phone straight from the field rather than from loginUsername, so a code can be
     * requested before checked() has ever run.
     */
    public void getCodeData(){
        mLoadingDialog.show();
        homeIn=new HomeIn();
        homeIn.setLoginAccount(etPhone.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson=new Gson();
        String route=gson.toJson(homeIn);
        ApiService apiService= Api.getInstance().create(ApiService.class);
        // The JSON text from Gson becomes the raw request body under the media type given here.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);
        Call<HomeLoginBean> call= apiService.getFpCode(body);
        call.enqueue(new retrofit2.Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // Only a result of exactly "SUCCESS" counts as success; any other result shows the
                // server's message, and the dialog is dismissed in both branches.
                if (response.body() == null) {
                    Toast.makeText(PayPasswordActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")){
                    Toast.makeText(PayPasswordActivity.this,"获取短信验证码成功",Toast.LENGTH_LONG).show();
                    mLoadingDialog.dismiss();
                }else {
                    Toast.makeText(PayPasswordActivity.this,response.body().getMessage().toString(),Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                Toast.makeText(PayPasswordActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the values captured by the last successful checked() call, not the current field
     * contents.
     */
    public void getFogetPayPwd(){
        mLoadingDialog.show();
        homeIn=new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setPayPassword(password);
        homeIn.setPayPasswordRe(rePassword);
        homeIn.setCode(code);
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson=new Gson();
        String route=gson.toJson(homeIn);
        ApiService apiService= Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);
        Call<HomeBean> call= apiService.getFogetPayPwd(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Any exception while reading the response, such as a missing body, falls into the
                // catch, which shows a network-error toast and still dismisses the dialog.
                try{
                    if (response.body().getResult().toString().equals("SUCCESS")){
                            // Committed before finish(), so a later read of this key sees "1".
                            PreferencesUtil.putString("payPasswordState","1");
                            PreferencesUtil.commit();
                        Toast.makeText(PayPasswordActivity.this,"设置支付密码成功",Toast.LENGTH_SHORT).show();
                        // Lets an activity that started this screen for a result learn that the
                        // password was set.
                        setResult(RESULT_OK);
                        finish();
                        mLoadingDialog.dismiss();
                    }else {
                        Toast.makeText(PayPasswordActivity.this,response.body().getMessage().toString(),Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                }catch (Exception e){
                    Toast.makeText(PayPasswordActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                Toast.makeText(PayPasswordActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }
    /**
     * Seconds left in the countdown shown on tvCode; it is reset to 60 when the countdown ends.
     */
    private int num=60;
    /**
     * Gate for the code button: false while a countdown runs, so further taps neither restart the
     * timer nor send another request.
     */
    private boolean isShowNum=true;
    private Handler handler = new Handler();
    /**
     * Each run lowers num by one. Starting from 60, the first run, one second after the tap, shows
     * 59, and the last shown number is 1. The run that reaches 0 restores the label, resets num
     * and reopens the gate without posting itself again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            num--;
            if (num == 0){
                num=60;
                tvCode.setText("获取验证码");
                isShowNum=true;
            }else {
                tvCode.setText(num+"");
                handler.postDelayed(runnable,1000);
            }
        }
    };
    /**
     * Removes every pending callback, so the countdown Runnable cannot update tvCode after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    @OnClick({R.id.tv_code, R.id.btn_complete, R.id.topbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The countdown starts before the request and runs whether or not the code request
                // succeeds.
                if (checkCodeData()&&isShowNum){
                    isShowNum=false;
                    handler.postDelayed(runnable,1000);
                    getCodeData();
                }
                break;
            case R.id.btn_complete:
                if (checked()) {
                    getFogetPayPwd();
                }
                break;
            case R.id.topbar_back:
                finish();
                break;
        }
    }
}
