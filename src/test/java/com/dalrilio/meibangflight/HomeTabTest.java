/*
 * Tests the launcher's Home tab as a guest and as a logged-in user. loadedHome waits until the
 * events list has rows and the banner pager has an adapter and children, since both come from
 * replies. The tests then tap banners, grid entries and list rows, checking the screen started and
 * the id written to preferences for it. A logged-in user also gets the unread badge, a push alias
 * equal to the user id, and a coupon dialog whose claim stores two coupons on the server; a guest
 * gets none of these. The update check is forced by lowering the installed version code to 0.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.BannerDetailActivity;
import com.dalrilio.meibangflight.ui.ConsultActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.PersonnelActivity;
import com.dalrilio.meibangflight.ui.RepairActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainListActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.CenterHomeCouponDialog;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab: banners, entries, its three lists, the unread badge, coupons, update check, push alias. */
public class HomeTabTest extends HomeTest {

    @Test
    public void bannersEntriesAndListsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = loadedHome(main);
        // RollPagerView's first child is its ViewPager, and the pager's first child is the banner
        // clicked.
        ViewPager banners = (ViewPager) ((RollPagerView) home.findViewById(R.id.roll_view_pager)).getChildAt(0);
        banners.getChildAt(0).performClick();
        BannerDetailActivity banner = open(main, BannerDetailActivity.class);
        assertEquals("低空旅游季", text(banner, R.id.topbar_tv_title));
        assertEquals("f/meibang/page/experience?id=1", loaded(banner));
        // The image under the banners opens the coupon explanation page in the same banner screen.
        home.findViewById(R.id.ImgMainHome).performClick();
        banner = open(main, BannerDetailActivity.class);
        assertEquals("新用户优惠券", text(banner, R.id.topbar_tv_title));
        assertEquals("f/meibang/mbfxExplanation/coupon", loaded(banner));

        // Grid entry i is expected to start entries[i], so this order must match the grid's.
        Class<?>[] entries = {TrainListActivity.class, RepairActivity.class, PersonnelActivity.class, ConsultActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tapEntry(home, R.id.RecycleaHome, i);
            // started consumes each intent, so each pass sees only its own entry's screen.
            assertEquals(entries[i].getName(), started(main));
        }
        // The detail screens get their id through preferences: rows 1 and 2 write ids 2 and 3.
        row(home, R.id.rh_flight, 1).performClick();
        assertEquals(FlightDetailActivity.class.getName(), started(main));
        assertEquals("2", PreferencesUtil.getString("experienceId"));
        row(home, R.id.rh_news, 2).performClick();
        assertEquals(TrainDetailsActivity.class.getName(), started(main));
        assertEquals("3", PreferencesUtil.getString("trainId"));
        row(home, R.id.rh_action, 1).performClick();
        assertEquals(ActionActivity.class.getName(), started(main));
        assertEquals("2", PreferencesUtil.getString("activity_id"));
    }

    @Test
    public void loggedInUserGetsBadgePushAliasAndCoupons() throws Exception {
        String userId = login();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = loadedHome(main);
        // The coupon dialog appears only after its reply, so the test waits for it before the
        // other checks.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CenterHomeCouponDialog);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_sys_num).getVisibility());
        // The alias is read from the application preferences file the push alias is written to.
        assertEquals(userId, RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));

        Dialog coupons = ShadowDialog.getLatestDialog();
        // The dialog lists two coupons. Claiming closes it, and the server then holds both for the
        // user.
        assertEquals(2, count(coupons.getWindow().getDecorView(), R.id.rv_coupons));
        View first = row(coupons.getWindow().getDecorView(), R.id.rv_coupons, 0);
        assertEquals("满500元可用", text(first, R.id.coupin_tv_meetuse));
        assertEquals("100", text(first, R.id.coupon_tv_price));
        coupons.findViewById(R.id.tv_reseive).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(coupons.isShowing());
        assertEquals(2, post("jUser/getUserCoupon", "{\"userId\":\"" + userId + "\"}").getAsJsonArray("data").size());
    }

    @Test
    public void guestSeesNoBadgeNorCouponsAndMessagesNeedLogin() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = loadedHome(main);
        assertEquals(View.GONE, home.findViewById(R.id.tv_sys_num).getVisibility());
        // No login was done, so the coupon dialog must not be the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CenterHomeCouponDialog);
        home.findViewById(R.id.topbar_tv_titlea).performClick();
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void updateCheckOffersTheServersNewerVersion() throws Exception {
        // With the installed version code at 0, the server's version counts as newer, so the
        // update dialog must be shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        loadedHome(Robolectric.setupActivity(MainActivity.class));
        // The check answers through a reply, so the dialog is awaited.
        waitFor(() -> update() != null);
        AlertDialog update = update();
        assertTrue(update.isShowing());
        assertEquals("发现新版本 飞行邦V1.0", shadowOf(update).getTitle().toString());
    }

    /**
     * Returns the first shown dialog whose class is exactly AlertDialog, skipping subclasses, or
     * null when there is none.
     */
    private static AlertDialog update() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getClass() == AlertDialog.class) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static View loadedHome(MainActivity main) throws Exception {
        View home = page(main, 0);
        ViewPager banners = (ViewPager) ((RollPagerView) home.findViewById(R.id.roll_view_pager)).getChildAt(0);
        // The Home tab counts as loaded once the events list has rows and the banner pager has an
        // adapter with at least one child.
        waitFor(() -> count(home, R.id.rh_action) > 0 && banners.getAdapter() != null && banners.getChildCount() > 0);
        return home;
    }
}
