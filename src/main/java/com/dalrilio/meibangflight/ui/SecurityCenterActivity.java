/*
 * Runs the security center screen, whose fingerprint-payment switch mirrors the static
 * ApiConstants.isCheck flag and whose rows open the password-change and pay-password screens.
 * Turning the switch on shows a fingerprint dialog and starts FingerprintCore authentication. The
 * result listener then routes the user either to PayPasswordActivity (request 101) or to a
 * pay-password dialog checked by the server, and isCheck becomes true only after one of those
 * succeeds. Declines, failures and errors put the switch back to isCheck through
 * setSwitchSilently, whose mSettingSwitch flag keeps the change listener from reacting.
 */
package com.dalrilio.meibangflight.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.core.FingerprintCore;
import com.dalrilio.meibangflight.ui.core.FingerprintUtil;
import com.dalrilio.meibangflight.ui.core.KeyguardLockScreenManager;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.BottomYuePayDialog;
import com.dalrilio.meibangflight.widgit.dialog.BottomZhiwenPayDialog;
import com.dalrilio.wllibrary.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecurityCenterActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @Bind(R.id.rl_set_pay_password)
    RelativeLayout rlSetPayPassword;
    @Bind(R.id.tv_switch)
    Switch tvSwitch;
    @Bind(R.id.rl_fingerprint_pay)
    RelativeLayout rlFingerprintPay;

    BottomYuePayDialog dialog;//支付密码验证弹框
    BottomZhiwenPayDialog ZhiwenDialog;//指纹识别弹框
    HomeIn homeIn;//验证支付密码请求参数
    private FingerprintCore mFingerprintCore;//指纹识别Util
    private KeyguardLockScreenManager mKeyguardLockScreenManager;
    private Toast mToast;
    /**
     * Bound to the main looper, so toast shows posted from toastTipMsg run on the UI thread after
     * the current message finishes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mSettingSwitch;//为true时不响应开关变化
    /**
     * Shows the single reused toast; posted by toastTipMsg so only the latest message appears.
     */
    private Runnable mShowToastRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_center);
        ButterKnife.bind(this);
        // PreferencesUtil must be initialised before any getString or putString call on this
        // screen.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        // The initial state is applied before the change listener is registered, so restoring it
        // here opens no dialog.
        if (ApiConstants.isCheck) {
            tvSwitch.setText("开");
            tvSwitch.setChecked(true);

        } else {
            tvSwitch.setText("关");
            tvSwitch.setChecked(false);
        }

        mFingerprintCore = new FingerprintCore(this);
        // mResultListener is a field initializer, so it is already non-null when it is handed over
        // here.
        mFingerprintCore.setFingerprintManager(mResultListener);
        // Any later setChecked call that actually flips the state runs this listener again,
        // except one made through setSwitchSilently.
        // Turning the switch on shows the fingerprint dialog, and turning it off asks for
        // confirmation.
        tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mSettingSwitch) {
                    return;
                }
                if (isChecked) {
                    // A new fingerprint dialog is built on every switch-on; the result listener
                    // and onActivityResult dismiss whichever instance is current.
                    ZhiwenDialog = new BottomZhiwenPayDialog(SecurityCenterActivity.this) {
                        @Override
                        public void onCancleClicked() {
                            ZhiwenDialog.dismiss();
                            cancelFingerprintRecognition();
                        }
                    };
                    ZhiwenDialog.show();
                    startFingerprintRecognition();
                } else {
                    // Switching off does not change isCheck itself; only the confirm button in
                    // cancelFingerprintRecognition clears it.
                    cancelFingerprintRecognition();
                }
            }
        });
    }

    /**
     * Checks in order for hardware support, an enrolled fingerprint and a running session, and
     * starts authentication only when all three pass. Otherwise it only shows a tip, and the
     * not-enrolled case also opens the system fingerprint settings.
     */
    private void startFingerprintRecognition() {
        if (mFingerprintCore.isSupport()) {
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                toastTipMsg(R.string.fingerprint_recognition_not_enrolled);
                FingerprintUtil.openFingerPrintSettingPage(SecurityCenterActivity.this);
            } else {
                toastTipMsg(R.string.fingerprint_recognition_tip);
                if (mFingerprintCore.isAuthenticating()) {
                    // toastTipMsg replaces any pending message, so here the "authenticating" text
                    // is shown instead of the tip posted just before.
                    toastTipMsg(R.string.fingerprint_recognition_authenticating);
                } else {
                    mFingerprintCore.startAuthenticate();
                }
            }
        } else {
            toastTipMsg(R.string.fingerprint_recognition_not_support);
        }
    }

    /**
     * This is reached both from the dialog's cancel button and from switching off. The switch and
     * isCheck reset only when the user confirms; choosing "取消" puts the switch back to isCheck.
     */
    private void cancelFingerprintRecognition() {
        // Any running session is stopped before asking, whichever button the user then picks.
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }

        new AlertDialog.Builder(this)
                .setTitle("指纹识别")
                .setMessage("确定要关闭指纹识别功能吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        toastTipMsg(R.string.fingerprint_recognition_cancel);
                        tvSwitch.setText("关");
                        tvSwitch.setChecked(false);
                        ApiConstants.isCheck = false;
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Restores the saved state without reopening the fingerprint dialog or
                        // this confirmation, because setSwitchSilently suppresses the listener.
                        setSwitchSilently(ApiConstants.isCheck);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        setSwitchSilently(ApiConstants.isCheck);
                    }
                })
                .show();

    }

    /**
     * Reuses one Toast: it sets the text, cancels any visible toast and replaces any pending show
     * with a fresh post. For example, two calls in the same UI pass produce one toast showing the
     * second message.
     */
    private void toastTipMsg(int messageId) {
        if (mToast == null) {
            mToast = Toast.makeText(this, messageId, Toast.LENGTH_SHORT);
        }
        mToast.setText(messageId);
        mToast.cancel();

        mHandler.removeCallbacks(mShowToastRunnable);
        mHandler.postDelayed(mShowToastRunnable, 0);
    }

    /**
     * 指纹识别结果
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            // On success the fingerprint dialog closes and a stored payPasswordState of "0" sends
            // the user to create a pay password via request 101. Any other value asks for the
            // existing pay password, which getVerifyPayPassword checks.
            toastTipMsg(R.string.fingerprint_recognition_success);
            ZhiwenDialog.dismiss();
            if (PreferencesUtil.getString("payPasswordState").equals("0")) {
                startActivityForResult(new Intent(SecurityCenterActivity.this, PayPasswordActivity.class), 101);
            } else {
                dialog = new BottomYuePayDialog(SecurityCenterActivity.this, "请输入支付密码,完成身份认证") {
                    @Override
                    public void onActionClicked(String password) {
                        getVerifyPayPassword(password);
                    }

                    @Override
                    public void onCancleClicked() {
                        // Cancelling the password dialog leaves the switch on but isCheck
                        // unchanged.
                        dialog.dismiss();
                    }
                };
                dialog.show();
            }

        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            // Failure and error both close the fingerprint dialog and silently restore the switch
            // to isCheck, for example back to off when switching on was attempted.
            toastTipMsg(R.string.fingerprint_recognition_failed);
            ZhiwenDialog.dismiss();
            setSwitchSilently(ApiConstants.isCheck);
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            toastTipMsg(R.string.fingerprint_recognition_error);
            ZhiwenDialog.dismiss();
            setSwitchSilently(ApiConstants.isCheck);
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {

        }
    };

    //验证支付密码
    public void getVerifyPayPassword(String password) {
        // Serialises the user id and password into JSON, posts it as the request body and handles
        // the reply asynchronously; the loading dialog is dismissed on every path.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPayPassword(password);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getVerifyPayPassword(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // A null body (such as on a non-2xx response) or a null result throws here and
                    // is reported as a network error by the catch below.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(SecurityCenterActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        // Authentication is stopped and both dialogs are closed; the switch is
                        // already checked from the user's toggle, so only its text and the flag
                        // are updated.
                        mFingerprintCore.cancelAuthenticate();
                        dialog.dismiss();
                        ZhiwenDialog.dismiss();
                        tvSwitch.setText("开");
                        ApiConstants.isCheck = true;

                    } else {
                        // On a rejected password the dialogs stay open for another attempt and
                        // isCheck is unchanged.
                        Toast.makeText(SecurityCenterActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(SecurityCenterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                t.toString();
                Toast.makeText(SecurityCenterActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("onActivityResult" + requestCode + "--resultCode" + resultCode);
        // Only a RESULT_OK return from the pay-password screen started in onAuthenticateSuccess
        // turns fingerprint payment on.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            tvSwitch.setText("开");
            ApiConstants.isCheck = true;
            mFingerprintCore.cancelAuthenticate();
            // the pay password dialog is only created when a pay password already exists
            if (dialog != null) {
                dialog.dismiss();
            }
            ZhiwenDialog.dismiss();
        }
    }

    /**
     * The flag is raised only around setChecked, so the listener returns early for this change and
     * reacts normally to later user toggles.
     */
    private void setSwitchSilently(boolean checked) {
        mSettingSwitch = true;
        tvSwitch.setText(checked ? "开" : "关");
        tvSwitch.setChecked(checked);
        mSettingSwitch = false;
    }

    @Override
    protected void onDestroy() {
        // Stops a running authentication so its callbacks do not reach this finished activity or
        // its dialogs.
        if (mFingerprintCore != null && mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
        super.onDestroy();
    }

    @OnClick({R.id.topbar_iv_center, R.id.rl_change_password, R.id.rl_set_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.rl_change_password:
                // The "forget" value is committed before ForgetActivity starts, so it is already
                // stored when that screen opens.
                PreferencesUtil.putString("forget", "1");
                PreferencesUtil.commit();
                startActivity(new Intent(SecurityCenterActivity.this, ForgetActivity.class));
                break;
            case R.id.rl_set_pay_password:
                startActivity(new Intent(SecurityCenterActivity.this, PayPasswordActivity.class));
                break;
        }
    }

}
