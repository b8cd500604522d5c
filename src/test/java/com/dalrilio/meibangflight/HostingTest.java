/*
 * Checks the hosting order flow: the Services tab's hosting page, then the fault description form
 * it opens. A test logs a new user in and calls openForm, which waits for the page's data before
 * tapping through to the form. It then fills fields with the inherited type, pickTime and
 * pickPhoto helpers and submits. The test checks the toast, whether the form finishes, and the
 * order the server holds for that user, kind and phone.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dalrilio.meibangflight.ui.FaultDescriptionActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.TrusteeshipActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Aircraft hosting: the hosting page of the Services tab, then the fault description form. */
public class HostingTest extends ServicesFormTest {

    @Test
    public void aUserAsksForHostingWithAPhoto() throws Exception {
        // The login must come before openForm: the second test shows the same tap opens
        // LoginActivity when no one is logged in.
        loginNewUser();
        // The id is read only after login has stored it, because the order is looked up by this
        // id.
        String userId = PreferencesUtil.getString("userid");
        FaultDescriptionActivity form = openForm();
        type(form, R.id.et_jx, "赛斯纳172");
        type(form, R.id.et_fdjxh, "O-320");
        type(form, R.id.et_jl, "8");
        // The picked date is kept so it can be compared with the stored order's productionDate.
        String date = pickTime(form, R.id.et_ccrq);
        type(form, R.id.et_cd, "美国");
        type(form, R.id.et_xm, "张三");
        // This phone number is the key that order() uses later to find this test's order.
        String phone = newPhone();
        type(form, R.id.et_lxfs, phone);
        type(form, R.id.et_dz, "北京市顺义区");
        assertEquals(2, pickPhoto(form));
        click(form.findViewById(R.id.tv_submit));
        // Submitting reaches the server asynchronously, so the toast and order are checked only
        // once the form has closed itself.
        waitFor(form::isFinishing);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = order(userId, "hosted", phone);
        assertEquals("赛斯纳172", field(order, "model"));
        assertEquals(date, field(order, "productionDate"));
    }

    @Test
    public void theFormWantsEachFieldAndTheUserLoggedIn() throws Exception {
        // No one is logged in yet, so the want-repair tap starts the login screen instead of the
        // form.
        TrusteeshipActivity hosting = Robolectric.buildActivity(TrusteeshipActivity.class, openService(2)).setup().get();
        click(page(hosting).findViewById(R.id.tv_want_repair));
        next(hosting, LoginActivity.class);

        loginNewUser();
        FaultDescriptionActivity form = openForm();
        type(form, R.id.et_jx, "赛斯纳172");
        String phone = newPhone();
        type(form, R.id.et_lxfs, phone);
        // Only the model and phone are filled, so submit stops at the engine model check: the form
        // stays open and no order is stored.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入发动机型号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(order(PreferencesUtil.getString("userid"), "hosted", phone));
    }

    /** From the Services tab's hosting entry, once its page has loaded, to the order form. */
    private static FaultDescriptionActivity openForm() throws Exception {
        TrusteeshipActivity hosting = Robolectric.buildActivity(TrusteeshipActivity.class, openService(2)).setup().get();
        View page = page(hosting);
        // The click waits until the contact name has arrived, so the page's data has loaded before
        // it is tapped.
        waitFor(() -> text(page, R.id.tv_name).equals("刘经理"));
        click(page.findViewById(R.id.tv_want_repair));
        return next(hosting, FaultDescriptionActivity.class);
    }
}
