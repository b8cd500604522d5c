/*
 * Binds a phone number to the account whose openid is kept in preferences, after an SMS
 * verification code has been requested and typed in. Tapping the code link starts a 60-second
 * countdown on a main-thread Handler and sends the code request. The isShowNum flag blocks further
 * requests until that countdown finishes. The bind button first runs checked(), which validates
 * both fields and copies them into loginUsername and code; getData() then sends those values with
 * the openid. On success the first returned user record is saved to preferences and MainActivity
 * is started.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dalrilio.meibangflight.bean.LoginBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneActivity extends BaseActivity {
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
    @Bind(R.id.bt_regis)
    Button btRegis;
    /**
     * Set only by checked() and read by getData(), so getData() must run after a successful
     * checked() or it sends stale or null values.
     */
    String loginUsername;
    String code;
    HomeIn homeIn;
    private Boolean showPassword = true;
    /**
     * Seconds left in the countdown. It is reset to 60 when it reaches zero, so every new
     * countdown starts from the full value.
     */
    private int num = 60;

    /**
     * True while a new code may be requested. It is cleared on tap and set back to true only by
     * the runnable when the countdown ends.
     */
    private boolean isShowNum = true;
    String phone;
    String openid;
    /**
     * Created on the main thread, so the countdown runnable runs there and may update tvCode
     * directly. onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    /**
     * 倒计时的循环任务
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            //倒计时期间num的值每秒减1
            num--;
            // Example: the first tick after a tap shows 59. On the 60th tick num reaches 0, the
            // label returns to its default text and the runnable stops re-posting itself.
            if (num == 0) {
                //判断num的值是否是0,从而判断倒计时是否结束
                num = 60;
                tvCode.setText("获取验证码");
                isShowNum = true;
            } else {
                tvCode.setText(num + "");
                handler.postDelayed(this, 1000); //如果倒计时没有结束，就继续倒计时
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        ButterKnife.bind(this);
        // Must run before the getString calls below.
        PreferencesUtil.init(this);
        //获得手机号
        phone=PreferencesUtil.getString("username");
        openid=PreferencesUtil.getString("openid");
        etUsername.setText(phone);
        // The button's selected state mirrors whether the phone field has text, using the same
        // rule as the watcher below, so the starting state matches later edits.
        if (phone.isEmpty()){
            btRegis.setSelected(false);
        }else {
            btRegis.setSelected(true);
        }

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the clear done by tv_close, which keeps the
                // button state in step with the field.
                String text = String.valueOf(editable);
                if (TextUtils.isEmpty(text)) {
                    btRegis.setSelected(false);
                } else {
                    btRegis.setSelected(true);
                }
            }
        });
    }

    /**
     * Requesting a code needs only the phone field. When it is empty, the field's own hint is
     * shown as the toast message.
     */
    public boolean checkCodeData() {
        boolean valid = false;
        if (TextUtils.isEmpty(String.valueOf(etUsername.getText().toString()))) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Checks the phone first and then the code, so only the first missing field's hint is shown.
     * Both raw texts are stored in fields as a side effect, even when validation fails.
     */
    public boolean checked() {
        boolean valid = false;
        loginUsername = etUsername.getText().toString();
        code = etPhonecode.getText().toString();
        if (TextUtils.isEmpty(loginUsername)) {
            Toast.makeText(this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, etPhonecode.getHint().toString(), Toast.LENGTH_SHORT).show();
            }else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Sends the current phone text, not loginUsername, together with the device id. The reply
     * counts as success only when its result string equals "SUCCESS".
     */
    public void getCodeData() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(etUsername.getText().toString());
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService api = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body, labelled as UTF-8 text/html.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeLoginBean> call = api.getReCode(body);
        call.enqueue(new Callback<HomeLoginBean>() {
            @Override
            public void onResponse(Call<HomeLoginBean> call, Response<HomeLoginBean> response) {
                // Any result other than "SUCCESS" shows the server's message. The dialog is
                // dismissed in both branches.
                if (response.body() == null) {
                    Toast.makeText(BindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(BindPhoneActivity.this, "获取短信验证码成功", Toast.LENGTH_LONG).show();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(BindPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeLoginBean> call, Throwable t) {
                t.toString();
                Toast.makeText(BindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }


    /**
     * Uses the values captured by checked() and the openid read in onCreate, plus the device id,
     * to ask the server to bind the phone.
     */
    public void getData() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setLoginAccount(loginUsername);
        homeIn.setCode(code);
        homeIn.setOpenId(openid);
        homeIn.setTokenId(ApiConstants.deviceId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService api = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<LoginBean> call = api.getBindingOpenId(body);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
              try {
                  if (response.body().getResult().toString().equals("SUCCESS")) {
                      // Only the first entry of the returned data list is stored. The "username"
                      // key is overwritten with the phone number the server returns.
                      PreferencesUtil.putString("userid", response.body().getData().get(0).getUserId());
                      PreferencesUtil.putString("type", response.body().getData().get(0).getType());
                      PreferencesUtil.putString("username", response.body().getData().get(0).getPhone());
                      PreferencesUtil.putString("name", response.body().getData().get(0).getUserName());
                      PreferencesUtil.putString("nickname", response.body().getData().get(0).getNickName());
                      PreferencesUtil.putString("headimage", response.body().getData().get(0).getIcon());
                      PreferencesUtil.putString("balance", response.body().getData().get(0).getBalance());
                      PreferencesUtil.putString("auditState", response.body().getData().get(0).getAuditState());
                      // Called once after all the puts, so the new user values are saved together
                      // before MainActivity is started.
                      PreferencesUtil.commit();
                      Toast.makeText(BindPhoneActivity.this, "绑定手机号成功", Toast.LENGTH_SHORT).show();

                      Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                      startActivity(intent);
                      mLoadingDialog.dismiss();
                  } else {
                      Toast.makeText(BindPhoneActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                      mLoadingDialog.dismiss();
                  }
              }catch (Exception e){
                  Toast.makeText(BindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                  mLoadingDialog.dismiss();
              }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                t.toString();
                Toast.makeText(BindPhoneActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }


    //页面销毁时清除倒计时
    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback, so a queued countdown tick cannot
            // update tvCode after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.topbar_iv_center, R.id.tv_close, R.id.tv_code,R.id.bt_regis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_close:
                // Clearing the field fires afterTextChanged, which deselects the bind button.
                etUsername.setText(null);
                break;
            case R.id.tv_code://倒计时
                if (checkCodeData()) {
                    // While a countdown runs, further taps are ignored. The flag is cleared before
                    // the tick is posted so that a repeat tap cannot start a second countdown.
                    if (isShowNum){
                        isShowNum = false; //不能再次点击获取验证码
                        // The first tick comes one second later. The countdown runs whatever the
                        // outcome of the code request sent next.
                        handler.postDelayed(runnable, 1000);
                        getCodeData();
                    }
                }
                break;
            case R.id.bt_regis:
                // The selected state is only visual; the click is handled either way, and
                // checked() decides whether to send.
                if (checked()){
                    getData();
                }
                break;
        }
    }
}
