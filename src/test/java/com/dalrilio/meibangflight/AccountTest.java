package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the account, profile and settings tests: typing, clicking, following the
 * screens the app starts and fetching the SMS codes the server stand-in issues.
 */
public abstract class AccountTest extends AppTest {

    /** The switches are process-wide: put them back as the app starts. */
    @After
    public void resetSwitches() {
        ApiConstants.isCheck = false;
        ApiConstants.notice = true;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view; the main looper then runs, which lets ButterKnife take the next tap. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view, then waits until a toast with the text shows (toasts shown before are forgotten). */
    protected static void click(Activity activity, int id, String toast) throws Exception {
        ShadowToast.reset();
        click(activity, id);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one, then opens that one as the user would see it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the screen's code button and returns the SMS code the server sent to the phone. */
    protected static String requestCode(Activity activity, String phone) throws Exception {
        click(activity, R.id.tv_code, "获取短信验证码成功");
        return server.store().lastCode(phone);
    }

    /** Opens an account (password "secret1") whose pay password is set; returns its phone. */
    protected static String registerUserWithPayPassword(String payPassword) throws Exception {
        String phone = registerUser("secret1");
        post("jUser/getFpCode", "{\"loginAccount\":\"" + phone + "\"}");
        post("jUser/fogetPayPwd", "{\"loginAccount\":\"" + phone + "\",\"payPassword\":\"" + payPassword
                + "\",\"payPasswordRe\":\"" + payPassword + "\",\"code\":\"" + server.store().lastCode(phone) + "\"}");
        return phone;
    }

    /** Logs the account (password "secret1") in through the login screen. */
    protected static void logIn(String phone) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.bt_login);
        next(login, MainActivity.class);
    }

    /** Opens the launcher on the Me tab, once its requests are answered. */
    protected static MainActivity openMeTab() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tv_tab_me);
        awaitRequests();
        return main;
    }

    /** Opens the screen that a row of the Me tab starts. */
    protected static <T extends Activity> T openFromMeTab(int row, Class<T> type) throws Exception {
        MainActivity main = openMeTab();
        click(page(main, 3), row);
        return next(main, type);
    }

    /** The view of the launcher's page (0 home, 3 me), which must be the one shown. */
    protected static View page(MainActivity main, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(index);
        assertTrue(fragment.isVisible());
        return fragment.getView();
    }
}
