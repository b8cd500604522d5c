/*
 * Seeds orders on the stub server directly, through the same endpoints the app calls for paying
 * and ticket checks, then works the order tabs. Tab 0 holds every order, newest first. Tab 1 holds
 * unpaid orders, tab 2 paid ones and tab 3 checked ones awaiting review. Each action goes through
 * a row button, and the test then reads the order state the server stored: 1 unpaid, 2 paid, 3
 * cancelled or refunded, 5 reviewed. paidOrder builds on newOrder and doneOrder on paidOrder, so a
 * done order has also been paid.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.OrderActivity;
import com.dalrilio.meibangflight.ui.OrderCommentActivity;
import com.dalrilio.meibangflight.ui.OrderDetailActivity;
import com.dalrilio.meibangflight.ui.OrderPinglunActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Store;

/** My flight experience orders: the state tabs, detail, cancel, refund, change of date, review. */
public class ExperienceOrderTest extends ExperienceAppTest {

    @Test
    public void ordersAreListedByStateCancelledAndRefunded() throws Exception {
        Store.User user = loginBookingUser();
        String unpaid = newOrder(user, "1");
        String paid = paidOrder(user, "2");
        OrderActivity orders = openOrders(meTab());
        // The paid order was created second but sits in row 0, which shows the list is newest
        // first.
        RecyclerView all = orderList(orders, 0, 2);
        assertEquals("付款成功", rowText(all, 0, R.id.tv_state));
        assertEquals("待付款", rowText(all, 1, R.id.tv_state));
        // Tab 2 holds only the paid order, for experience 2.
        assertEquals("固定翼海岸飞行", rowText(orderList(orders, 2, 1), 0, R.id.tv_pr_name));

        click(row(all, 0));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_state).equals("付款成功"));
        assertEquals("订单号: " + paid, text(detail, R.id.tv_order_number));
        // The paid order has one passenger.
        assertEquals(1, count((RecyclerView) detail.findViewById(R.id.rc_passenger)));

        RecyclerView waiting = orderList(orders, 1, 1);
        // An unpaid order cancels without a confirm dialog, while the paid one below needs one.
        click(row(waiting, 0).findViewById(R.id.bt_cancel));
        waitFor(() -> count(waiting) == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(3, state(user, unpaid));

        RecyclerView toGo = orderList(orders, 2, 1);
        click(row(toGo, 0).findViewById(R.id.bt_cancel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> count(toGo) == 0);
        assertEquals("已退款", ShadowToast.getTextOfLatestToast());
        assertEquals(3, state(user, paid));
        // paidOrder set the balance to 2000.00 before paying, so getting back to 2000.00 means the
        // whole amount was refunded.
        assertEquals(new BigDecimal("2000.00"), user.balance);
    }

    @Test
    public void cancellingAfterLoadingMoreListsTheOrdersFromTheFirstPage() throws Exception {
        Store.User user = loginBookingUser();
        // Eleven unpaid orders are one more than the first page of ten, so loading more adds
        // exactly one row.
        for (int i = 0; i < 11; i++) {
            newOrder(user, "1");
        }
        RecyclerView waiting = orderList(openOrders(meTab()), 1, 10);
        ServicesTest.loadMore(waiting);
        assertEquals(11, count(waiting));
        click(row(waiting, 0).findViewById(R.id.bt_cancel));
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Lets the reload after cancelling finish before the rows are counted.
        awaitRequests();
        // Ten orders remain and the list holds ten, not the eleven loaded before, so it was
        // rebuilt from its first page.
        assertEquals(10, count(waiting));
    }

    @Test
    public void paidOrderChangesItsDate() throws Exception {
        Store.User user = loginBookingUser();
        String orderId = paidOrder(user, "1");
        OrderActivity orders = openOrders(meTab());
        // On a paid order the pay button changes the date instead of paying.
        click(row(orderList(orders, 0, 1), 0).findViewById(R.id.bt_pay));
        SelectTimeActivity time = next(orders, SelectTimeActivity.class);
        // tv3 picks tomorrow afternoon.
        pickTomorrow(time, R.id.tv3);
        click(time.findViewById(R.id.tv_sure));
        waitFor(time::isFinishing);
        assertEquals("改签成功", ShadowToast.getTextOfLatestToast());
        next(time, OrderActivity.class);
        assertEquals(tomorrow() + " 下午", order(user, orderId).get("appointment").getAsString());
        // Changing the date keeps the order at state 2.
        assertEquals(2, state(user, orderId));
    }

    @Test
    public void doneOrdersAreReviewedAndEachShowsItsOwnReview() throws Exception {
        Store.User user = loginBookingUser();
        String first = doneOrder(user, "1");
        String second = doneOrder(user, "2");
        OrderActivity orders = openOrders(meTab());
        RecyclerView done = orderList(orders, 3, 2);
        // Checked orders offer a review on the row button.
        assertEquals("评价", rowText(done, 0, R.id.bt_pay));

        // Row 1 is the older order: the first one made, for experience 1.
        click(row(done, 1).findViewById(R.id.bt_pay));
        OrderCommentActivity comment = next(orders, OrderCommentActivity.class);
        click(comment.findViewById(R.id.tv_submmit));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        review(comment, "直升机很稳");
        click(row(done, 0).findViewById(R.id.bt_pay));
        review(next(orders, OrderCommentActivity.class), "海岸很美");
        // Both reviews move their orders to state 5.
        assertEquals(5, state(user, first));
        assertEquals(5, state(user, second));

        RecyclerView reviewed = orderList(orders, 0, 2);
        // Pulls the all tab down to refresh it, so its row buttons change to the view-review
        // label.
        drag((View) reviewed.getParent(), 400);
        waitFor(() -> "查看评价".equals(rowText(reviewed, 1, R.id.bt_pay)));
        click(row(reviewed, 1).findViewById(R.id.bt_pay));
        OrderPinglunActivity shown = next(orders, OrderPinglunActivity.class);
        waitFor(() -> text(shown, R.id.tv_content).length() > 0);
        // Row 1 shows the review written for the first order, not the most recent one submitted.
        assertEquals("直升机很稳", text(shown, R.id.tv_content));
        assertEquals("直升机城市观光", text(shown, R.id.tv_title));
    }

    /**
     * Types the review, submits it, and waits for the screen to finish before checking the toast.
     */
    private static void review(OrderCommentActivity comment, String text) throws Exception {
        ((EditText) comment.findViewById(R.id.et_zy)).setText(text);
        click(comment.findViewById(R.id.tv_submmit));
        waitFor(comment::isFinishing);
        assertEquals("已评价", ShadowToast.getTextOfLatestToast());
    }

    /** An order paid with the balance through the server (the payment screens are covered elsewhere). */
    private static String paidOrder(Store.User user, String experienceId) throws Exception {
        // The balance is set after the order exists and before the server call, which pays from it
        // with payType 0 and the pay password.
        String orderId = newOrder(user, experienceId);
        user.balance = new BigDecimal("2000.00");
        post("integralPayAction/payForExperience", "{\"userId\":\"" + user.userId + "\",\"orderId\":\"" + orderId
                + "\",\"payType\":\"0\",\"payPassword\":\"" + PAY_PASSWORD + "\"}");
        return orderId;
    }

    /** A paid order whose ticket the operator has checked (the ticket scan is outside these tests). */
    private static String doneOrder(Store.User user, String experienceId) throws Exception {
        String orderId = paidOrder(user, experienceId);
        // Confirming the order's QR code moves it to the checked state listed in tab 3.
        post("confirmQrCode", "{\"orderId\":\"" + orderId + "\"}");
        return orderId;
    }

    private static JsonObject order(Store.User user, String orderId) {
        // Optional.get throws NoSuchElementException when the user has no order with this id.
        return server.store().orders(user.userId).stream().filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().get();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Reads one text view inside the given row.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
