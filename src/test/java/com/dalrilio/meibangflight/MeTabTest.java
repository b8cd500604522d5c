/*
 * Checks the Me tab. One test covers the name, certification badge, balance, head image and the
 * once-a-day sign-in. Another covers a certified user's badge. A third checks that each row starts
 * its screen. Server state is set on the store before openMeTab, so the tab's first load reads it.
 * opens() relies on open() to check the started class and build that screen.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.CouponActivity;
import com.dalrilio.meibangflight.ui.JoinWorkActivity;
import com.dalrilio.meibangflight.ui.KfActivity;
import com.dalrilio.meibangflight.ui.MePublishActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.MyCollectActivity;
import com.dalrilio.meibangflight.ui.OpinionActivity;
import com.dalrilio.meibangflight.ui.OrderActivity;
import com.dalrilio.meibangflight.ui.OrderTrainActivity;
import com.dalrilio.meibangflight.ui.PersonSettingActivity;
import com.dalrilio.meibangflight.ui.ShareEwmActivity;
import com.dalrilio.meibangflight.ui.SyssettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** The Me tab: the user, the certification badge, the balance, the daily sign-in and the rows. */
public class MeTabTest extends MeTest {

    @Test
    public void meTabShowsTheUserAndSignsInOnceADay() throws Exception {
        String phone = loginNewUser();
        // The balance is set before the tab opens, because the tab reads it when it loads.
        server.store().user(phone).balance = new BigDecimal("12.50");
        View me = openMeTab();
        // The name is the prefix plus the phone from index 7 on; for 13800001234 that is the
        // prefix plus 1234.
        assertEquals("飞友" + phone.substring(7), text(me, R.id.tv_name));
        assertEquals("未认证", text(me, R.id.tv_renzheng));
        // The balance shows with the ￥ sign and two decimals.
        assertEquals("￥12.50", text(me, R.id.tv_poin));
        ImageView head = (ImageView) me.findViewById(R.id.iv_head);
        // Glide keeps its request as the view's tag; the wait ends once the head image has loaded.
        waitFor(() -> ((Request) head.getTag()).isComplete());

        click(me.findViewById(R.id.tv_sign));
        // After a sign-in the button reads 已签, and the server holds one point.
        waitFor(() -> "已签".equals(text(me, R.id.tv_sign)));
        assertEquals(1, server.store().user(phone).integral);
        // A second tap the same day only shows a toast and adds no point.
        click(me.findViewById(R.id.tv_sign));
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().user(phone).integral);
    }

    @Test
    public void certifiedUserHasAClosedBadge() throws Exception {
        // Certification is stored on the server before login and before the tab opens, so the
        // tab's load sees it.
        String phone = registerUser("secret1");
        post("jUser/apiStore", "{\"userId\":\"" + server.store().user(phone).userId
                + "\",\"name\":\"张三\",\"idNumber\":\"11010119900101123X\"}");
        login(phone);
        View me = openMeTab();
        assertEquals("已认证", text(me, R.id.tv_renzheng));
        // A certified badge is disabled, so it no longer opens the certification screen.
        assertFalse(me.findViewById(R.id.tv_renzheng).isEnabled());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        loginNewUser();
        View me = openMeTab();
        opens(me, R.id.iv_head, PersonSettingActivity.class);
        opens(me, R.id.tv_renzheng, CertificationActivity.class);
        // Both the points row and the wallet row open the wallet screen.
        opens(me, R.id.ll_jf, MoneybagActivity.class);
        opens(me, R.id.ll_qb, MoneybagActivity.class);
        opens(me, R.id.ll_yhj, CouponActivity.class);
        opens(me, R.id.ll_Dd, OrderActivity.class);
        opens(me, R.id.ll_pxdd, OrderTrainActivity.class);
        opens(me, R.id.ll_sc, MyCollectActivity.class);
        opens(me, R.id.ll_fb, MePublishActivity.class);
        opens(me, R.id.ll_hz, JoinWorkActivity.class);
        opens(me, R.id.ll_yqm, ShareEwmActivity.class);
        opens(me, R.id.ll_kf, KfActivity.class);
        opens(me, R.id.ll_fk, OpinionActivity.class);
        opens(me, R.id.ll_sz, SyssettingActivity.class);
        // a customer's account has no ticket check
        assertEquals(View.GONE, me.findViewById(R.id.ll_yz).getVisibility());
    }

    private void opens(View me, int row, Class<? extends Activity> screen) {
        // Not finishing means the started screen stayed open after setup.
        assertFalse(open(main, me.findViewById(row), screen).isFinishing());
    }
}
