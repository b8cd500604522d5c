package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.ui.CircleActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.google.gson.JsonArray;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Shared steps of the Community tab's tests: the tab, the circle, its lists and its posts. */
public abstract class CommunityTest extends AppTest {

    /** A 1x1 PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Starts the app and shows the Community tab; returns its page once the posts have come. */
    static View communityTab(MainActivity main) throws Exception {
        main.findViewById(R.id.tv_tab_community).performClick();
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(2);
        RecyclerView posts = (RecyclerView) fragment.getView().findViewById(R.id.rh_flight);
        waitFor(() -> fragment.isVisible() && posts.getChildCount() > 0);
        return fragment.getView();
    }

    /** Opens the circle from the posts block of the Community tab. */
    static ActivityController<CircleActivity> openCircle() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RecyclerView) communityTab(main).findViewById(R.id.rh_flight)).getChildAt(0).performClick();
        return Robolectric.buildActivity(CircleActivity.class, next(main, CircleActivity.class)).setup();
    }

    /** The activity the screen started last, checked to be of the class. */
    static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row of the list at the adapter position, or null until it is laid out. */
    static View row(View parent, int listId, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) parent.findViewById(listId)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View parent, int id) {
        return parent == null ? null : ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the confirmation dialog just shown. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Publishes a post without pictures, straight on the server. */
    static void postAs(String userId, String content) throws Exception {
        postWithPictures(userId, content, 0);
    }

    /** Publishes a post with the pictures, straight on the server, by the app's multipart call. */
    static void postWithPictures(String userId, String content, int pictures) throws Exception {
        MultipartBody.Part[] parts = new MultipartBody.Part[pictures];
        for (int i = 0; i < pictures; i++) {
            parts[i] = MultipartBody.Part.createFormData("image", i + ".png", RequestBody.create(MediaType.parse("image/png"), PNG));
        }
        assertEquals("SUCCESS", Api.getInstance().create(ApiService.class).getReleaseShow(userId, "", content, parts).execute().body().getResult());
    }

    /** The user's posts as the server lists them, newest first. */
    static JsonArray posts(String userId) throws Exception {
        return post("showAllList", "{\"type\":\"1\",\"userId\":\"" + userId + "\",\"pageNo\":\"0\"}").getAsJsonArray("data");
    }

    /**
     * Drags the screen's refresh layout down (dy > 0, refresh) from the top of its content or up
     * (dy < 0, load more) from its end, and waits until the reload is done.
     */
    static void pull(View screen, float dy) throws Exception {
        ViewGroup layout = (ViewGroup) screen.findViewById(R.id.refreshLayoutHome);
        View content = layout.getChildAt(1);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(dy > 0 ? 0 : ((RecyclerView) content).getAdapter().getItemCount() - 1);
            content.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.EXACTLY));
            content.layout(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
        } else {
            content.scrollTo(0, dy > 0 ? 0 : Integer.MAX_VALUE / 2);
        }
        long t = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y + dy, 0));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }
}
