/*
 * Drives the login screen: account and password login, third-party login through QQ or the WEIXIN
 * platform, a show/hide toggle for the password, and links to the register and forgot-password
 * screens. Every click arrives in onViewClicked. The login button calls checked() and then
 * getData(). The social buttons start OAuth, and LoginAuthListener either takes the openid
 * directly (QQ) or exchanges a code on GetThread and returns to the main thread through mHandler;
 * both routes end in getThirdLogin(). Successful logins write the returned profile into
 * PreferencesUtil under fixed keys and open MainActivity. The back key reads the stored "islogin"
 * flag, and in the default case it needs two presses within two seconds before all activities
 * close.
 */
package com.dalrilio.meibangflight.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.LoginBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.wllibrary.util.ActivityTool;
import com.tsy.sdk.social.PlatformConfig;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.listener.AuthListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    /**
     * Message.what code that sendMessage uses and mHandler checks for, marking the WEIXIN token
     * response.
     */
    public static final int MSG_WEIXIN = 1;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.rv_user)
    RoundedImageView rvUser;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.rr_username)
    RelativeLayout rrUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_eye)
    TextView tvEye;
    @Bind(R.id.rr_password)
    RelativeLayout rrPassword;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.tv_regis)
    TextView tvRegis;
    @Bind(R.id.textView59)
    TextView textView59;
    @Bind(R.id.textView57)
    TextView textView57;
    @Bind(R.id.textView56)
    TextView textView56;
    @Bind(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @Bind(R.id.tv_weixin)
    TextView tvWeixin;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    /**
     * checked() fills these from the input fields and getData() reads them, so checked() must run
     * first.
     */
    String loginUsername, loginPassword;
    /**
     * Set by the QQ branch of onComplete or by handleWeixinResult. It is read by getThirdLogin and
     * by the account-choice dialog that getThirdLogin may show.
     */
    String openId;
    /**
     * Written on the main thread in onComplete and read by GetThread when it builds the token URL.
     */
    String code;

    /**
     * When true, the next tap on tvEye reveals the password. Each tap flips the flag.
     */
    private Boolean showPassword = true;
    private SocialApi mSocialApi;
    /**
     * A fresh request object is built on every login attempt, so nothing carries over from an
     * earlier request.
     */
    HomeIn homeIn;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView, because the view lookups search the layout that
        // was just inflated.
        ButterKnife.bind(this);

        // PreferencesUtil is initialised here, before any get or put, including the "islogin" read
        // in onKeyDown.
        PreferencesUtil.init(this);

        mSocialApi = SocialApi.get(getApplicationContext());
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the username, including the clear done by tv_close, empties the
                // password field. A password typed for one account is not sent with another.
                etPassword.setText(null);
            }
        });
    }

    /**
     * Copies both fields into loginUsername and loginPassword, then checks the username first and
     * the password second. On the first empty field it shows that field's hint as the toast and
     * returns false, so at most one toast appears.
     */
    public boolean checked() {
        loginUsername = etUsername.getText().toString();
        loginPassword = etPassword.getText().toString();
        if (TextUtils.isEmpty(loginUsername)) {
            Toast.makeText(LoginActivity.this, etUsername.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(loginPassword)) {
            Toast.makeText(LoginActivity.this, etPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    public void getData() {
        // The loading dialog opened here is dismissed on every callback path below: success,
        // server error, exception and failure.
        mLoadingDialog.show();

        homeIn = new HomeIn();

        homeIn.setLoginAccount(loginUsername);
        homeIn.setLoginPassword(loginPassword);
        // Account login sends type "1". The third-party request in getThirdLogin sets only openId.
        homeIn.setType("1");

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body is the Gson JSON of homeIn, sent with a text/html UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);


        Call<LoginBean> call = apiService.getLoginUser(body);

        // enqueue runs the request in the background. Retrofit on Android delivers these callbacks
        // on the main thread, which is why they can touch the UI directly.
        call.enqueue(new retrofit2.Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Anything thrown inside, such as a missing body or an empty data list, is caught
                // below. The user then sees the network-error toast instead of a crash.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        // Only the first element of the returned data list is used. Nine profile
                        // values are stored under keys that other screens read back.
                        PreferencesUtil.putString("userid", response.body().getData().get(0).getUserId());
                        PreferencesUtil.putString("type", response.body().getData().get(0).getType());
                        PreferencesUtil.putString("username", response.body().getData().get(0).getPhone());
                        PreferencesUtil.putString("name", response.body().getData().get(0).getUserName());
                        PreferencesUtil.putString("nickname", response.body().getData().get(0).getNickName());
                        PreferencesUtil.putString("headimage", response.body().getData().get(0).getIcon());
                        PreferencesUtil.putString("balance", response.body().getData().get(0).getBalance());
                        PreferencesUtil.putString("auditState", response.body().getData().get(0).getAuditState());
                        PreferencesUtil.putString("payPasswordState", response.body().getData().get(0).getPayPasswordState());
                        // The puts above take effect as a group through this commit.
                        PreferencesUtil.commit();
                        mLoadingDialog.dismiss();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing here means Back from MainActivity does not return to the login
                        // form.
                        finish();
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // On a non-success result the server's own message is shown, and the user
                        // stays on this screen.
                        Toast.makeText(LoginActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // A transport failure only closes the dialog. No toast is shown.
                mLoadingDialog.dismiss();
            }
        });


    }


    /**
     * Requires openId to have been set by LoginAuthListener or handleWeixinResult. The request
     * carries nothing but that id.
     */
    public void getThirdLogin() {
        Log.i("openId", "oncomplete:" + openId);
        mLoadingDialog.show();

        homeIn = new HomeIn();
        // An empty openId is sent as "0".
        if (openId.isEmpty()) {
            homeIn.setOpenId("0");
        } else {
            homeIn.setOpenId(openId);
        }


        Gson gson = new Gson();
        String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);


        Call<LoginBean> call = apiService.getThirdLogin(body);

        call.enqueue(new retrofit2.Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        // Stores the same profile keys as getData, except payPasswordState.
                        PreferencesUtil.putString("userid", response.body().getData().get(0).getUserId());
                        PreferencesUtil.putString("type", response.body().getData().get(0).getType());
                        PreferencesUtil.putString("username", response.body().getData().get(0).getPhone());
                        PreferencesUtil.putString("name", response.body().getData().get(0).getUserName());
                        PreferencesUtil.putString("nickname", response.body().getData().get(0).getNickName());
                        PreferencesUtil.putString("headimage", response.body().getData().get(0).getIcon());
                        PreferencesUtil.putString("balance", response.body().getData().get(0).getBalance());
                        PreferencesUtil.putString("auditState", response.body().getData().get(0).getAuditState());
                        PreferencesUtil.commit();
                        mLoadingDialog.dismiss();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    } else {

                        // When the openid is not accepted, the user picks one of two items. Item 0
                        // saves the openid and opens BindPhoneActivity. Item 1 also sets
                        // regisstate to "1" and opens RegisActivity.
                        new AlertDialog.Builder(LoginActivity.this).setItems(new String[]{"已注册过飞行邦", "未注册过飞行邦"}, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    PreferencesUtil.putString("openid", openId);
                                    PreferencesUtil.commit();
                                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                                    startActivity(intent);
                                } else {
                                    // regisstate "1" marks registration started from a third-party
                                    // login. The tv_regis button sets "0" instead.
                                    PreferencesUtil.putString("regisstate", "1");
                                    PreferencesUtil.putString("openid", openId);
                                    PreferencesUtil.commit();
                                    Intent intent = new Intent(LoginActivity.this, RegisActivity.class);
                                    startActivity(intent);
                                }

                            }
                        }).show();
                        mLoadingDialog.dismiss();
                    }

                } catch (Exception e) {

                    Toast.makeText(LoginActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                mLoadingDialog.dismiss();
            }
        });


    }


    /**
     * Single handler for all seven clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_close, R.id.tv_eye, R.id.tv_forget, R.id.bt_login, R.id.tv_regis, R.id.tv_weixin, R.id.tv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Clearing the username also clears the password through the TextWatcher set in
                // onCreate.
                etUsername.setText(null);
                break;
            case R.id.tv_eye:

                // Shows the password with HideReturnsTransformationMethod or masks it with
                // PasswordTransformationMethod. The selected state of tvEye follows the same
                // toggle.
                if (showPassword) {
                    tvEye.setSelected(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = !showPassword;
                } else {
                    tvEye.setSelected(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = !showPassword;
                }
                break;
            case R.id.tv_forget:
                // Sets the "forget" flag to "0" before opening ForgetActivity.
                PreferencesUtil.putString("forget", "0");
                PreferencesUtil.commit();
                Intent intent2 = new Intent(LoginActivity.this, ForgetActivity.class);
                startActivity(intent2);

                break;
            case R.id.bt_login:

                // getData runs only when both fields are non-empty.
                if (checked()) {
                    getData();
                }

                break;
            case R.id.tv_regis:


                PreferencesUtil.putString("regisstate", "0");
                PreferencesUtil.commit();
                Intent intent1 = new Intent(LoginActivity.this, RegisActivity.class);
                startActivity(intent1);

                break;

            case R.id.tv_weixin:
                // The platform app id is set right before each auth call. The result comes back to
                // a new LoginAuthListener.
                PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID");
                mSocialApi.doOauthVerify(this, PlatformType.WEIXIN, new LoginAuthListener());

                break;
            case R.id.tv_qq:
                PlatformConfig.setQQ("YOUR_QQ_APP_ID");
                mSocialApi.doOauthVerify(this, PlatformType.QQ, new LoginAuthListener());

                break;

        }
    }


    public class LoginAuthListener implements AuthListener {

        @Override
        public void onComplete(PlatformType platform_type, Map<String, String> map) {

            Log.i("tsy", "oncomplete:" + platform_type);
            if (platform_type == PlatformType.WEIXIN) {
                // The WEIXIN platform returns a code rather than an openid. Exchanging the code
                // needs an HTTP call, so it runs on GetThread, because Android forbids network
                // access on the main thread.
                code = map.get("code");
                new GetThread().start();
            }
            if (platform_type == PlatformType.QQ) {
                // QQ supplies the openid directly, so the backend login starts at once.
                openId = map.get("openid");
                getThirdLogin();
            }


        }

        @Override
        public void onError(PlatformType platform_type, String err_msg) {
            //开启失败
            Log.i("tsy", "onError:" + err_msg);
        }

        @Override
        public void onCancel(PlatformType platform_type) {
            //用户取消授权
            Log.i("tsy", "onCancel");
        }

    }


    /**
     * This Handler is created while the activity is constructed on the main thread. handleMessage
     * therefore runs there, so getThirdLogin can show dialogs after GetThread finishes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WEIXIN:
                    JSONObject json = (JSONObject) msg.obj;
                    try {
                        handleWeixinResult(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // Exchanges the WeChat auth code for the access token response and hands it to mHandler
    class GetThread extends Thread {
        public void run() {
            // Appends the code captured in onComplete and asks for the authorization_code grant.
            String urlStr = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WEIXIN_APP_ID&secret=YOUR_WEIXIN_APP_SECRET&code=" + code + "&grant_type=authorization_code";
            BufferedReader bufferReader;
            String resultData = "";
            try {
                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("GET");

                // On any status other than 200, resultData stays empty. The JSONObject constructor
                // then throws JSONException, so no message is sent and the login stops silently.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    InputStreamReader isr = new InputStreamReader(is);
                    bufferReader = new BufferedReader(isr);
                    String inputLine = "";

                    while ((inputLine = bufferReader.readLine()) != null) {

                        // The newline is kept after each line. JSON parsing ignores it.
                        resultData += inputLine + "\n";
                    }
                }
                JSONObject json = new JSONObject(resultData);

                // Hands the parsed response to mHandler so handling continues on the main thread.
                sendMessage(MSG_WEIXIN, json);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getString throws when the response has no "openid" field, for example an error reply. That
     * exception is caught and logged here, so getThirdLogin is not called.
     */
    private void handleWeixinResult(JSONObject json) throws JSONException {
        try {
            openId = json.getString("openid");

            getThirdLogin();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message.obtain takes a message from the shared pool instead of allocating a new one.
     */
    private void sendMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to mSocialApi as well as to the superclass.
        mSocialApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An "islogin" value of "1" just finishes this screen. "2" opens MainActivity without
        // finishing. Anything else goes to the double-press exit. Returning true consumes Back, so
        // the default finish never also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PreferencesUtil.getString("islogin").equals("1")) {

                finish();
            } else if (PreferencesUtil.getString("islogin").equals("2")) {

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so the "pressed once" state is shared by every instance of this activity.
     */
    private static boolean isExit = false;

    /**
     * Receives the delayed empty message and resets isExit, closing the two-press window.
     */
    private static Handler mHandler1 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * The first press sets isExit, shows a toast and schedules a reset 2000 ms later. A second
     * press inside that window closes every activity through ActivityTool.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler1.sendEmptyMessageDelayed(0, 2000);
        } else {
            Log.e("TabMainActivity", "exit application");
            ActivityTool.finishAllActivity();
        }
    }
}
