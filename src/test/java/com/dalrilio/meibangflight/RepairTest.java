/*
 * Tests the repair flow: the repair page opened from the Services or Home tab, its lists and
 * process page, an expert's profile, and the repair order form with its checks. openRepair builds
 * the page from a Services grid entry and waits until its expert list holds two rows, so later
 * taps find the lists filled. fill types every text field except the production date, which
 * pickTime sets. The stored order is then found in the stub store by the contact number that fill
 * typed.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.ui.RepairActivity;
import com.dalrilio.meibangflight.ui.RepairDescriptionActivity;
import com.dalrilio.meibangflight.ui.RepairPersonActivity;
import com.dalrilio.meibangflight.ui.ZhuangjiaPublishActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Repair: the repair page (qualifications, experts, process), an expert, and the repair order. */
public class RepairTest extends ServicesFormTest {

    @Test
    public void aUserReadsAnExpertAndOrdersARepair() throws Exception {
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        RepairActivity repair = openRepair();
        View page = page(repair);
        // The page's other two lists, filled from the stub server, hold 2 and 4 entries.
        assertEquals(2, count(page, R.id.RecyclebCommunity));
        assertEquals(4, count(page, R.id.RecyclecCommunity));
        assertEquals(server.baseUrl() + "f/meibang/mbfxExplanation/repairProcess",
                shadowOf((WebView) page.findViewById(R.id.web_help)).getLastLoadedUrl());
        // Lays out the expert list and taps row 1, whose profile shows 周工.
        click(row((RecyclerView) page.findViewById(R.id.RecycleCommunity), 1, R.id.rr));
        RepairPersonActivity person = next(repair, RepairPersonActivity.class);
        assertEquals("周工", text(person.getWindow().getDecorView(), R.id.tv_name));

        click(page.findViewById(R.id.tv_want_repair));
        RepairDescriptionActivity form = next(repair, RepairDescriptionActivity.class);
        String phone = fill(form);
        String date = pickTime(form, R.id.et_ccsj);
        // The grid shows two tiles: the picked photo and the add tile.
        assertEquals(2, pickPhoto(form));
        click(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        // The order is matched by its kind and by the contact number fill typed.
        JsonObject order = order(userId, "repair", phone);
        // The model comes from et_jx, the production date is the picked value as the field shows
        // it, and the description comes from et_gzms.
        assertEquals("赛斯纳172", field(order, "model"));
        assertEquals(date, field(order, "productionDate"));
        assertEquals("发动机异响", field(order, "description"));
    }

    @Test
    public void theQualificationsAndAllExpertsOpenFromThePageOfTheHomeTab() throws Exception {
        // Entry 1 of the Home tab's grid opens the same repair screen.
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class, openHomeEntry(1)).setup().get();
        View page = page(repair);
        waitFor(() -> count(page, R.id.RecyclebCommunity) == 2);
        click(row((RecyclerView) page.findViewById(R.id.RecyclebCommunity), 1, R.id.imageView3));
        PictureDisplayActivity pictures = next(repair, PictureDisplayActivity.class);
        // Tapping the picture in row 1 passes that row's index as position, so the picture screen
        // starts at it.
        assertEquals(1, pictures.getIntent().getIntExtra("position", -1));

        click(page.findViewById(R.id.tv_zhuanjia));
        ZhuangjiaPublishActivity experts = next(repair, ZhuangjiaPublishActivity.class);
        RecyclerView list = (RecyclerView) experts.findViewById(R.id.rc_person);
        // The full expert list holds two experts; row 0 is 陈工.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 0, R.id.rr));
        RepairPersonActivity person = next(experts, RepairPersonActivity.class);
        assertEquals("陈工", text(person.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void theOrderWantsTheUserLoggedInAndEachField() throws Exception {
        RepairActivity repair = openRepair();
        click(page(repair).findViewById(R.id.tv_want_repair));
        // Logged out, the order button leads to the login screen instead of the form.
        next(repair, LoginActivity.class);

        loginNewUser();
        repair = openRepair();
        click(page(repair).findViewById(R.id.tv_want_repair));
        RepairDescriptionActivity form = next(repair, RepairDescriptionActivity.class);
        String phone = fill(form);
        click(form.findViewById(R.id.tv_submit));
        // The date is checked first: with every text field filled but no date, the toast asks for
        // the production date and nothing is sent.
        assertEquals("请选择出厂时间", ShadowToast.getTextOfLatestToast());

        pickTime(form, R.id.et_ccsj);
        // A model made only of spaces counts as missing and brings the 请填写完整信息 toast.
        type(form, R.id.et_jx, "  ");
        click(form.findViewById(R.id.tv_submit));
        waitFor(() -> "请填写完整信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // The rejected form stays open, and no repair order with this contact number exists.
        assertNull(order(PreferencesUtil.getString("userid"), "repair", phone));
    }

    /** The repair page from the Services tab, once the server's page has filled it. */
    private static RepairActivity openRepair() throws Exception {
        // Entry 3 of the Services grid opens the repair screen.
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class, openService(3)).setup().get();
        View page = page(repair);
        waitFor(() -> count(page, R.id.RecycleCommunity) == 2);
        return repair;
    }

    /** Fills every text field of the repair form but the date; returns the contact number. */
    private static String fill(RepairDescriptionActivity form) {
        type(form, R.id.et_wxlx, "发动机维修");
        type(form, R.id.et_pp, "赛斯纳");
        type(form, R.id.et_jx, "赛斯纳172");
        type(form, R.id.et_zch, "B-1234");
        type(form, R.id.et_fxsj, "1200");
        type(form, R.id.et_gzms, "发动机异响");
        type(form, R.id.et_xm, "张三");
        String phone = newPhone();
        type(form, R.id.et_lxfs, phone);
        type(form, R.id.et_dz, "北京市顺义区");
        return phone;
    }

    private static int count(View page, int listId) {
        // Counts the adapter's items rather than laid-out child views, so the list does not need
        // measuring first.
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }
}
