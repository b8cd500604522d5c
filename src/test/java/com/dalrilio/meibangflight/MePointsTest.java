/*
 * Checks the points screen, reached from the Me tab through the wallet's coin row. One test signs
 * in on the task screen, then checks the server's count, the details row and the rules page
 * address. The other signs in from the Me tab first and checks that the task screen shows it and
 * refuses a second sign-in. It then checks where the remaining task buttons lead. Both read
 * u.integral straight from the server's store object.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dalrilio.meibangflight.ui.CircleActivity;
import com.dalrilio.meibangflight.ui.FlightBDetailActivity;
import com.dalrilio.meibangflight.ui.JifenDetailActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.PoinActivity;
import com.dalrilio.meibangflight.ui.RwxtFlightBActivity;
import com.dalrilio.meibangflight.ui.ShareEwmActivity;

import org.junit.Test;

import stubserver.Store;

/** Points (flight coins): the total, its details, the tasks that earn them and the rules page. */
public class MePointsTest extends MeTest {

    @Test
    public void signInTaskEarnsAPointShownInTheDetails() throws Exception {
        Store.User u = server.store().user(loginNewUser());
        PoinActivity points = openPoints();
        // A new user starts at zero points; the wait lets the totals arrive from the server.
        waitFor(() -> "0".equals(text(points.getWindow().getDecorView(), R.id.tv_poin)));
        assertEquals("0.00元", text(points.getWindow().getDecorView(), R.id.tv_ljcz));

        RwxtFlightBActivity tasks = open(points, points.findViewById(R.id.ll_cz), RwxtFlightBActivity.class);
        View sign = tasks.findViewById(R.id.tv_sign);
        // The click waits until the button shows it can sign in, so it acts on the loaded state.
        waitFor(() -> "立即签到".equals(text(tasks.getWindow().getDecorView(), R.id.tv_sign)));
        click(sign);
        waitFor(() -> "已签到".equals(text(tasks.getWindow().getDecorView(), R.id.tv_sign)));
        // u is the store's own user record, so this reads the points the server credited.
        assertEquals(1, u.integral);

        // The details are opened from the points screen's title bar, not from the task screen.
        JifenDetailActivity details = open(points, points.findViewById(R.id.topbar_tv_titlea), JifenDetailActivity.class);
        RecyclerView rows = (RecyclerView) details.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        // Both texts must be in the same, only, row.
        assertTrue(shows(rows.getChildAt(0), "签到") && shows(rows.getChildAt(0), "+1币"));

        FlightBDetailActivity rules = open(points, points.findViewById(R.id.ll_fxbsm), FlightBDetailActivity.class);
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.wb_help)).getLastLoadedUrl().endsWith("f/meibang/mbfxExplanation/integral"));
    }

    @Test
    public void taskScreenRefusesASecondSignInOnADayAndOpensTheOtherTasks() throws Exception {
        Store.User u = server.store().user(loginNewUser());
        View me = openMeTab();
        click(me.findViewById(R.id.tv_sign));
        // The Me tab's sign-in and the task screen's share the same daily count on the server.
        waitFor(() -> u.integral == 1);
        MoneybagActivity wallet = open(main, me.findViewById(R.id.ll_qb), MoneybagActivity.class);
        PoinActivity points = open(wallet, wallet.findViewById(R.id.rl_fxb), PoinActivity.class);
        RwxtFlightBActivity tasks = open(points, points.findViewById(R.id.ll_cz), RwxtFlightBActivity.class);
        // The task screen must already show signed in before it is clicked again; the count
        // staying at 1 shows the second click earned nothing.
        waitFor(() -> "已签到".equals(text(tasks.getWindow().getDecorView(), R.id.tv_sign)));
        click(tasks.findViewById(R.id.tv_sign));
        assertEquals(1, u.integral);

        open(tasks, tasks.findViewById(R.id.tv_shaishai), CircleActivity.class);
        open(tasks, tasks.findViewById(R.id.tv_zan), CircleActivity.class);
        open(tasks, tasks.findViewById(R.id.tv_share_hy), ShareEwmActivity.class);
    }

    /**
     * The path runs Me tab, wallet row, then the wallet's coin row.
     */
    private PoinActivity openPoints() throws Exception {
        MoneybagActivity wallet = openRow(R.id.ll_qb, MoneybagActivity.class);
        return open(wallet, wallet.findViewById(R.id.rl_fxb), PoinActivity.class);
    }
}
