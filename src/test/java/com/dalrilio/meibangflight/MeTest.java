package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

import stubserver.Store;

/**
 * Base of the Me tab's tests: opens the launcher's Me tab, follows the screens that clicks start,
 * and sets up accounts and orders on the server.
 */
public abstract class MeTest extends AppTest {

    /** The launcher that openMeTab opened. */
    protected MainActivity main;

    /** Logs the registered phone in through the login screen (password "secret1"). */
    protected static void login(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> !PreferencesUtil.getString("userid").isEmpty());
    }

    /** Opens the launcher's Me tab and waits for its balance and the launcher's requests; returns the tab's view. */
    protected View openMeTab() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_me).performClick();
        View me = main.getSupportFragmentManager().getFragments().get(3).getView();
        waitFor(() -> text(me, R.id.tv_poin).startsWith("￥"));
        awaitRequests();
        return me;
    }

    /** Clicks the view and idles the main looper, which also runs ButterKnife's re-enable of clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife ignores clicks on bound views from one click until its re-enable, posted to the
     * main looper, has run: a test that ended before that would leave clicks off for the next.
     */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Opens the Me tab and the screen that the row starts, which must be of the class. */
    protected <T extends Activity> T openRow(int row, Class<T> cls) throws Exception {
        View me = openMeTab();
        return open(main, me.findViewById(row), cls);
    }

    /** Clicks the view; the activity it starts from the given one must be of the class, and is started. */
    protected static <T extends Activity> T open(Activity from, View clicked, Class<T> cls) {
        click(clicked);
        return started(from, cls);
    }

    /** Starts the activity last started from the given one, which must be of the class. */
    protected static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the middle of the view as a finger does: the touch goes to the view there that takes it. */
    protected static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether some shown TextView under the view has the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Books experience 1 for one new passenger of the user, with the coupon unless it is empty; returns the order id. */
    protected static String book(Store.User u, String couponUserId) throws Exception {
        String user = "\"userId\":\"" + u.userId + "\"";
        post("addPassenger", "{" + user + ",\"name\":\"张三\",\"cardNumber\":\"110101199001011234\"}");
        JsonArray passengers = post("getPassenger", "{" + user + "}").getAsJsonArray("data");
        String passenger = passengers.get(passengers.size() - 1).getAsJsonObject().get("passengerId").getAsString();
        return post("flightExperienceReserve", "{" + user + ",\"eId\":\"1\",\"appointment\":\"2030-01-01\",\"pIds\":\""
                + passenger + "\",\"couponUserId\":\"" + couponUserId + "\"}").get("orderId").getAsString();
    }

    /** A ticket the user has paid for from money given to the account; returns the order id. */
    protected static String paidTicket(Store.User u) throws Exception {
        u.balance = new BigDecimal("2000.00");
        String orderId = book(u, "");
        post("integralPayAction/payForExperience", "{\"userId\":\"" + u.userId + "\",\"orderId\":\"" + orderId + "\",\"payType\":\"1\"}");
        return orderId;
    }
}
