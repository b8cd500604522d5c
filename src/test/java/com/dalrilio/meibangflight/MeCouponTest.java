package com.dalrilio.meibangflight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dalrilio.meibangflight.ui.CouponActivity;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.IntroduceDetailActivity;

import org.junit.Test;

import stubserver.Store;

/** Coupons from the Me tab's coupon row: a tab for each status, using one (to the flights list), and the rules page. */
public class MeCouponTest extends MeTest {

    @Test
    public void couponRowListsTheCouponsByStatusAndUsesOne() throws Exception {
        Store.User u = server.store().user(loginNewUser());
        post("popularizeInterface/receiveCoupons", "{\"userId\":\"" + u.userId + "\",\"couponIds\":[\"1\",\"2\"]}");
        String used = post("jUser/getUserCoupon", "{\"userId\":\"" + u.userId + "\",\"status\":\"0\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("couponUserId").getAsString();
        book(u, used);

        CouponActivity coupons = openRow(R.id.ll_yhj, CouponActivity.class);
        assertTrue(shows(list(coupons, 0).getChildAt(0), "低空旅游券"));
        assertTrue(shows(list(coupons, 1).getChildAt(0), "新用户专享券"));

        // The last tab drops the first tab's view: coming back builds it again, with its coupon.
        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(2);
        open(coupons, list(coupons, 0).getChildAt(0).findViewById(R.id.tv_use), ExprerienceFlightActivity.class);

        IntroduceDetailActivity rules = open(coupons, coupons.findViewById(R.id.topbar_tv_titlea), IntroduceDetailActivity.class);
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.wb_help)).getLastLoadedUrl().endsWith("f/meibang/mbfxExplanation/coupon"));
    }

    /** Shows the tab and waits for its one coupon. */
    private static RecyclerView list(CouponActivity coupons, int tab) throws Exception {
        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(tab);
        RecyclerView list = (RecyclerView) coupons.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).getView().findViewById(R.id.rc_collection);
        waitFor(() -> list.getChildCount() == 1);
        return list;
    }
}
