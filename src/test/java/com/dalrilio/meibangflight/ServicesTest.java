package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.util.DropDownMenu;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubserver.Store;

/**
 * Steps shared by the tests of the Services tab's lists (aircraft sales, lease, training):
 * opening the tab and its entries, following the started screens, tapping list rows.
 */
public abstract class ServicesTest extends AppTest {

    /** The pay password the tests give their users on the server. */
    static final String PAY_PASSWORD = "123456";

    /** The launcher with its Services tab shown and its three lists loaded. */
    static MainActivity openServices() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_service).performClick();
        View tab = servicesTab(main);
        waitFor(() -> count(tab, R.id.rh_flight) > 0 && count(tab, R.id.rh_commerce) > 0 && count(tab, R.id.rh_train) > 0);
        return main;
    }

    static View servicesTab(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** Taps the entry at the position of the Services tab's grid; returns the launcher. */
    static MainActivity openEntry(int position) throws Exception {
        MainActivity main = openServices();
        ((GridView) servicesTab(main).findViewById(R.id.RecycleaHome)).performItemClick(null, position, position);
        return main;
    }

    /**
     * Waits until every request the app has sent is answered and its reply handled: the list
     * screens send their first request twice, and a late reply would undo a filter picked before
     * it.
     */
    static void waitForReplies() throws Exception {
        Dispatcher dispatcher = ((OkHttpClient) Api.getInstance().callFactory()).dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps the view between two turns of the main looper: ButterKnife's click listeners share one
     * static switch that takes a tap and turns itself on again in the next turn, so a tap left
     * without that turn would swallow the next test's first tap.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the activity that the given one started last. */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The row view at the position of a shown list, laid out first. */
    static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first RecyclerView under the view (the list screens build theirs in code). */
    static RecyclerView list(View parent) {
        if (parent instanceof RecyclerView) {
            return (RecyclerView) parent;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the layout by dy pixels (up when negative, as for load-more) and lets go. */
    static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, 1000 + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 10, 1000 + dy, 0));
    }

    /**
     * Pulls the list's refresh layout up for its next page and waits until the reply is handled
     * (the screen's loading dialog is dismissed).
     */
    static void loadMore(RecyclerView rows) throws Exception {
        row(rows, 0);
        drag((View) rows.getParent(), -600);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    /** The ListViews under the view, in layout order (the drop-down menus' popups). */
    static List<ListView> popups(View parent, List<ListView> found) {
        if (parent instanceof ListView) {
            found.add((ListView) parent);
        } else if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                popups(((ViewGroup) parent).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Opens the tab of the list screen's drop-down menu, picks the entry at the position and waits
     * for the list it asks for.
     */
    static void pick(Activity activity, int tab, int position) throws Exception {
        DropDownMenu menu = (DropDownMenu) activity.findViewById(R.id.dropDownMenu);
        menu.tabMenuView.getChildAt(tab).performClick();
        popups(menu, new ArrayList<ListView>()).get(tab).performItemClick(null, position, position);
        waitForReplies();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static int count(View parent, int listId) {
        return count((RecyclerView) parent.findViewById(listId));
    }

    /** The view of the first page (fragment) of a tabbed screen. */
    static View page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Chooses the balance and confirms the pay password in its dialog. */
    static void payWithPassword(PaymentActivity payment, String password) {
        click(payment.findViewById(R.id.rb_yue));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEtPassword)).setText(password);
        click(dialog.findViewById(R.id.mTvOk));
    }

    /** The user's favourites of the type, as the server lists them. */
    static List<JsonObject> favourites(Store.User user, String type) throws Exception {
        List<JsonObject> list = new ArrayList<>();
        post("jUser/getCollection", "{\"userId\":\"" + user.userId + "\",\"type\":\"" + type + "\"}")
                .getAsJsonArray("data").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The user's newest order on the server. */
    static JsonObject lastOrder(Store.User user) {
        List<JsonObject> orders = server.store().orders(user.userId);
        return orders.get(orders.size() - 1);
    }

    /**
     * Logs a new account in through the login screen; a certified one has passed the real-name
     * check on the server first, and every one has the pay password. Returns the account.
     */
    static Store.User loginUser(boolean certified) throws Exception {
        String phone = registerUser("secret1");
        Store.User user = server.store().user(phone);
        if (certified) {
            user.realName = "张三";
            user.idNumber = "110101199001011234";
        }
        user.payPassword = PAY_PASSWORD;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> !PreferencesUtil.getString("userid").isEmpty());
        return user;
    }
}
