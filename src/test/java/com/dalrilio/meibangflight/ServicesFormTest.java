package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.google.gson.JsonObject;
import com.lidong.photopicker.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Steps shared by the tests of the Services tab's order forms (hosting, repair, routes, charter,
 * talent): opening an entry of the tab, following the screens, the time and photo pickers.
 */
public abstract class ServicesFormTest extends AppTest {

    /** Opens the launcher's Services tab and taps the entry at the position of its grid. */
    protected static Intent openService(int position) {
        return openEntry(R.id.tv_tab_service, 1, position);
    }

    /** Taps the entry at the position of the launcher's Home tab service grid. */
    protected static Intent openHomeEntry(int position) {
        return openEntry(R.id.tv_tab_home, 0, position);
    }

    private static Intent openEntry(int tab, int page, int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(tab).performClick();
        GridView grid = (GridView) main.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.RecycleaHome);
        grid.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen that the activity started last, checking that it is of the class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of the first page (fragment) of a tabbed screen. */
    protected static View page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the view as a user does, in a later frame than the previous tap (the screens' click
     * listeners drop a second tap within the same frame).
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps the field that opens the TimeSelector and confirms the date and time it shows. */
    protected static String pickTime(Activity activity, int id) {
        click(activity.findViewById(id));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Puts an image in the app's picture folder, taps the form's add tile and hands the photo
     * picker's answer back to the form; returns the number of tiles the grid then shows.
     */
    protected static int pickPhoto(Activity form) throws Exception {
        File picture = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "plane.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView grid = (GridView) form.findViewById(R.id.gridView);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, last, last);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(picture.getAbsolutePath(), grid.getAdapter().getItem(0));
        return grid.getAdapter().getCount();
    }

    /** The child view with the id in the list's row at the position, after the list is laid out. */
    protected static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The order of the kind whose contact number is the given one, or null. */
    protected static JsonObject order(String userId, String kind, String contactNumber) {
        for (JsonObject o : server.store().orders(userId)) {
            if (o.get("kind").getAsString().equals(kind) && contactNumber.equals(field(o, "contactNumber") + field(o, "contactNum"))) {
                return o;
            }
        }
        return null;
    }

    protected static String field(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
