/*
 * Checks the favourites screen. openFavourites logs in a new user, stores one favourite of each
 * type 0 to 5 on the server, and opens MyCollectActivity from the Me tab's row. row() switches the
 * ViewPager to a tab and finds that tab's list through the fragment tag a FragmentPagerAdapter
 * uses. It then waits for the list's single row. opensItem taps that row and starts the screen it
 * launched. sharedTitle and pageOf read back what the opened screen holds.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LeaseActivity;
import com.dalrilio.meibangflight.ui.MyCollectActivity;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.WriteorderActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/** Favourites: six tabs, each listing the user's favourites of its kind; a row opens its item. */
public class MeFavouritesTest extends MeTest {

    @Test
    public void eachTabListsItsFavouriteAndTheRowOpensIt() throws Exception {
        MyCollectActivity favourites = openFavourites();
        opensItem(favourites, 0, FlightDetailActivity.class, "固定翼海岸飞行");
        // The commodity screen's share title is its item name, read from the private title field.
        assertEquals("西锐SR22", sharedTitle(opensItem(favourites, 1, CommodityActivity.class, "西锐SR22")));
        opensItem(favourites, 2, LeaseActivity.class, "赛斯纳172训练租赁");
        assertTrue(pageOf(opensItem(favourites, 3, TrainDetailsActivity.class, "直升机驾驶员培训")).endsWith("page/train?id=2"));
        // An empty text matches any shown TextView, so this wait only needs the screen to show
        // something. The news itself is checked through its WebView address below.
        NewsDetailActivity news = opensItem(favourites, 4, NewsDetailActivity.class, "");
        assertTrue(shadowOf((WebView) news.findViewById(R.id.wb_help)).getLastLoadedUrl().endsWith("page/news?id=4"));
        assertEquals("通用航空飞行审批简化", sharedTitle(news));
        ActionActivity event = opensItem(favourites, 5, ActionActivity.class, "航空科普夏令营");
        assertTrue(pageOf(event).endsWith("page/activity?id=2"));
        assertEquals("航空科普夏令营", sharedTitle(event));
    }

    @Test
    public void experienceBookButtonBooksItsItem() throws Exception {
        MyCollectActivity favourites = openFavourites();
        // The experience row's book button skips the item screen and goes straight to the date
        // picker. It also stores the item's id and title in preferences.
        click(row(favourites, 0).findViewById(R.id.bt_sure));
        SelectTimeActivity date = started(favourites, SelectTimeActivity.class);
        assertEquals("2", PreferencesUtil.getString("experienceId"));
        assertEquals("固定翼海岸飞行", PreferencesUtil.getString("experience_title"));
        // Picking the first date and confirming leads to the order form. Only the started class is
        // checked; the form is not built.
        click(date.findViewById(R.id.tv1));
        click(date.findViewById(R.id.tv_sure));
        assertEquals(WriteorderActivity.class.getName(), shadowOf(date).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new user with one favourite of each kind opens the favourites from the Me tab. */
    private MyCollectActivity openFavourites() throws Exception {
        Store.User u = server.store().user(loginNewUser());
        // The index is the favourite type and the tab position, so ids[3] = "2" is what gives
        // train?id=2 on tab 3 and ids[4] = "4" gives news?id=4.
        String[] ids = {"2", "3", "2", "2", "4", "2"};
        for (int type = 0; type < ids.length; type++) {
            post("jUser/collect", "{\"userId\":\"" + u.userId + "\",\"type\":\"" + type + "\",\"collectionId\":\"" + ids[type] + "\"}");
        }
        return openRow(R.id.ll_sc, MyCollectActivity.class);
    }

    /** Taps the tab's row; the screen that opens must come to show the text. */
    private static <T extends Activity> T opensItem(MyCollectActivity favourites, int tab, Class<T> screen, String text) throws Exception {
        // A tap rather than performClick, so the touch reaches whichever child lies at the row's
        // middle.
        tap(row(favourites, tab));
        T item = started(favourites, screen);
        waitFor(() -> shows(item.getWindow().getDecorView(), text));
        return item;
    }

    /** Shows the tab and waits for its one row. */
    private static View row(MyCollectActivity favourites, int tab) throws Exception {
        ((ViewPager) favourites.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // The fragment tag is "android:switcher:" + pager id + ":" + position. The pager is moved
        // to the tab first so that tab's fragment is the current one.
        RecyclerView list = (RecyclerView) favourites.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).getView().findViewById(R.id.rc_collection);
        // Rows load from the server asynchronously, and each tab holds exactly one favourite, so
        // one child means the list is ready.
        waitFor(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    /** The title that the screen's share button sends. */
    private static String sharedTitle(Activity screen) {
        // The field's type is inferred from the String return value.
        return ReflectionHelpers.getField(screen, "title");
    }

    /** The address of the page the screen's "详情" tab (its second page) shows. */
    private static String pageOf(FragmentActivity screen) {
        // Position 1 of the screen's collectViewPager is the details page.
        Fragment details = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.collectViewPager + ":1");
        return shadowOf((WebView) details.getView().findViewById(R.id.wb_help)).getLastLoadedUrl();
    }
}
