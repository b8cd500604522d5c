/*
 * Books experience row 0 for two passengers with coupon 1, pays from the balance, and asks for an
 * invoice from the paid screen. It then checks the request the stub server stored. The invoice
 * form checks its fields in a fixed order: title, then content, then address. Each missing field
 * stops submission with its own toast, so the test fills the fields one stage at a time to see
 * each refusal. The amount 2460.00 follows the order from the form to the payment result, the
 * invoice and the stored request.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.dalrilio.meibangflight.ui.ApplyActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.InvoiceActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.NewPersonActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.ui.WriteorderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Store;

/** Asking for an invoice for a flight experience order booked through the order form and paid. */
public class ExperienceInvoiceTest extends ExperienceAppTest {

    @Test
    public void invoiceIsRequestedAfterPaying() throws Exception {
        Store.User user = loginBookingUser();
        receiveCoupon(user, "1");
        // 5000.00 is more than the order costs, so the balance payment goes through.
        user.balance = new BigDecimal("5000.00");
        FlightDetailActivity detail = openDetail(openExperienceList().get(), 0);
        choosePackage(detail, R.id.guige_flowlayout, 0);
        ActivityController<NewPersonActivity> people = openPassengers(reserve(detail).get());
        addPassenger(people, "李四", "110101199202021234");
        addPassenger(people, "王五", "110101199303031234");
        ActivityController<WriteorderActivity> controller = takePassengers(people.get());
        WriteorderActivity form = controller.get();
        click(couponRow(openCoupons(form)).findViewById(R.id.tv_use));
        controller.pause().resume();
        // Two passengers at 1280.00 make 2560.00, and the 100 coupon brings it to 2460.00.
        assertEquals("￥2460.00", text(form, R.id.tv_price));
        click(form.findViewById(R.id.tv_select));
        forgetStarted(form);
        click(form.findViewById(R.id.tv_order_sure));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        PaymentActivity payment = next(form, PaymentActivity.class);
        // Waits until the balance has loaded into the balance option's label before paying.
        waitFor(() -> text(payment, R.id.rb_yue).contains("当前余额"));
        payWithPassword(payment, PAY_PASSWORD);
        // A successful payment finishes the payment screen and starts the paid result screen.
        waitFor(payment::isFinishing);
        ApplyActivity paid = next(payment, ApplyActivity.class);
        assertEquals("￥2460.00", text(paid, R.id.tv_price));
        click(paid.findViewById(R.id.topbar_tv_titlea));
        InvoiceActivity invoice = next(paid, InvoiceActivity.class);
        assertEquals("￥2460.00", text(invoice, R.id.tv_price));

        click(invoice.findViewById(R.id.tv_submit));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        // Chooses the invoice kind that is stored as invoiceType 1.
        click(invoice.findViewById(R.id.tv_person));
        ((EditText) invoice.findViewById(R.id.et_invoice_write)).setText("张三");
        ((EditText) invoice.findViewById(R.id.et_shuihao)).setText("91110000000000000X");
        click(invoice.findViewById(R.id.tv_submit));
        assertEquals("请输入发票内容", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_invoice_content)).setText("旅游服务费");
        ((EditText) invoice.findViewById(R.id.et_person)).setText("张三");
        ((EditText) invoice.findViewById(R.id.et_location)).setText("香港东路1号");
        click(invoice.findViewById(R.id.tv_submit));
        // With title and content filled, the missing address choice is the next field refused.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        click(invoice.findViewById(R.id.tv_loction));
        // Accepting the region picker's default writes that region into the location view.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("山东省-青岛市-市北区", text(invoice, R.id.tv_loction));

        click(invoice.findViewById(R.id.tv_submit));
        // Submission is a server call; the invoice screen finishes once it succeeds, and the main
        // screen follows.
        waitFor(invoice::isFinishing);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
        next(invoice, MainActivity.class);
        JsonObject request = server.store().invoices(user.userId).get(0);
        assertEquals("1", request.get("invoiceType").getAsString());
        assertEquals("张三", request.get("invoice").getAsString());
        assertEquals("旅游服务费", request.get("content").getAsString());
        assertEquals("2460.00", request.get("amount").getAsString());
        // The contact number is never typed; the request carries the logged-in user's phone.
        assertEquals(user.phone, request.get("contactNum").getAsString());
        assertTrue(request.get("contactAddress").getAsString().startsWith("山东省"));
    }
}
