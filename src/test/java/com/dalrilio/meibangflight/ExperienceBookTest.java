/*
 * Drives the booking flow from the experience list through the detail page, time choice, order
 * form, passenger list and coupon list to the payment screen, then checks the order the stub
 * server stored. The first test books experience row 0 for tomorrow morning with one passenger and
 * coupon 1. The second walks the same screens to reach each refusal toast in turn, and ends with
 * no stored order. Each screen is reached by a click and then taken as the next started activity,
 * so every step depends on the one before it.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrilio.meibangflight.ui.ChangTicketDetailActivity;
import com.dalrilio.meibangflight.ui.CouponActivity;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.InstructionsDetailActivity;
import com.dalrilio.meibangflight.ui.IntroduceDetailActivity;
import com.dalrilio.meibangflight.ui.NewPersonActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.ui.ReadDetailActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.dalrilio.meibangflight.ui.WriteorderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Booking a flight experience: date and time, the order form with passengers and a coupon, reserving. */
public class ExperienceBookTest extends ExperienceAppTest {

    @Test
    public void orderIsReservedWithDatePassengerAndCoupon() throws Exception {
        // This user can reserve without being sent to real-name certification, and gets coupon 1
        // before the form asks for it.
        Store.User user = loginBookingUser();
        receiveCoupon(user, "1");
        FlightDetailActivity detail = openDetail(openExperienceList().get(), 0);
        choosePackage(detail, R.id.guige_flowlayout, 0);
        WriteorderActivity empty = reserve(detail).get();
        assertEquals("直升机城市观光", text(empty, R.id.tv_tour_name));
        assertEquals(tomorrow() + " 上午", text(empty, R.id.tv_time));
        click(empty.findViewById(R.id.rl_instructions));
        assertPage(next(empty, InstructionsDetailActivity.class), "mbfxExplanation/notice", "预订须知");
        click(empty.findViewById(R.id.tv_read));
        assertPage(next(empty, ReadDetailActivity.class), "mbfxExplanation/declaration", "免责声明");
        click(empty.findViewById(R.id.tv_change_ticket));
        ChangTicketDetailActivity change = next(empty, ChangTicketDetailActivity.class);
        assertPage(change, "mbfxExplanation/changeExplanation", "改期说明");
        // Collecting on the change-date page sends a request, and the test waits for it to finish
        // before checking that no dialog is left showing.
        click(change.findViewById(R.id.tv_collect));
        awaitRequests();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The form comes from the controller returned with the passenger list. The coupon step
        // below needs that controller to pause and resume the form.
        ActivityController<WriteorderActivity> controller = takePassengers(withPassenger(empty));
        WriteorderActivity form = controller.get();
        // One passenger at the row 0 package price gives 1280.00 before any coupon.
        assertEquals("￥1280.00", text(form, R.id.tv_price));
        CouponActivity coupons = openCoupons(form);
        click(coupons.findViewById(R.id.topbar_tv_titlea));
        assertPage(next(coupons, IntroduceDetailActivity.class), "mbfxExplanation/coupon", "优惠券说明");
        click(couponRow(coupons).findViewById(R.id.tv_use));
        assertTrue(coupons.isFinishing());
        // The coupon chosen in the closed coupon list shows only once the form resumes, so pause
        // and resume stand in for returning to it. 1280.00 minus the 100 coupon gives 1180.00.
        controller.pause().resume();
        assertEquals("—100元", text(form, R.id.tv_coupon));
        assertEquals("￥1180.00", text(form, R.id.tv_price));

        // Ticks the terms box; without it the order button refuses, as the second test shows.
        click(form.findViewById(R.id.tv_select));
        // Drops the intents started earlier, so the wait below is met only by the one the order
        // button starts.
        forgetStarted(form);
        click(form.findViewById(R.id.tv_order_sure));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        next(form, PaymentActivity.class);
        // State 1 marks the unpaid order, which carries the discounted amount and the chosen date
        // and passenger.
        JsonObject order = server.store().orders(user.userId).get(0);
        assertEquals("1", order.get("state").getAsString());
        assertEquals("1180.00", order.get("amount").getAsString());
        assertEquals(tomorrow() + " 上午", order.get("appointment").getAsString());
        assertEquals("李四", order.get("passenger").getAsString());
        // The coupon query with status 1 still returns one coupon after the order is placed.
        assertEquals(1, post("jUser/getUserCoupon", "{\"userId\":\"" + user.userId + "\",\"status\":\"1\"}").getAsJsonArray("data").size());
    }

    @Test
    public void bookingNeedsTimePassengerTermsAndCouponThreshold() throws Exception {
        Store.User user = loginBookingUser();
        receiveCoupon(user, "1");
        // Row 3 has its own package group and a 480.00 price, which falls short of the coupon's
        // threshold.
        FlightDetailActivity detail = openDetail(Robolectric.setupActivity(ExprerienceFlightActivity.class), 3);
        choosePackage(detail, R.id.guige3_flowlayout, 0);
        click(page(detail, 0).findViewById(R.id.tv_reserve));
        SelectTimeActivity time = next(detail, SelectTimeActivity.class);
        // Confirming with no slot picked shows a toast and starts nothing.
        click(time.findViewById(R.id.tv_sure));
        assertEquals("请选择预约时间或不在预约时间内", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(time).getNextStartedActivity());
        pickTomorrow(time, R.id.tv1);
        click(time.findViewById(R.id.tv_sure));
        WriteorderActivity empty = next(time, WriteorderActivity.class);
        // With no passenger, both the order button and the coupon row answer with the same toast.
        click(empty.findViewById(R.id.tv_order_sure));
        assertEquals("请添加乘机人", ShadowToast.getTextOfLatestToast());
        click(empty.findViewById(R.id.rl_coupon));
        assertEquals("请添加乘机人", ShadowToast.getTextOfLatestToast());

        WriteorderActivity form = takePassengers(withPassenger(empty)).get();
        assertEquals("￥480.00", text(form, R.id.tv_price));
        // The terms box is not ticked here, so the order is refused before the coupon step.
        click(form.findViewById(R.id.tv_order_sure));
        assertEquals("请先勾选并阅读免责声明和退改签说明", ShadowToast.getTextOfLatestToast());
        CouponActivity coupons = openCoupons(form);
        click(couponRow(coupons).findViewById(R.id.tv_use));
        // At 480.00 the coupon is refused and the coupon list stays open.
        assertEquals("您的订单金额不满足优惠券使用条件", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
        // Every refusal above stopped before an order reached the server's store.
        assertTrue(server.store().orders(user.userId).isEmpty());
    }

    /** Adds one passenger from the order form and returns the passenger list. */
    private static NewPersonActivity withPassenger(WriteorderActivity form) throws Exception {
        // Returns the passenger screen itself rather than its controller, because that is what
        // takePassengers is given.
        ActivityController<NewPersonActivity> people = openPassengers(form);
        addPassenger(people, "李四", "110101199202021234");
        return people.get();
    }
}
