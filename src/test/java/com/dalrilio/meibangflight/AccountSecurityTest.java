/*
 * Robolectric tests for the pay password and the security centre's fingerprint-payment switch.
 * Each test logs in an account, with or without a pay password, and reaches the security centre
 * through the settings screen from the Me tab. The fingerprint sensor is the Robolectric shadow of
 * FingerprintManager, given hardware and enrolled fingers by fingerprintSensor and told to succeed
 * or fail. After a recognised finger, enterPayPassword answers the password dialog. Tests then
 * check the switch label, the static ApiConstants.isCheck flag, the payPasswordState preference
 * and the pay password in the test server's store.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.ui.ForgetActivity;
import com.dalrilio.meibangflight.ui.PayPasswordActivity;
import com.dalrilio.meibangflight.ui.PersonSettingActivity;
import com.dalrilio.meibangflight.ui.SecurityCenterActivity;
import com.dalrilio.meibangflight.ui.SyssettingActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The pay password (set and reset) and the security centre's fingerprint-payment switch. */
public class AccountSecurityTest extends AccountTest {

    @Test
    public void setsThePayPasswordFromTheSecurityCentre() throws Exception {
        String phone = loginNewUser();
        SecurityCenterActivity security = openSecurityCentre();
        click(security, R.id.rl_set_pay_password);
        PayPasswordActivity pay = next(security, PayPasswordActivity.class);
        // Fills phone, code and the password twice, and checks the message after completion.
        setPayPassword(pay, phone, "123456", "123456", "设置支付密码成功");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // A set pay password is recorded in the preference as "1".
        assertEquals("1", PreferencesUtil.getString("payPasswordState"));
        assertEquals("123456", server.store().user(phone).payPassword);
    }

    @Test
    public void resetsThePayPasswordFromTheProfile() throws Exception {
        String phone = loginNewUser();
        PersonSettingActivity profile = openFromMeTab(R.id.iv_head, PersonSettingActivity.class);
        click(profile, R.id.rl_change_pay_password);
        ForgetActivity forget = next(profile, ForgetActivity.class);
        // Opened from the profile, the reset screen carries the pay password title and changes the
        // pay password, not the login password.
        assertEquals("设置支付密码", text(forget, R.id.topbar_tv_title));
        type(forget, R.id.et_username, phone);
        type(forget, R.id.et_phonecode, requestCode(forget, phone));
        type(forget, R.id.et_password, "654321");
        type(forget, R.id.et_password_again, "654321");
        click(forget, R.id.bt_regis, "设置支付密码成功");
        assertTrue(forget.isFinishing());
        assertEquals("654321", server.store().user(phone).payPassword);
    }

    @Test
    public void payPasswordRefusesAMissingPhoneAShortOrUnequalPasswordAndAWrongCode() throws Exception {
        String phone = loginNewUser();
        SecurityCenterActivity security = openSecurityCentre();
        click(security, R.id.rl_set_pay_password);
        PayPasswordActivity pay = next(security, PayPasswordActivity.class);
        click(pay, R.id.btn_complete, "请输入手机号");
        // Five digits are refused; the pay password must be six digits.
        setPayPassword(pay, phone, "12345", "12345", "支付密码为6位数字");
        type(pay, R.id.et_pay_password, "123456");
        type(pay, R.id.et_pay_passwordre, "123465");
        // The repeat is made to differ while the length is right.
        click(pay, R.id.btn_complete, "两次密码不一致");
        // The repeat is corrected and the code replaced by one that was not requested, so only the
        // code check can fail.
        type(pay, R.id.et_code, "000000");
        type(pay, R.id.et_pay_passwordre, "123456");
        click(pay, R.id.btn_complete, "验证码错误");
        // After all the refusals the store still holds no pay password, the empty string.
        assertEquals("", server.store().user(phone).payPassword);
    }

    @Test
    public void fingerprintAndThePayPasswordSwitchFingerprintPaymentOnAndConfirmationOff() throws Exception {
        loginWithPayPassword("123456");
        SecurityCenterActivity security = openSecurityCentre();
        // One enrolled finger, so the switch goes on to recognition.
        ShadowFingerprintManager fingerprints = fingerprintSensor(security, 1);
        click(security, R.id.tv_switch);
        fingerprints.authenticationSucceeds();
        // The right pay password after the finger turns the switch on and sets the static flag.
        enterPayPassword("123456", "验证成功");
        assertEquals("开", text(security, R.id.tv_switch));
        assertTrue(ApiConstants.isCheck);

        // Turning it off asks for confirmation; the positive button confirms and the idle runs the
        // work it posts.
        click(security, R.id.tv_switch);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关", text(security, R.id.tv_switch));
        assertFalse(ApiConstants.isCheck);
    }

    @Test
    public void fingerprintPaymentStaysOffWithoutASensorAFingerOrTheRightPayPassword() throws Exception {
        loginWithPayPassword("123456");
        SecurityCenterActivity security = openSecurityCentre();
        // The sensor shadow is not yet set up, so the device reports no sensor.
        click(security, R.id.tv_switch, "此设备不支持指纹识别");

        // A fresh screen for each case, so the state left by the last case does not carry over.
        security = openSecurityCentre();
        fingerprintSensor(security, 0);
        click(security, R.id.tv_switch, "您还没有录入指纹，请先在系统设置中录入指纹");
        // With no enrolled finger the screen sends the user to the system security settings.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(security).getNextStartedActivity().getAction());

        security = openSecurityCentre();
        ShadowFingerprintManager fingerprints = fingerprintSensor(security, 1);
        click(security, R.id.tv_switch);
        fingerprints.authenticationFails();
        // A failed recognition only shows the retry message; the success that follows is still
        // taken.
        waitFor(() -> "指纹验证失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        fingerprints.authenticationSucceeds();
        // A wrong pay password leaves the switch off.
        enterPayPassword("654321", "支付密码错误");
        assertFalse(ApiConstants.isCheck);
    }

    @Test
    public void withoutAPayPasswordTheFingerprintLeadsToSettingOne() throws Exception {
        String phone = loginNewUser();
        SecurityCenterActivity security = openSecurityCentre();
        ShadowFingerprintManager fingerprints = fingerprintSensor(security, 1);
        click(security, R.id.tv_switch);
        fingerprints.authenticationSucceeds();
        // With no pay password set, a recognised finger leads to setting one.
        PayPasswordActivity pay = next(security, PayPasswordActivity.class);
        setPayPassword(pay, phone, "123456", "123456", "设置支付密码成功");
        // The pay password screen's result code is handed back to the security centre, which then
        // turns the switch on.
        shadowOf(security).receiveResult(new Intent(security, PayPasswordActivity.class), shadowOf(pay).getResultCode(), null);
        assertEquals("开", text(security, R.id.tv_switch));
        assertTrue(ApiConstants.isCheck);
    }

    private static SecurityCenterActivity openSecurityCentre() throws Exception {
        SyssettingActivity settings = openFromMeTab(R.id.ll_sz, SyssettingActivity.class);
        click(settings, R.id.rl_security_center);
        return next(settings, SecurityCenterActivity.class);
    }

    /** Gives the screen's device a fingerprint sensor with the number of enrolled fingers. */
    private static ShadowFingerprintManager fingerprintSensor(Activity activity, int fingers) {
        // Shadow.extract returns the Robolectric shadow behind the activity's FingerprintManager,
        // so the test can set what the device reports.
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(fingers);
        return sensor;
    }

    /** Opens an account whose pay password is set, and logs it in. */
    private static void loginWithPayPassword(String payPassword) throws Exception {
        logIn(registerUserWithPayPassword(payPassword));
    }

    private static void setPayPassword(PayPasswordActivity pay, String phone, String password, String again, String toast) throws Exception {
        type(pay, R.id.et_phone, phone);
        type(pay, R.id.et_code, requestCode(pay, phone));
        type(pay, R.id.et_pay_password, password);
        type(pay, R.id.et_pay_passwordre, again);
        click(pay, R.id.btn_complete, toast);
    }

    /** Types the pay password into the dialog that follows a recognised finger and confirms. */
    private static void enterPayPassword(String password, String toast) throws Exception {
        // Runs the main looper's queued work so the dialog that follows the recognised finger is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEtPassword)).setText(password);
        // Cleared so the wait sees only the message from this confirmation.
        ShadowToast.reset();
        dialog.findViewById(R.id.mTvOk).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
