/*
 * Tests the aircraft sales screens reached from services entry 0: the list with four drop-down
 * menus and paging, an aircraft's page with favourite and share, and the purchase enquiry form.
 * openSalesList waits until four aircraft are listed. openAircraft reads a row's title, taps the
 * row and waits until the new page shows that title. titles joins every row's title with spaces,
 * so a filter or sort result can be checked as one string. Orders and favourites are read back
 * from the stub server's store, and a logged-out user is sent to login from each gated action.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.ConsultActivity;
import com.dalrilio.meibangflight.ui.GjzxSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Aircraft sales: the list with its filters, the aircraft's page with favourite and share, the purchase enquiry. */
public class ServicesSalesTest extends ServicesTest {

    @Test
    public void userFavouritesAnAircraftAndSendsAPurchaseEnquiry() throws Exception {
        Store.User user = loginUser(false);
        ConsultActivity consult = openSalesList();
        CommodityActivity commodity = openAircraft(consult, list(consult.findViewById(R.id.dropDownMenu)), 1);
        View detail = page(commodity);
        assertEquals("赛斯纳172天鹰", text(detail, R.id.tv_flight_name));
        // Row 1 is 赛斯纳172天鹰 at price 260; its stored favourite and its enquiry both carry aircraft
        // id 2.
        assertEquals("260", text(detail, R.id.tv_jiage));

        click(commodity.findViewById(R.id.topbar_tv_titlea));
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", favourites(user, "1").get(0).get("aircraftSalesId").getAsString());

        click(commodity.findViewById(R.id.img_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin_share).performClick();
        // Sharing to WeChat reports back through a toast containing onError.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onError"));

        click(detail.findViewById(R.id.tv_buy));
        GjzxSubmitActivity enquiry = next(commodity, GjzxSubmitActivity.class);
        type(enquiry, R.id.et_name, "李四");
        type(enquiry, R.id.et_phone, "13800000000");
        type(enquiry, R.id.et_description, "想看机");
        // The enquiry's submit is tapped directly with performClick after the fields are typed.
        enquiry.findViewById(R.id.tv_submit).performClick();
        waitFor(enquiry::isFinishing);
        JsonObject order = lastOrder(user);
        assertEquals("sales", order.get("kind").getAsString());
        assertEquals("2", order.get("aircraftSalesId").getAsString());
        assertEquals("李四", order.get("contact").getAsString());
    }

    @Test
    public void leavingTheAircraftsPageBeforeItLoadsIsHarmless() throws Exception {
        ConsultActivity consult = openSalesList();
        click(row(list(consult.findViewById(R.id.dropDownMenu)), 1).findViewById(R.id.rr));
        // The aircraft page is built, run until the main looper is idle and destroyed, all while
        // this thread holds the store's lock. After the lock is released, awaitRequests waits for
        // outstanding requests, and the loading dialog must no longer be showing.
        synchronized (server.store()) {
            ActivityController<CommodityActivity> commodity =
                    Robolectric.buildActivity(CommodityActivity.class, shadowOf(consult).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            commodity.pause().stop().destroy();
        }
        awaitRequests();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void salesListFiltersByBrandOriginAndSortAndStopsAfterItsLastPage() throws Exception {
        ConsultActivity consult = openSalesList();
        RecyclerView rows = list(consult.findViewById(R.id.dropDownMenu));
        // Option 2 of menu 0 leaves only 赛斯纳172天鹰; choosing option 0 again lifts that filter.
        pick(consult, 0, 2);
        assertEquals("赛斯纳172天鹰", titles(rows));
        pick(consult, 0, 0);
        // Option 2 of menu 1 leaves only 钻石DA40.
        pick(consult, 1, 2);
        assertEquals("钻石DA40", titles(rows));
        pick(consult, 1, 0);
        // Option 1 of menu 2 puts 西锐SR22 first. Option 1 of menu 3 then puts 赛斯纳172天鹰 first.
        // Option 2 of menu 2 afterwards swaps the last two rows.
        pick(consult, 2, 1);
        assertEquals("西锐SR22 钻石DA40 罗宾逊R44直升机 赛斯纳172天鹰", titles(rows));
        pick(consult, 3, 1);
        assertEquals("赛斯纳172天鹰 罗宾逊R44直升机 西锐SR22 钻石DA40", titles(rows));
        pick(consult, 2, 2);
        assertEquals("赛斯纳172天鹰 罗宾逊R44直升机 钻石DA40 西锐SR22", titles(rows));
        // Loading more after the last page keeps four rows.
        loadMore(rows);
        assertEquals(4, count(rows));
    }

    @Test
    public void salesSortUnlimitedLeavesThePriceSort() throws Exception {
        ConsultActivity consult = openSalesList();
        RecyclerView rows = list(consult.findViewById(R.id.dropDownMenu));
        pick(consult, 2, 1);
        // Option 0 of menu 3 keeps the order that option 1 of menu 2 set, the same order the
        // filter test sees.
        pick(consult, 3, 0);
        assertEquals("西锐SR22 钻石DA40 罗宾逊R44直升机 赛斯纳172天鹰", titles(rows));
    }

    @Test
    public void enquiryFromTheListRefusesEmptyFields() throws Exception {
        Store.User user = loginUser(false);
        ConsultActivity consult = openSalesList();
        // Row 3's consult button opens the enquiry for aircraft 4. The form asks for the contact,
        // then the phone, and accepts an empty description.
        click(row(list(consult.findViewById(R.id.dropDownMenu)), 3).findViewById(R.id.tv_consult));
        GjzxSubmitActivity enquiry = next(consult, GjzxSubmitActivity.class);
        enquiry.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        type(enquiry, R.id.et_name, "李四");
        enquiry.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().orders(user.userId).isEmpty());
        type(enquiry, R.id.et_phone, "13800000000");
        enquiry.findViewById(R.id.tv_submit).performClick();
        waitFor(enquiry::isFinishing);
        assertEquals("4", lastOrder(user).get("aircraftSalesId").getAsString());
    }

    @Test
    public void favouriteIconShowsEachAircraftsOwnState() throws Exception {
        Store.User user = loginUser(false);
        ConsultActivity consult = openSalesList();
        RecyclerView rows = list(consult.findViewById(R.id.dropDownMenu));
        CommodityActivity second = openAircraft(consult, rows, 1);
        click(second.findViewById(R.id.topbar_tv_titlea));
        // Favouriting row 1 stores exactly one favourite.
        waitFor(() -> favourites(user, "1").size() == 1);
        CommodityActivity first = openAircraft(consult, rows, 0);
        // The icon's selected state follows each aircraft: row 0 is not selected, while row 1
        // opened again is. Tapping it once more removes the favourite and shows 取消收藏.
        assertFalse(first.findViewById(R.id.topbar_tv_titlea).isSelected());
        CommodityActivity again = openAircraft(consult, rows, 1);
        assertTrue(again.findViewById(R.id.topbar_tv_titlea).isSelected());
        click(again.findViewById(R.id.topbar_tv_titlea));
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(favourites(user, "1").isEmpty());
    }

    @Test
    public void loggedOutUserIsSentToLoginFromTheSalesScreens() throws Exception {
        ConsultActivity consult = openSalesList();
        RecyclerView rows = list(consult.findViewById(R.id.dropDownMenu));
        click(row(rows, 0).findViewById(R.id.tv_consult));
        // Logged out, consult, favourite and buy each start login.
        assertEquals(LoginActivity.class.getName(), started(consult));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        CommodityActivity commodity = openAircraft(consult, rows, 0);
        click(commodity.findViewById(R.id.topbar_tv_titlea));
        assertEquals(LoginActivity.class.getName(), started(commodity));
        click(page(commodity).findViewById(R.id.tv_buy));
        assertEquals(LoginActivity.class.getName(), started(commodity));
    }

    /** Opens the aircraft of the row and waits for its page to load. */
    private static CommodityActivity openAircraft(ConsultActivity consult, RecyclerView rows, int position) throws Exception {
        // The title is read before the tap so the wait below can tell when this aircraft's page,
        // and not another's, has loaded.
        String title = title(rows, position);
        click(row(rows, position).findViewById(R.id.rr));
        CommodityActivity commodity = next(consult, CommodityActivity.class);
        waitFor(() -> text(page(commodity), R.id.tv_flight_name).equals(title));
        return commodity;
    }

    private static String title(RecyclerView rows, int position) {
        return text(row(rows, position), R.id.tv_flight_name);
    }

    /** The titles of the list's rows, in order, separated by spaces. */
    private static String titles(RecyclerView rows) {
        StringBuilder titles = new StringBuilder();
        // Rows are joined in list order with one space between them and none at the end, so three
        // rows give "A B C".
        for (int i = 0; i < count(rows); i++) {
            titles.append(i > 0 ? " " : "").append(title(rows, i));
        }
        return titles.toString();
    }

    private static ConsultActivity openSalesList() throws Exception {
        ConsultActivity consult = next(openEntry(0), ConsultActivity.class);
        waitFor(() -> count(list(consult.findViewById(R.id.dropDownMenu))) == 4);
        // After the rows appear, the list also waits on waitForReplies before it is handed back.
        waitForReplies();
        return consult;
    }

}
