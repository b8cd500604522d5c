/*
 * Robolectric tests that launch MainActivity, poll with waitFor until the Home page's flight and
 * action RecyclerViews and its two-page banner are filled, and then click each bottom tab and poll
 * until that tab's page shows its data. The page helper picks a tab's fragment by its index in the
 * support fragment manager and asserts that the fragment is visible, so a tab must be clicked
 * before its page is read.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app starts at its launcher; the Home tab fills from the server and each tab loads its data. */
public class StartTest extends AppTest {

    @Test
    public void homeTabShowsTheServersBannersAndLists() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = page(activity, 0);
        waitFor(() -> count(home, R.id.rh_flight) > 0 && count(home, R.id.rh_action) > 0);
        // The banner's ViewPager is read as child 0 because RollPagerView's constructor adds it
        // before anything else, and setHintView adds the dots view after it.
        ViewPager banners = (ViewPager) ((RollPagerView) home.findViewById(R.id.roll_view_pager)).getChildAt(0);
        // Waiting for a count of exactly 2 expects the server to return two banners; any other
        // number makes waitFor keep polling.
        waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);
        print(home);
    }

    @Test
    public void eachTabOpensAndLoadsItsData() throws Exception {
        // The user logs in before the activity starts, and the Me tab is then expected to show a
        // zero balance of "￥0.00".
        loginNewUser();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_tab_service).performClick();
        waitFor(() -> count(page(activity, 1), R.id.rh_flight) > 0);
        activity.findViewById(R.id.tv_tab_community).performClick();
        waitFor(() -> count(page(activity, 2), R.id.rh_flight) > 0);
        activity.findViewById(R.id.tv_tab_me).performClick();
        waitFor(() -> "￥0.00".equals(((TextView) page(activity, 3).findViewById(R.id.tv_poin)).getText().toString()));
    }

    /** Prints the texts the screen shows, for the README's start command. */
    private static void print(View view) {
        // isShown() skips TextViews that are hidden themselves or under a hidden ancestor, and
        // empty texts print nothing; only ViewGroups are searched further.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View page(MainActivity activity, int index) {
        // The fragment's index in getFragments() is taken to match the tab index, and the
        // assertion fails if that tab was not selected.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        assertTrue(fragment.isVisible());
        return fragment.getView();
    }

    private static int count(View page, int listId) {
        RecyclerView list = (RecyclerView) page.findViewById(listId);
        // A missing adapter counts as 0, so the waitFor conditions keep polling before data
        // arrives instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
