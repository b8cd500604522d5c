/*
 * Pays for an order made on the stub server through the payment screen, opened from the order
 * list, then checks the stored order state and the user's balance and points. Balance payment
 * needs the pay password, or a fingerprint once the security centre has switched fingerprint
 * payment on. An empty or wrong password, or too small a balance, leaves the order at state 1. The
 * three outside payment services cannot complete in the test runtime, so each ends without paying.
 * After each test, ApiConstants.isCheck is set back to false.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.ui.ApplyActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.ui.SecurityCenterActivity;
import com.dalrilio.meibangflight.ui.SyssettingActivity;
import com.unionpay.UPPayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.math.BigDecimal;

import stubserver.Store;

/** Paying for a flight experience order: balance and points with the pay password, fingerprint, outside services. */
public class ExperiencePayTest extends ExperienceAppTest {

    @Test
    public void balanceAndPointsPayTheOrder() throws Exception {
        Store.User user = loginBookingUser();
        String orderId = newOrder(user, "1");
        user.balance = new BigDecimal("2000.00");
        user.integral = 1000;
        PaymentActivity payment = openPayment(openOrders(meTab()));
        // The unpaid order for experience 1 costs 1180.00.
        assertEquals("￥1180.00", text(payment, R.id.tv_order_money));
        payWithPassword(payment, PAY_PASSWORD);
        waitFor(() -> payment.isFinishing());
        ApplyActivity done = next(payment, ApplyActivity.class);
        assertEquals("直升机城市观光门票", text(done, R.id.tv_title));
        assertEquals(2, state(user, orderId));
        // 2000.00 minus 1180.00 leaves 820.00, and the points go from 1000 to 10.
        assertEquals(new BigDecimal("820.00"), user.balance);
        assertEquals(10, user.integral);
    }

    @Test
    public void wrongPasswordOrSmallBalanceLeavesTheOrderUnpaid() throws Exception {
        Store.User user = loginBookingUser();
        String orderId = newOrder(user, "1");
        user.balance = new BigDecimal("1280.00");
        PaymentActivity payment = openPayment(openOrders(meTab()));
        // An empty password is refused on screen.
        payWithPassword(payment, "");
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        // A wrong password is refused after a server call, and the order stays unpaid.
        payWithPassword(payment, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, state(user, orderId));

        // One cent below the 1280.00 used above; choosing the balance now offers a recharge
        // instead of paying.
        user.balance = new BigDecimal("1279.99");
        PaymentActivity again = openPayment(openOrders(meTab()));
        click(again.findViewById(R.id.rb_yue));
        AlertDialog recharge = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the recharge dialog opens the wallet screen.
        click(recharge.getButton(DialogInterface.BUTTON_POSITIVE));
        next(again, MoneybagActivity.class);
        assertEquals(1, state(user, orderId));
    }

    @Test
    public void fingerprintPaysWhereTheSecurityCentreTurnedItOn() throws Exception {
        Store.User user = loginBookingUser();
        String orderId = newOrder(user, "2");
        user.balance = new BigDecimal("1000.00");
        // Makes the device report fingerprint support, detected hardware and one enrolled
        // fingerprint.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);

        MainActivity main = meTab();
        click(page(main, 3).findViewById(R.id.ll_sz));
        SyssettingActivity settings = next(main, SyssettingActivity.class);
        click(settings.findViewById(R.id.rl_security_center));
        SecurityCenterActivity security = next(settings, SecurityCenterActivity.class);
        click(security.findViewById(R.id.tv_switch));
        // Turning the switch on asks for a fingerprint and then for the pay password in a sheet;
        // the switch reads on only after both.
        fingerprints.authenticationSucceeds();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.mEtPassword)).setText(PAY_PASSWORD);
        click(sheet.findViewById(R.id.mTvOk));
        waitFor(() -> "开".equals(text(security, R.id.tv_switch)));

        PaymentActivity payment = openPayment(openOrders(main));
        click(payment.findViewById(R.id.rb_yue));
        // With the switch on, choosing the balance shows the fingerprint prompt instead of asking
        // for the password.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_guide).isShown());
        fingerprints.authenticationSucceeds();
        waitFor(() -> payment.isFinishing());
        next(payment, ApplyActivity.class);
        assertEquals(2, state(user, orderId));
        // The balance drops from 1000.00 to 20.00, so this order cost 980.00.
        assertEquals(new BigDecimal("20.00"), user.balance);
    }

    @Test
    public void outsidePaymentServicesLeaveTheOrderUnpaid() throws Exception {
        Store.User user = loginBookingUser();
        String orderId = newOrder(user, "1");
        PaymentActivity alipay = openPayment(openOrders(meTab()));
        click(alipay.findViewById(R.id.rb_zhifubao));
        // The first outside service fails with a toast.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, state(user, orderId));

        PaymentActivity weixin = Robolectric.setupActivity(PaymentActivity.class);
        click(weixin.findViewById(R.id.rb_wexin));
        // The second outside service finishes the screen without paying.
        waitFor(weixin::isFinishing);
        assertEquals(1, state(user, orderId));

        PaymentActivity union = Robolectric.setupActivity(PaymentActivity.class);
        // Clears earlier intents so the wait below sees only the one the plugin option starts.
        forgetStarted(union);
        click(union.findViewById(R.id.rb_yinlian));
        waitFor(() -> shadowOf(union).peekNextStartedActivity() != null);
        Intent started = shadowOf(union).getNextStartedActivity();
        // Starts the plugin activity from the captured intent and hands its result back to the
        // payment screen, which reads it as a user cancel and finishes.
        UPPayActivity plugin = Robolectric.buildActivity(UPPayActivity.class, started).setup().get();
        shadowOf(union).receiveResult(started, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertTrue(union.isFinishing());
        assertEquals(1, state(user, orderId));
    }

    @After
    public void turnFingerprintPayOff() {
        // isCheck is static, so a value set in one test would otherwise carry into the next.
        ApiConstants.isCheck = false;
    }
}
