/*
 * Drives the events flow through Robolectric. Each test opens the Home tab's events list, taps its
 * second row to start the event screen, and then checks the event's two pager tabs, the sign-up
 * form and the orders kept in the server's store. openList waits for the list's two rows.
 * openEvent builds the event screen from the intent the list started. tab finds a pager page by
 * the tag FragmentPagerAdapter gives it. The guest test expects sign-up to route to login until a
 * login happens while the screen is stopped; after that, the same taps reach the form.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.FlightActionActivity;
import com.dalrilio.meibangflight.ui.HdbmSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Events: the list from the Home tab, an event's detail and page, and signing up for it. */
public class HomeEventsTest extends HomeTest {

    @Test
    public void eventOpensFromTheListAndTheSignUpIsStored() throws Exception {
        // The returned user id is used below to read that user's orders from the server's store.
        String userId = login();
        ActionActivity event = openEvent().get();
        View detail = tab(event, 0);
        // The fields are filled from a reply, so the test waits for the title before asserting the
        // other fields.
        waitFor(() -> text(detail, R.id.tv_title).equals("航空科普夏令营"));
        assertEquals("时间：2030-07-15", text(detail, R.id.tv_time));
        assertEquals("限报名30人", text(detail, R.id.tv_person_number));
        assertEquals("￥2999", text(detail, R.id.tv_price));
        assertEquals("我要报名", text(tab(event, 1), R.id.tv_train));
        // The page tab loaded the page with id 2, the same id the stored order carries as
        // activityId below.
        assertEquals("f/meibang/page/activity?id=2", loaded(event));

        // tap, not a bare performClick, so that the work the click posts has run before open looks
        // for the started screen.
        tap(detail.findViewById(R.id.tv_join));
        HdbmSubmitActivity form = open(event, HdbmSubmitActivity.class);
        assertEquals("航空科普夏令营", text(form, R.id.tv_title));
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();
        // The form finishes itself once submitted, so its finishing is what the test waits on
        // before reading the toast and the store.
        waitFor(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The first stored order is the one just placed: kind activity, event 2 and the contact
        // typed above.
        List<JsonObject> orders = server.store().orders(userId);
        assertEquals("activity", orders.get(0).get("kind").getAsString());
        assertEquals("2", orders.get(0).get("activityId").getAsString());
        assertEquals("王五", orders.get(0).get("contact").getAsString());
    }

    @Test
    public void signUpFormRefusesAMissingContactOrPhone() throws Exception {
        String userId = login();
        ActionActivity event = openEvent().get();
        // The page tab's own sign-up button reaches the same form as the detail tab's.
        tap(tab(event, 1).findViewById(R.id.tv_train));
        HdbmSubmitActivity form = open(event, HdbmSubmitActivity.class);
        form.findViewById(R.id.tv_submit).performClick();
        // With both fields empty, the contact message is the one shown, so the contact is checked
        // before the phone.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // Neither refused submit stored an order.
        assertTrue(server.store().orders(userId).isEmpty());
    }

    @Test
    public void guestIsSentToLoginToSignUpAndSignsUpOnReturnAfterLogin() throws Exception {
        // The controller is kept so the screen can be taken through stop and restart later.
        ActivityController<ActionActivity> screen = openEvent();
        ActionActivity event = screen.get();
        tap(tab(event, 0).findViewById(R.id.tv_join));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        // started consumes each started intent once, so the next check sees only the second tap's
        // screen.
        assertEquals(LoginActivity.class.getName(), started(event));
        tap(tab(event, 1).findViewById(R.id.tv_train));
        assertEquals(LoginActivity.class.getName(), started(event));

        // The screen is stopped while the login runs and restarted afterwards. The taps that
        // follow expect the form instead of login, so the screen must pick up the new login on its
        // return.
        screen.pause().stop();
        login();
        screen.restart().resume();
        tap(tab(event, 0).findViewById(R.id.tv_join));
        assertEquals(HdbmSubmitActivity.class.getName(), started(event));
        tap(tab(event, 1).findViewById(R.id.tv_train));
        assertEquals(HdbmSubmitActivity.class.getName(), started(event));
    }

    @Test
    public void listRefreshesAndLoadMorePastTheLastPageAddsNothing() throws Exception {
        FlightActionActivity list = openList();
        View root = list.getWindow().getDecorView();
        // Both pulls keep the two rows: the refresh reloads the same first page, and load more
        // past the last page adds nothing.
        pull(root, R.id.refreshLayoutHome, false);
        assertEquals(2, count(root, R.id.recyclerview));
        pull(root, R.id.refreshLayoutHome, true);
        assertEquals(2, count(root, R.id.recyclerview));
    }

    /** The events list, opened by the Home tab's "more" link of its events. */
    private static FlightActionActivity openList() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(page(main, 0).findViewById(R.id.action_more));
        FlightActionActivity list = open(main, FlightActionActivity.class);
        assertEquals("最新活动", text(list, R.id.topbar_tv_title));
        // The list fills from a reply, so openList returns only once both rows are in.
        waitFor(() -> count(list.getWindow().getDecorView(), R.id.recyclerview) == 2);
        awaitRequests();
        return list;
    }

    private static ActivityController<ActionActivity> openEvent() throws Exception {
        FlightActionActivity list = openList();
        // Row 1 is the second event, the one with id 2 asserted in the tests.
        row(list.getWindow().getDecorView(), R.id.recyclerview, 1).performClick();
        // The event screen is built from the intent the list started and taken through setup. The
        // controller is returned so callers can stop and restart it.
        return Robolectric.buildActivity(ActionActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** The event's tab: 0 the event, 1 its page. */
    private static View tab(ActionActivity event, int index) {
        // The page is found by the tag FragmentPagerAdapter uses, made of the pager id and the
        // index.
        return event.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.collectViewPager + ":" + index).getView();
    }
}
