/*
 * Checks the experience list and detail screens against the stub server's data: four experiences
 * and five areas, one area with a single experience. The list test filters by area, pulls down to
 * refresh and up to load more, and checks that the row count holds through each step and through a
 * trip to the detail. The detail tests cover package choice and price, favourites stored on the
 * server, and sharing. They also check the order of the checks a reservation passes: login first,
 * then real-name certification, then package.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.CitylistActivity;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing the flight experiences: the list, its area filter, refresh and load more, the detail. */
public class ExperienceBrowseTest extends ExperienceAppTest {

    @Test
    public void listFiltersByAreaRefreshesAndLoadsMore() throws Exception {
        ActivityController<ExprerienceFlightActivity> controller = openExperienceList();
        ExprerienceFlightActivity list = controller.get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Four rows on first load, with no area filter.
        assertEquals(4, count(rows));

        click(list.findViewById(R.id.tv_area));
        CitylistActivity cities = next(list, CitylistActivity.class);
        ListView names = (ListView) cities.findViewById(R.id.lv_city);
        // The area list fills asynchronously; position 3 of its five entries is the area with one
        // experience.
        waitFor(() -> names.getAdapter().getCount() == 5);
        names.performItemClick(null, 3, 3);
        assertTrue(cities.isFinishing());
        // The chosen area takes effect when the list resumes after the city list finishes.
        controller.pause().resume();
        settle();
        assertEquals(1, count(rows));
        assertEquals("三亚", text(list, R.id.tv_area));
        assertEquals("固定翼海岸飞行", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());

        View refresh = list.findViewById(R.id.refreshLayoutHome);
        View header = list.findViewById(R.id.head);
        // Dragging down by 400 pulls to refresh. The header stays activated until the reload
        // settles, and the area filter survives the reload.
        drag(refresh, 400);
        assertTrue(header.isActivated());
        settle();
        assertFalse(header.isActivated());
        assertEquals(1, count(rows));

        // Past the last page: nothing is added, and coming back from a detail keeps the rows.
        drag(refresh, -400);
        settle();
        assertEquals(1, count(rows));
        click(row(rows, 0));
        next(list, FlightDetailActivity.class);
        controller.pause().resume();
        settle();
        assertEquals(1, count(rows));
    }

    @Test
    public void detailShowsPackagesFavouritesAndShares() throws Exception {
        // A new user lacks real-name certification, which favouriting does not need.
        String phone = loginNewUser();
        FlightDetailActivity detail = openDetail(openExperienceList().get(), 0);
        View product = page(detail, 0);
        assertEquals("￥1280", ((TextView) product.findViewById(R.id.tv_price)).getText().toString());

        // Index 1 of the first package group replaces both the package name and the price on
        // product page 0.
        choosePackage(detail, R.id.guige1_flowlayout, 1);
        assertEquals("情侣套餐", ((TextView) product.findViewById(R.id.tv_guige)).getText().toString());
        assertEquals("￥3440", ((TextView) product.findViewById(R.id.tv_price)).getText().toString());

        click(detail.findViewById(R.id.tv_collection));
        // Favouriting is a server round trip, and the button is selected once it returns.
        waitFor(() -> detail.findViewById(R.id.tv_collection).isSelected());
        JsonArray collected = post("jUser/getCollection", "{\"userId\":\"" + server.store().user(phone).userId + "\",\"type\":\"0\"}").getAsJsonArray("data");
        // Row 0 of the list is experience 1.
        assertEquals("1", collected.get(0).getAsJsonObject().get("experienceId").getAsString());

        click(detail.findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin_share));
        // The test runtime has no share service, so the share attempt ends in this error toast.
        assertEquals("WEIXIN share onError:share service not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reservingNeedsLoginRealNameAndPackage() throws Exception {
        FlightDetailActivity detail = openDetail(Robolectric.setupActivity(ExprerienceFlightActivity.class), 1);
        View product = page(detail, 0);
        // While logged out, both favouriting and reserving lead to the login screen.
        click(detail.findViewById(R.id.tv_collection));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        next(detail, LoginActivity.class);
        click(product.findViewById(R.id.tv_reserve));
        next(detail, LoginActivity.class);

        loginNewUser();
        click(product.findViewById(R.id.tv_reserve));
        // A logged-in user without real-name certification is sent to certify first.
        assertEquals("您尚未进行实名认证", ShadowToast.getTextOfLatestToast());
        next(detail, CertificationActivity.class);

        loginBookingUser();
        click(product.findViewById(R.id.tv_reserve));
        // Only a certified user reaches the package check, and with no package chosen nothing
        // starts.
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
