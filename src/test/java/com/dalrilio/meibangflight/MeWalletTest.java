/*
 * Drives the wallet screens against the stub server's store: a user with a refunded ticket sees
 * the balance and its detail rows, then recharges through Alipay, UnionPay and WeChat, and a
 * recharge with no amount is refused. Each recharge goes through openRecharge and then pay. pay
 * taps recharge first and then the service in the sheet that tap opens, so the two taps must come
 * in that order. assertUnpaidRecharge polls the store until the user's newest order is a recharge
 * of the given amount, then checks its state.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrilio.meibangflight.ui.CouponActivity;
import com.dalrilio.meibangflight.ui.MoneyBagDetailActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.RechargeActivity;
import com.google.gson.JsonObject;
import com.unionpay.UPPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** The wallet: balance, its details, and recharges, which the payment services leave unpaid. */
public class MeWalletTest extends MeTest {

    @Test
    public void walletShowsTheBalanceItsDetailsAndAnUnpaidAlipayRecharge() throws Exception {
        String phone = registerUser("secret1");
        Store.User u = server.store().user(phone);
        // Refunds a paid ticket so the account has movement to show: the details list then holds
        // both the refund and the purchase.
        post("flightExperiencesRefunds", "{\"userId\":\"" + u.userId + "\",\"orderId\":\"" + paidTicket(u) + "\"}");
        login(phone);

        MoneybagActivity wallet = openRow(R.id.ll_qb, MoneybagActivity.class);
        // The balance arrives from the server, so the test polls until the exact formatted text
        // appears.
        waitFor(() -> "￥2000.00".equals(text(wallet.getWindow().getDecorView(), R.id.tv_poin)));
        MoneyBagDetailActivity details = open(wallet, wallet.findViewById(R.id.topbar_tv_titlea), MoneyBagDetailActivity.class);
        RecyclerView rows = (RecyclerView) details.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        // The newest row comes first: row 0 is the refund (退款) and row 1 the purchase (消费), each
        // for 1280.00.
        assertTrue(shows(rows.getChildAt(0), "退款") && shows(rows.getChildAt(0), "+1280.00元"));
        assertTrue(shows(rows.getChildAt(1), "消费") && shows(rows.getChildAt(1), "-1280.00元"));

        open(wallet, wallet.findViewById(R.id.rl_yhq), CouponActivity.class);

        RechargeActivity recharge = open(wallet, wallet.findViewById(R.id.tv_pay), RechargeActivity.class);
        WebView rules = (WebView) recharge.findViewById(R.id.wb_help);
        assertTrue(shadowOf(rules).getLastLoadedUrl().endsWith("f/meibang/mbfxExplanation/recharge"));
        // ll1 is a preset amount tile; the order it produces is for 100.00, as the last step
        // checks.
        click(recharge.findViewById(R.id.ll1));
        pay(recharge, R.id.tv_zhifubao);
        // The Alipay call fails here and the screen shows 支付失败, yet the recharge order has already
        // been stored.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaidRecharge(u, "100.00");
    }

    @Test
    public void weChatAndUnionPayRechargesStayUnpaid() throws Exception {
        String phone = loginNewUser();
        Store.User u = server.store().user(phone);
        RechargeActivity recharge = openRecharge();
        ((EditText) recharge.findViewById(R.id.et_money1)).setText("88.5");
        pay(recharge, R.id.tv_yinlian);
        // The UnionPay screen is started for a result. Building it and handing its result code and
        // intent back to the recharge screen plays out a cancelled payment, which shows 用户取消了支付.
        Intent payment = shadowOf(recharge).getNextStartedActivityForResult().intent;
        ActivityController<UPPayActivity> unionPay = Robolectric.buildActivity(UPPayActivity.class, payment).setup();
        shadowOf(recharge).receiveResult(payment, shadowOf(unionPay.get()).getResultCode(), shadowOf(unionPay.get()).getResultIntent());
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertUnpaidRecharge(u, "88.50");

        RechargeActivity again = openRecharge();
        click(again.findViewById(R.id.ll0));
        pay(again, R.id.tv_weixin);
        // After WeChat the recharge screen finishes; tile ll0 gives an order of 50.00.
        waitFor(again::isFinishing);
        assertUnpaidRecharge(u, "50.00");
        // None of the three recharges credits the account, so the balance stays zero.
        assertEquals(0, u.balance.signum());
    }

    @Test
    public void rechargeWithNoAmountIsRefused() throws Exception {
        String phone = loginNewUser();
        RechargeActivity recharge = openRecharge();
        pay(recharge, R.id.tv_zhifubao);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        // The request is refused before anything is sent, so the store holds no order for the
        // user.
        assertEquals(0, server.store().orders(server.store().user(phone).userId).size());
    }

    private RechargeActivity openRecharge() throws Exception {
        MoneybagActivity wallet = openRow(R.id.ll_qb, MoneybagActivity.class);
        return open(wallet, wallet.findViewById(R.id.tv_pay), RechargeActivity.class);
    }

    /** Taps recharge and, in the sheet that opens, the payment service. */
    private static void pay(RechargeActivity recharge, int service) {
        click(recharge.findViewById(R.id.tv_recharge));
        click(ShadowDialog.getLatestDialog().findViewById(service));
    }

    private static void assertUnpaidRecharge(Store.User u, String amount) throws Exception {
        waitFor(() -> {
            List<JsonObject> orders = server.store().orders(u.userId);
            JsonObject last = orders.isEmpty() ? null : orders.get(orders.size() - 1);
            return last != null && last.get("kind").getAsString().equals("recharge") && last.get("amount").getAsString().equals(amount);
        });
        List<JsonObject> orders = server.store().orders(u.userId);
        // Reads the orders again once the poll has seen the recharge, and checks that the newest
        // order has state "1".
        assertEquals("1", orders.get(orders.size() - 1).get("state").getAsString());
    }
}
