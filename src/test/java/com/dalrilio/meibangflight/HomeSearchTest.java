/*
 * Tests the search screen, reached through the Home tab's experiences link and then the
 * experiences screen's search field. search types a title and waits for a given number of results.
 * One test books the second result: a passenger is added through the server first, then the date,
 * the person and the order confirmation lead to the payment screen, and the server's store holds
 * the order. The other tests check that a row opens its own experience, that a new title starts
 * again from the first page, and that an empty title is refused with a message.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.NewPersonActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.ui.SearchActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.dalrilio.meibangflight.ui.WriteorderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Search: experiences found by title, one opened, one booked. */
public class HomeSearchTest extends HomeTest {

    @Test
    public void foundExperienceIsBooked() throws Exception {
        String userId = login();
        // The passenger is added before the flow, so the people screen has exactly the one row
        // waited for below.
        post("addPassenger", "{\"userId\":\"" + userId + "\",\"name\":\"张三\",\"cardNumber\":\"110101199001011234\"}");
        SearchActivity search = search("体验", 2);
        // The second result's bt_sure starts the date screen.
        tap(row(search.getWindow().getDecorView(), R.id.recyclerview, 1).findViewById(R.id.bt_sure));
        SelectTimeActivity time = open(search, SelectTimeActivity.class);
        // The date is one day after today, taken from the clock when the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) time.findViewById(R.id.id_datePicker)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(time.findViewById(R.id.tv2));
        tap(time.findViewById(R.id.tv_sure));
        WriteorderActivity order = open(time, WriteorderActivity.class);
        assertEquals("动力三角翼体验", text(order, R.id.tv_tour_name));

        tap(order.findViewById(R.id.tv_add_person));
        NewPersonActivity people = open(order, NewPersonActivity.class);
        waitFor(() -> count(people.getWindow().getDecorView(), R.id.rh_flight) == 1);
        row(people.getWindow().getDecorView(), R.id.rh_flight, 0).findViewById(R.id.select_checkbox).performClick();
        tap(people.findViewById(R.id.topbar_tv_titlea));
        // The people screen starts a new order screen. The rest of the booking goes through that
        // one.
        order = open(people, WriteorderActivity.class);
        tap(order.findViewById(R.id.tv_select));
        tap(order.findViewById(R.id.tv_order_sure));
        // The lambda below can't capture order, since it was reassigned, so it uses this final
        // copy.
        WriteorderActivity booking = order;
        waitFor(() -> PaymentActivity.class.getName().equals(started(booking)));
        List<JsonObject> orders = server.store().orders(userId);
        // The stored order carries the second result's eId 4 and amount 580.00.
        assertEquals("4", orders.get(0).get("eId").getAsString());
        assertEquals("580.00", orders.get(0).get("amount").getAsString());
    }

    @Test
    public void tappedRowOpensItsOwnExperience() throws Exception {
        SearchActivity search = search("体验", 2);
        // rl_flight is the row's own area, apart from bt_sure. Clicking it on the first row opens
        // that experience's detail.
        row(search.getWindow().getDecorView(), R.id.recyclerview, 0).findViewById(R.id.rl_flight).performClick();
        FlightDetailActivity detail = open(search, FlightDetailActivity.class);
        // The product page is pager page 0, found by its FragmentPagerAdapter tag.
        View product = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.collectViewPager + ":0").getView();
        waitFor(() -> text(product, R.id.tv_title).equals("热气球日出体验"));
    }

    @Test
    public void newSearchStartsAtTheFirstPageAndAnEmptyTitleIsRefused() throws Exception {
        SearchActivity search = search("体验", 2);
        View results = search.getWindow().getDecorView();
        // A load more on the two results keeps two, so they were the only page.
        pull(results, R.id.refreshLayoutHome, false);
        assertEquals(2, count(results, R.id.recyclerview));
        ((EditText) search.findViewById(R.id.mEtSearch)).setText("直升机");
        // Changing the text searches again without any tap. awaitReply also asserts that a request
        // was sent.
        awaitReply();
        // One result replaces the earlier two, so the new search started at the first page rather
        // than appending.
        assertEquals(1, count(results, R.id.recyclerview));
        assertEquals("直升机城市观光", text(row(results, R.id.recyclerview, 0), R.id.tv_title));

        ((EditText) search.findViewById(R.id.mEtSearch)).setText("");
        // Emptying the field shows the refusal at once, and tapping the search button shows it
        // again.
        assertEquals("请请填写搜索标题", ShadowToast.getTextOfLatestToast());
        tap(search.findViewById(R.id.topbar_tv_titlea));
        assertEquals("请请填写搜索标题", ShadowToast.getTextOfLatestToast());
        // The previous single result stays, so neither refusal sent a request.
        assertEquals(1, count(results, R.id.recyclerview));
    }

    /** The search screen, opened from the Home tab's experiences, after typing the title. */
    private static SearchActivity search(String title, int found) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // flight_more on the Home page opens the experiences screen.
        tap(page(main, 0).findViewById(R.id.flight_more));
        ExprerienceFlightActivity experiences = open(main, ExprerienceFlightActivity.class);
        tap(experiences.findViewById(R.id.mEtSearch));
        SearchActivity search = open(experiences, SearchActivity.class);
        ((EditText) search.findViewById(R.id.mEtSearch)).setText(title);
        // The results arrive in a reply; found is the count expected for the title.
        waitFor(() -> count(search.getWindow().getDecorView(), R.id.recyclerview) == found);
        return search;
    }
}
