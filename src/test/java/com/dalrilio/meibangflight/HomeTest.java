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
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared steps of the Home tab tests: the launcher's pages, opening the screens the app starts,
 * tapping list rows and pulling the refresh layouts.
 */
public abstract class HomeTest extends AppTest {

    /**
     * Logs a new account in through the login screen, drops the screens that started (the
     * launcher it returns to), and returns the account's user id.
     */
    protected static String login() throws Exception {
        String phone = loginNewUser();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return server.store().user(phone).userId;
    }

    /** Taps the view and runs what the tap posts (ButterKnife takes further taps only after). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher with the given page (0 home, 2 community) shown. */
    protected static View page(MainActivity main, int index) {
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /** Checks that the screen started last is of the class, and starts it from its intent. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The name of the screen started last (each is told once), or null. */
    protected static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The address the screen's page view (wb_help) last loaded, relative to the server. */
    protected static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wb_help)).getLastLoadedUrl().replace(server.baseUrl(), "");
    }

    protected static int count(View parent, int listId) {
        RecyclerView list = (RecyclerView) parent.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of a list row, laid out when the list has not been yet. */
    protected static View row(View parent, int listId, int position) {
        RecyclerView list = (RecyclerView) parent.findViewById(listId);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapEntry(View parent, int gridId, int position) {
        ((GridView) parent.findViewById(gridId)).performItemClick(null, position, position);
    }

    /**
     * Drags the refresh layout down (refresh) or up (load more) past its threshold, with its list
     * scrolled to that end first, and waits for the reply the pull asks for.
     */
    protected static void pull(View parent, int refreshId, boolean down) throws Exception {
        SmartRefreshLayout layout = (SmartRefreshLayout) parent.findViewById(refreshId);
        layout.getChildAt(layout.getChildCount() - 1).scrollBy(0, down ? -1000000 : 1000000);
        long now = SystemClock.uptimeMillis();
        float from = down ? 100 : 500;
        float to = down ? 500 : 100;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, to, 0));
        awaitReply();
    }

    /** Waits until the loading dialog that the last request showed is dismissed by its reply. */
    protected static void awaitReply() throws Exception {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("no request was sent", loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }
}
