/*
 * Tests the training-orders screen reached from the Me tab. The orders are made straight on the
 * stub server: signUp and pay post the same requests as the sign-up form and the payment screen.
 * openOrders opens the screen, select switches its tabs and rows reads each tab page's list.
 * Results are checked both on screen and against the stored order found by order. Every test first
 * logs in a fresh certified user, whose id ties the orders to it.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.OrderTrainActivity;
import com.dalrilio.meibangflight.ui.OrderTrainDetailActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Store;

/** My training orders: the state tabs, paying and cancelling from the list, the order's detail. */
public class ServicesTrainOrderTest extends ServicesTest {

    @Test
    public void userCancelsOneUnpaidOrderAndPaysAnotherFromTheOrderTabs() throws Exception {
        Store.User user = loginUser(true);
        // 20000 covers both payments in this test, including the 10000 order paid from the list
        // later.
        user.balance = new BigDecimal("20000.00");
        // The orders are created as paid (course 1), then cancelled (course 3), then toPay (course
        // 2). The list is newest first, so row 0 is the unpaid toPay order and row 2 is the paid
        // one.
        String paid = signUp(user, "1");
        pay(user, paid);
        String cancelled = signUp(user, "3");
        String toPay = signUp(user, "2");
        OrderTrainActivity orders = openOrders();
        RecyclerView all = rows(orders, 0);
        // All three orders show on tab 0 whatever their state.
        waitFor(() -> count(all) == 3);
        assertEquals("待付款", text(row(all, 0), R.id.tv_state));
        assertEquals("付款成功", text(row(all, 2), R.id.tv_state));

        select(orders, 1);
        RecyclerView unpaid = rows(orders, 1);
        // Tab 1 holds only the two unpaid orders, newest first. Row 1 is therefore the course-3
        // order created before toPay, and that is the one cancelled below.
        waitFor(() -> count(unpaid) == 2);
        click(row(unpaid, 1).findViewById(R.id.bt_cancel));
        waitFor(() -> count(unpaid) == 1);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // In these tests "1" is the stored state of an unpaid order, "2" of a paid one and "3" of
        // a cancelled one.
        assertEquals("3", order(user, cancelled).get("state").getAsString());
        // Loading more after the cancel must not bring back the cancelled order or repeat the one
        // left, so the count stays 1.
        loadMore(unpaid);
        assertEquals(1, count(unpaid));

        click(row(unpaid, 0).findViewById(R.id.bt_pay));
        PaymentActivity payment = next(orders, PaymentActivity.class);
        // Waiting on the amount confirms the payment screen loaded the course-2 order before
        // paying.
        waitFor(() -> text(payment, R.id.tv_order_money).equals("￥10000.00"));
        payWithPassword(payment, PAY_PASSWORD);
        waitFor(payment::isFinishing);
        assertEquals("2", order(user, toPay).get("state").getAsString());

        // Tab 2 is expected to list two orders, matching the two now paid.
        select(orders, 2);
        RecyclerView training = rows(orders, 2);
        // The tab page is laid out first so the drag lands on a measured refresh layout.
        row(training, 0);
        // A positive dy drags down to refresh, so the page reloads after the payment made on
        // another screen.
        drag((View) training.getParent(), 600);
        waitFor(() -> count(training) == 2);
    }

    @Test
    public void cancellingAfterLoadingMoreListsTheOrdersFromTheFirstPage() throws Exception {
        Store.User user = loginUser(true);
        // Eleven orders are one more than the first page: the list opens with 10 rows and loadMore
        // brings the eleventh.
        for (int i = 0; i < 11; i++) {
            signUp(user, "1");
        }
        OrderTrainActivity orders = openOrders();
        RecyclerView all = rows(orders, 0);
        waitFor(() -> count(all) == 10);
        loadMore(all);
        assertEquals(11, count(all));
        // After two pages are shown, cancelling is expected to leave 10 rows: the list reloads
        // from its first page of 10 instead of keeping the 11 it had.
        click(row(all, 0).findViewById(R.id.bt_cancel));
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The toast appears before the reload is handled, so the count is read only after
        // awaitRequests.
        awaitRequests();
        assertEquals(10, count(all));
    }

    @Test
    public void orderDetailShowsAPaidOrdersCodeAndCancelsOrPaysAnUnpaidOne() throws Exception {
        Store.User user = loginUser(true);
        String paid = signUp(user, "3");
        // The course-3 order costs 1000, so a balance of exactly 1000 pays it.
        user.balance = new BigDecimal("1000.00");
        pay(user, paid);
        String unpaid = signUp(user, "1");
        OrderTrainActivity orders = openOrders();
        RecyclerView all = rows(orders, 0);
        waitFor(() -> count(all) == 2);

        // Newest first: row 1 is the paid order and row 0 the unpaid one opened further down.
        click(row(all, 1));
        OrderTrainDetailActivity detail = next(orders, OrderTrainDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_order_number).equals(paid));
        assertEquals("￥1000", text(detail, R.id.tv_all_price));
        // For the paid order the img_erweima view is visible and has a drawable set.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_erweima).getVisibility());
        assertNotNull(((ImageView) detail.findViewById(R.id.img_erweima)).getDrawable());

        click(row(all, 0));
        OrderTrainDetailActivity open = next(orders, OrderTrainDetailActivity.class);
        waitFor(() -> text(open, R.id.tv_order_number).equals(unpaid));
        click(open.findViewById(R.id.bt_buy));
        // started pops the payment intent, so the cancel that follows is checked on the detail
        // screen alone.
        assertEquals(PaymentActivity.class.getName(), started(open));
        click(open.findViewById(R.id.bt_cancle));
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", order(user, unpaid).get("state").getAsString());
        // Once cancelled, the detail screen hides both bt_buy and bt_cancle.
        assertEquals(View.GONE, open.findViewById(R.id.bt_buy).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.bt_cancle).getVisibility());
    }

    @Test
    public void payingWithTooLowABalanceOffersTheWallet() throws Exception {
        Store.User user = loginUser(true);
        // The balance is never raised here, so the 1000.00 order cannot be paid from it.
        String unpaid = signUp(user, "3");
        OrderTrainActivity orders = openOrders();
        RecyclerView all = rows(orders, 0);
        waitFor(() -> count(all) == 1);
        click(row(all, 0).findViewById(R.id.bt_pay));
        PaymentActivity payment = next(orders, PaymentActivity.class);
        waitFor(() -> text(payment, R.id.tv_order_money).equals("￥1000.00"));
        // Choosing the balance when it is too low shows an AlertDialog instead of the password
        // dialog; its positive button opens the wallet screen.
        click(payment.findViewById(R.id.rb_yue));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MoneybagActivity.class.getName(), started(payment));
        // The refused payment leaves the order unpaid, in state "1".
        assertEquals("1", order(user, unpaid).get("state").getAsString());
    }

    /** The launcher's Me tab, its training orders row tapped. */
    private static OrderTrainActivity openOrders() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_me).performClick();
        // The Me tab's page is fragment 3 of the launcher, and its ll_pxdd row starts the orders
        // screen.
        click(main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.ll_pxdd));
        return next(main, OrderTrainActivity.class);
    }

    private static void select(OrderTrainActivity orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.sliding_tabs)).getTabAt(tab).select();
    }

    /** The list of the tab's page, or null while the page has no view. */
    private static RecyclerView rows(OrderTrainActivity orders, int tab) {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewpager);
        // Returns the view of the fragment the adapter gives for the tab. The page has no view
        // until the pager has created it, hence the null case.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return page == null ? null : (RecyclerView) page.findViewById(R.id.rc_collection);
    }

    /** Signs the user up for the course on the server, as the sign-up form does; returns the order id. */
    private static String signUp(Store.User user, String trainId) throws Exception {
        // The reply's orderId is what the tests later look up with order and pay.
        return post("trainOrder", "{\"userId\":\"" + user.userId + "\",\"trainId\":\"" + trainId
                + "\",\"type\":\"直升机私照\",\"contact\":\"赵六\",\"contactNumber\":\"13600000000\"}").get("orderId").getAsString();
    }

    /** Pays the order from the balance on the server, as the payment screen does. */
    private static void pay(Store.User user, String orderId) throws Exception {
        // payType "0" pays from the balance. The password matches the one loginUser set, so
        // whether the payment is accepted depends only on the user's balance.
        post("integralPayAction/payForTrain", "{\"userId\":\"" + user.userId + "\",\"orderId\":\"" + orderId
                + "\",\"payType\":\"0\",\"payPassword\":\"" + PAY_PASSWORD + "\"}");
    }

    private static JsonObject order(Store.User user, String orderId) {
        // Scans the user's stored orders for the id and returns null when none matches.
        for (JsonObject o : server.store().orders(user.userId)) {
            if (o.get("orderId").getAsString().equals(orderId)) {
                return o;
            }
        }
        return null;
    }
}
