/*
 * Robolectric tests for the login screen and the flows it opens: registration, login, password
 * reset and third-party sign-in. Each test drives real activities by typing and tapping, uses next
 * to follow the activity each screen starts, and checks the messages shown, the preferences the
 * app writes and the accounts held in the test server's store. The third-party sign-in SDK cannot
 * run here, so answerQqSignIn calls the login screen's own callback with an openid. A result from
 * that callback is either a start of the main screen or a dialog offering to bind a registered
 * phone (item 0) or to register (item 1).
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.ui.BindPhoneActivity;
import com.dalrilio.meibangflight.ui.ForgetActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.RegisActivity;
import com.dalrilio.meibangflight.ui.RegisDetailActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.tsy.sdk.social.PlatformType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

/** Register, log in, reset a forgotten password and third-party login, from the login screen. */
public class AccountLoginTest extends AccountTest {

    @Test
    public void registersWithAnSmsCodeAfterReadingTheAgreement() throws Exception {
        RegisActivity regis = openRegistration();
        click(regis, R.id.tv_xieyi);
        RegisDetailActivity agreement = next(regis, RegisDetailActivity.class);
        // Robolectric's WebView shadow records the loaded URL without fetching it.
        String url = shadowOf((WebView) agreement.findViewById(R.id.wb_help)).getLastLoadedUrl();
        assertEquals(Api.BASEURL + "f/meibang/mbfxExplanation/protocol", url);
        // A real request to the same URL checks that the server answers the agreement page with
        // 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        String phone = newPhone();
        fillRegistration(regis, phone, "secret1");
        // Tapping tv_select accepts the agreement; without it the next test shows registration is
        // refused.
        click(regis, R.id.tv_select);
        click(regis, R.id.bt_regis);
        next(regis, LoginActivity.class);
        // The store keeps the password as it was typed.
        assertEquals("secret1", server.store().user(phone).password);
        assertEquals(server.store().user(phone).userId, PreferencesUtil.getString("userid"));
        // the new user is kept as logged in, with the avatar under the key the Me tab and profile read
        assertEquals(server.baseUrl() + "img/avatar.png", PreferencesUtil.getString("headimage"));
    }

    @Test
    public void registrationRefusesMissingFieldsNoAgreementAWrongCodeAndATakenPhone() throws Exception {
        RegisActivity regis = openRegistration();
        // Each refused tap checks one rule, in the order the screen applies them: phone, code,
        // agreement, then the code's value.
        click(regis, R.id.bt_regis, "请输入手机号");
        type(regis, R.id.et_username, newPhone());
        click(regis, R.id.bt_regis, "请输入验证码");
        // Not the code that was requested, so the last refusal comes from the code check.
        type(regis, R.id.et_phonecode, "000000");
        type(regis, R.id.et_password, "secret1");
        type(regis, R.id.et_password_again, "secret1");
        click(regis, R.id.bt_regis, "请阅读并同意飞行邦平台发起的服务协议");
        click(regis, R.id.tv_select);
        click(regis, R.id.bt_regis, "验证码错误");

        // A second account is registered so its phone is already taken when the form is filled
        // with it.
        String taken = registerUser("secret1");
        fillRegistration(regis, taken, "secret1");
        click(regis, R.id.bt_regis, "该手机号已注册");
        // None of the refusals may leave the registration screen.
        assertNull(shadowOf(regis).getNextStartedActivity());
    }

    @Test
    public void logsInAndTheMeTabShowsTheUser() throws Exception {
        String phone = registerUser("secret1");
        LoginActivity login = openLogin();
        submitLogin(login, phone, "secret1");
        MainActivity main = next(login, MainActivity.class);
        // The login screen closes itself once the main screen is started.
        assertTrue(login.isFinishing());
        click(main, R.id.tv_tab_me);
        View me = page(main, 3);
        // The balance loads asynchronously; waiting for it means the user's data has arrived
        // before the name is compared.
        waitFor(() -> "￥0.00".equals(text(me, R.id.tv_poin)));
        assertEquals(server.store().user(phone).nickName, text(me, R.id.tv_name));
        assertEquals(phone, PreferencesUtil.getString("username"));
    }

    @Test
    public void loginRefusesMissingFieldsAndAWrongPassword() throws Exception {
        String phone = registerUser("secret1");
        LoginActivity login = openLogin();
        click(login, R.id.bt_login, "请输入手机号");
        type(login, R.id.et_username, phone);
        click(login, R.id.bt_login, "请输入密码");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.bt_login, "账号或密码错误");
        // A failed login leaves the userid preference as the empty string, not null.
        assertEquals("", PreferencesUtil.getString("userid"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() throws Exception {
        String phone = registerUser("secret1");
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget);
        ForgetActivity forget = next(login, ForgetActivity.class);
        // The same screen also resets the pay password from the profile; its title tells the two
        // uses apart.
        assertEquals("忘记密码", text(forget, R.id.topbar_tv_title));
        fillForget(forget, phone, "secret2", "secret2");
        click(forget, R.id.bt_regis, "修改密码成功");
        LoginActivity again = next(forget, LoginActivity.class);
        submitLogin(again, phone, "secret2");
        next(again, MainActivity.class);
        assertEquals(server.store().user(phone).userId, PreferencesUtil.getString("userid"));
    }

    @Test
    public void passwordResetRefusesAnUnknownPhoneACodeWithinAMinuteUnequalPasswordsAndAWrongCode() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.et_username, newPhone());
        // An unknown phone is refused as early as the code request.
        click(forget, R.id.tv_code, "该手机号未注册");

        String phone = registerUser("secret1");
        type(forget, R.id.et_username, phone);
        // This tap comes within a minute of the first, so no code reaches the store for the
        // registered phone.
        click(forget, R.id.tv_code);
        assertNull(server.store().lastCode(phone));
        // Advancing the main looper 61 seconds, one past the minute, ends the countdown and
        // restores the button's label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(forget, R.id.tv_code));
        fillForget(forget, phone, "secret2", "secret3");
        // The passwords are compared before the code: the code here is the right one, yet the
        // mismatch is reported.
        click(forget, R.id.bt_regis, "两次密码不一致");
        type(forget, R.id.et_phonecode, "000000");
        type(forget, R.id.et_password, "secret2");
        type(forget, R.id.et_password_again, "secret2");
        click(forget, R.id.bt_regis, "验证码错误");
        // After all the refusals the account still has its first password.
        assertEquals("secret1", server.store().user(phone).password);
    }

    @Test
    public void weixinAndQqSignInAreAbsentSoTheUserStaysOnTheLoginScreen() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_weixin);
        click(login, R.id.tv_qq);
        // Neither tap starts a screen, shows a dialog or logs anyone in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", PreferencesUtil.getString("userid"));
    }

    @Test
    public void anUnboundOpenIdIsBoundToARegisteredPhoneAndThenLogsIn() throws Exception {
        String phone = registerUser("secret1");
        LoginActivity login = openLogin();
        answerQqSignIn(login, "qq-" + phone);
        // Item 0 of the dialog for an unbound openid leads to binding a phone that is already
        // registered.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        type(bind, R.id.et_username, phone);
        type(bind, R.id.et_phonecode, requestCode(bind, phone));
        click(bind, R.id.bt_regis, "绑定手机号成功");
        next(bind, MainActivity.class);
        // The store now holds the openid on the account of that phone.
        assertEquals("qq-" + phone, server.store().user(phone).openId);
        assertEquals(server.store().user(phone).userId, PreferencesUtil.getString("userid"));

        LoginActivity again = openLogin();
        answerQqSignIn(again, "qq-" + phone);
        // Once bound, the same openid goes straight to the main screen with no dialog.
        next(again, MainActivity.class);
    }

    @Test
    public void anUnboundOpenIdOfANewUserRegistersThenBindsAndAWrongCodeIsRefused() throws Exception {
        LoginActivity login = openLogin();
        answerQqSignIn(login, "qq-new");
        // Item 1 leads to registering a new account first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        RegisActivity regis = next(login, RegisActivity.class);
        String phone = newPhone();
        fillRegistration(regis, phone, "secret1");
        click(regis, R.id.tv_select);
        click(regis, R.id.bt_regis);
        BindPhoneActivity bind = next(regis, BindPhoneActivity.class);
        // Registration hands its phone on to the bind screen, which shows it filled in.
        assertEquals(phone, text(bind, R.id.et_username));
        type(bind, R.id.et_phonecode, "000000");
        click(bind, R.id.bt_regis, "验证码错误");
        type(bind, R.id.et_phonecode, requestCode(bind, phone));
        click(bind, R.id.bt_regis, "绑定手机号成功");
        assertEquals("qq-new", server.store().user(phone).openId);
    }

    private static LoginActivity openLogin() {
        // setup drives the new activity through its lifecycle until it is visible.
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    private static RegisActivity openRegistration() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_regis);
        return next(login, RegisActivity.class);
    }

    /**
     * No message is checked here; callers check where the login leads.
     */
    private static void submitLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
    }

    /** Types the phone, requests and types its code, and types the password twice. */
    private static void fillRegistration(RegisActivity regis, String phone, String password) throws Exception {
        type(regis, R.id.et_username, phone);
        type(regis, R.id.et_phonecode, requestCode(regis, phone));
        type(regis, R.id.et_password, password);
        type(regis, R.id.et_password_again, password);
    }

    /**
     * A password and a repeat are taken apart so the mismatch case can be built.
     */
    private static void fillForget(ForgetActivity forget, String phone, String password, String again) throws Exception {
        type(forget, R.id.et_username, phone);
        type(forget, R.id.et_phonecode, requestCode(forget, phone));
        type(forget, R.id.et_password, password);
        type(forget, R.id.et_password_again, again);
    }

    /**
     * The sign-in service is absent here; this answers the login screen's listener with an openid
     * as a QQ sign-in would.
     */
    private static void answerQqSignIn(LoginActivity login, String openId) throws Exception {
        // LoginAuthListener is an inner class, so it is created on the login instance; the map
        // carries only the openid.
        login.new LoginAuthListener().onComplete(PlatformType.QQ, Collections.singletonMap("openid", openId));
        // The wait ends once the screen starts an activity or shows a dialog other than a
        // ProgressDialog, so a progress dialog alone does not end it. peek leaves the started
        // intent in place for next.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || (ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
    }
}
