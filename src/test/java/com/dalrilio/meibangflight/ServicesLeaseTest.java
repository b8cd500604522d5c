/*
 * Tests the aircraft lease screens reached from services entry 1: the lease list with its
 * drop-down filter and paging, a lease's page with favourite and share, and the lease request
 * form. openLeaseList waits until three leases are listed. openLease opens a row's lease and waits
 * until its page shows that row's title. tag taps a choice in one of the form's two tag rows.
 * Logged-in tests read their results back from the stub server's store, and the last test shows
 * that each gated action sends a logged-out user to login.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalrilio.meibangflight.ui.LeaseActivity;
import com.dalrilio.meibangflight.ui.LeaseListActivity;
import com.dalrilio.meibangflight.ui.LeaseSubmitActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.util.DropDownMenu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Aircraft lease: the list with its model filter, the lease's page with favourite and share, the lease request. */
public class ServicesLeaseTest extends ServicesTest {

    @Test
    public void userFavouritesALeaseAndSendsALeaseRequest() throws Exception {
        Store.User user = loginUser(false);
        LeaseListActivity leases = openLeaseList();
        LeaseActivity lease = openLease(leases, 0);
        // The top-bar button favourites the lease; the stored favourite names lease 1, the first
        // row.
        click(lease.findViewById(R.id.topbar_tv_titlea));
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", favourites(user, "2").get(0).get("aircraftLeaseId").getAsString());

        click(lease.findViewById(R.id.img_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin_share).performClick();
        // Sharing to WeChat reports back through a toast containing onError.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onError"));

        click(page(lease).findViewById(R.id.tv_lease));
        LeaseSubmitActivity submit = next(lease, LeaseSubmitActivity.class);
        type(submit, R.id.et_name, "王五");
        type(submit, R.id.et_phone, "13700000000");
        // The first tag row's choice is stored as leaseType and the second's as leaseType2, each
        // as its position plus one: position 1 gives "2", position 0 gives "1".
        tag(submit, R.id.time_flowlayout, 1);
        tag(submit, R.id.time_flowlayout1, 0);
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        JsonObject order = lastOrder(user);
        assertEquals("lease", order.get("kind").getAsString());
        assertEquals("1", order.get("leaseId").getAsString());
        assertEquals("王五", order.get("contact").getAsString());
        assertEquals("2", order.get("leaseType").getAsString());
        assertEquals("1", order.get("leaseType2").getAsString());
    }

    @Test
    public void leaseListFiltersByModelAndStopsAfterItsLastPage() throws Exception {
        LeaseListActivity leases = openLeaseList();
        RecyclerView rows = list(leases.findViewById(R.id.dropDownMenu));
        // Option 3 of menu 1 leaves a single lease, 贝尔407商务租赁.
        pick(leases, 1, 3);
        waitFor(() -> count(rows) == 1 && text(row(rows, 0), R.id.tv_flight_name).equals("贝尔407商务租赁"));
        ((DropDownMenu) leases.findViewById(R.id.dropDownMenu)).tabMenuView.getChildAt(0).performClick();
        waitFor(() -> count(rows) == 3);
        // Loading more after the last page adds no rows.
        loadMore(rows);
        assertEquals(3, count(rows));
    }

    @Test
    public void leaseRequestFromTheListRefusesMissingFields() throws Exception {
        Store.User user = loginUser(false);
        LeaseListActivity leases = openLeaseList();
        // Row 2's consult button opens the form for lease 3, the id the saved order carries at the
        // end.
        click(row(list(leases.findViewById(R.id.dropDownMenu)), 2).findViewById(R.id.tv_consult));
        LeaseSubmitActivity submit = next(leases, LeaseSubmitActivity.class);
        click(submit.findViewById(R.id.tv_submit));
        // The form checks the contact, the phone, the dry-or-wet tag and then the long-or-short
        // tag, one toast at a time, and saves nothing until all four are set.
        assertEquals("请请填写联系人", ShadowToast.getTextOfLatestToast());
        type(submit, R.id.et_name, "王五");
        click(submit.findViewById(R.id.tv_submit));
        assertEquals("请请填写联系方式", ShadowToast.getTextOfLatestToast());
        type(submit, R.id.et_phone, "13700000000");
        click(submit.findViewById(R.id.tv_submit));
        assertEquals("请选择干租还是湿租", ShadowToast.getTextOfLatestToast());
        tag(submit, R.id.time_flowlayout, 0);
        click(submit.findViewById(R.id.tv_submit));
        assertEquals("请选择长租还是短租", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().orders(user.userId).isEmpty());
        tag(submit, R.id.time_flowlayout1, 1);
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        assertEquals("3", lastOrder(user).get("leaseId").getAsString());
    }

    @Test
    public void loggedOutUserIsSentToLoginFromTheLeaseScreens() throws Exception {
        LeaseListActivity leases = openLeaseList();
        click(row(list(leases.findViewById(R.id.dropDownMenu)), 0).findViewById(R.id.tv_consult));
        // Logged out, consulting from the list opens login with a toast asking the user to log in
        // first.
        assertEquals(LoginActivity.class.getName(), started(leases));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        LeaseActivity lease = openLease(leases, 0);
        // Favourite and share on the lease page each open login as well.
        int[] gated = {R.id.topbar_tv_titlea, R.id.img_share};
        for (int id : gated) {
            click(lease.findViewById(id));
            assertEquals(LoginActivity.class.getName(), started(lease));
        }
        click(page(lease).findViewById(R.id.tv_lease));
        assertEquals(LoginActivity.class.getName(), started(lease));
    }

    private static LeaseListActivity openLeaseList() throws Exception {
        LeaseListActivity leases = next(openEntry(1), LeaseListActivity.class);
        waitFor(() -> count(list(leases.findViewById(R.id.dropDownMenu))) == 3);
        // After the rows appear, the list also waits on waitForReplies before it is handed back.
        waitForReplies();
        return leases;
    }

    /** Opens the lease of the row and waits for its page to load. */
    private static LeaseActivity openLease(LeaseListActivity leases, int position) throws Exception {
        RecyclerView rows = list(leases.findViewById(R.id.dropDownMenu));
        // The title is read from the row before the tap and then used to tell when the lease page
        // has loaded.
        String title = text(row(rows, position), R.id.tv_flight_name);
        click(row(rows, position).findViewById(R.id.rr));
        LeaseActivity lease = next(leases, LeaseActivity.class);
        waitFor(() -> text(page(lease), R.id.tv_flight_name).equals(title));
        return lease;
    }

    /** Taps the tag at the position of the form's tag row. */
    private static void tag(LeaseSubmitActivity submit, int rowId, int position) {
        ((ViewGroup) submit.findViewById(rowId)).getChildAt(position).performClick();
    }
}
