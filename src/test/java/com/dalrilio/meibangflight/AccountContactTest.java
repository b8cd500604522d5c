/*
 * Robolectric tests for the contact screens reached from the Me tab. Each test opens its screen
 * through openFromMeTab, types and taps as a user would, and then checks what the test server's
 * store recorded, what the screen shows once its data has loaded, and the dial intent of the call
 * button. Feedback and questions are looked up in the store by the userid preference, which
 * loginNewUser fills.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalrilio.meibangflight.ui.JoinWorkActivity;
import com.dalrilio.meibangflight.ui.KfActivity;
import com.dalrilio.meibangflight.ui.OpinionActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;

/** Feedback, customer service and business cooperation, from the Me tab. */
public class AccountContactTest extends AccountTest {

    @Test
    public void sendsFeedback() throws Exception {
        loginNewUser();
        OpinionActivity opinion = openFromMeTab(R.id.ll_fk, OpinionActivity.class);
        // The first send, with the field still empty, is refused with the message passed to click;
        // only the send after typing goes through.
        click(opinion, R.id.bt_send, "请输入您的意见");
        type(opinion, R.id.et_qs, "希望增加夜航体验");
        click(opinion, R.id.bt_send, "问题已反馈");
        assertTrue(opinion.isFinishing());
        // The store keeps feedback per user id as a list of JSON objects; the first one must carry
        // the typed text.
        assertEquals("希望增加夜航体验", server.store().feedback(PreferencesUtil.getString("userid")).get(0).get("content").getAsString());
    }

    @Test
    public void customerServiceShowsItsContactsTakesAQuestionAndDials() throws Exception {
        loginNewUser();
        KfActivity service = openFromMeTab(R.id.ll_kf, KfActivity.class);
        // The contacts arrive asynchronously, so the test waits for this field before it reads the
        // others.
        waitFor(() -> "800000000".equals(text(service, R.id.tv_qq)));
        assertEquals("service@example.com", text(service, R.id.tv_email));
        click(service, R.id.bt_send, "请输入您的问题");
        type(service, R.id.et_qs, "如何预约体验飞行？");
        // No message is given here; the test instead waits below until the store holds a question
        // for the user.
        click(service, R.id.bt_send);
        String userId = PreferencesUtil.getString("userid");
        waitFor(() -> !server.store().questions(userId).isEmpty());
        assertEquals("如何预约体验飞行？", server.store().questions(userId).get(0).get("content").getAsString());
        assertEquals("tel:400-800-6000", dial(service));
    }

    @Test
    public void cooperationShowsThePartnerContactAndDials() throws Exception {
        // No login first: this screen is opened and checked without an account.
        JoinWorkActivity cooperation = openFromMeTab(R.id.ll_hz, JoinWorkActivity.class);
        waitFor(() -> "合作部".equals(text(cooperation, R.id.tv_name)));
        assertEquals("北京市顺义区通航产业园", text(cooperation, R.id.tv_adrress));
        assertEquals("欢迎通航企业入驻合作。", text(cooperation, R.id.tv_summary));
        assertEquals("tel:400-800-7000", dial(cooperation));
    }

    /** Taps the call button; returns the address the dialer is opened with. */
    private static String dial(Activity activity) {
        click(activity, R.id.bt_call);
        // If the button started nothing this is null, and the getAction call below fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }
}
