/*
 * Exercises business charter: ShangwuActivity, opened with openService(5), lists three service
 * types, and its button leads to the CommerceDescriptionActivity order form. The first test fills
 * and submits the form, then finds the stored order on the server by user id, kind and contact
 * phone, and checks its fields. The second test shows that without a login the button opens the
 * login screen, and that a form with no business type is refused and stores nothing. Each form
 * uses a fresh phone from newPhone, so its order is found without confusion with other tests'
 * orders.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalrilio.meibangflight.ui.CommerceDescriptionActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.ShangwuActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Business charter: the charter page with its service types, then the charter order form. */
public class CharterTest extends ServicesFormTest {

    @Test
    public void aUserOrdersAnAerialPhotographyCharter() throws Exception {
        loginNewUser();
        String userId = PreferencesUtil.getString("userid");
        CommerceDescriptionActivity form = openForm();
        // Taps the second child of the time flow layout; the stored order later records this
        // choice as businessUse "2".
        click(((ViewGroup) form.findViewById(R.id.time_flowlayout)).getChildAt(1));
        String time = pickTime(form, R.id.tv_ywsj);
        String phone = fill(form);
        assertEquals(2, pickPhoto(form));
        click(form.findViewById(R.id.tv_submit));
        // The form finishes only after the server accepts the order, so the test polls until it
        // finishes and then reads the toast.
        waitFor(form::isFinishing);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = order(userId, "business", phone);
        assertEquals("2", field(order, "businessUse"));
        assertEquals(time, field(order, "time"));
        assertEquals("河北", field(order, "area"));
    }

    @Test
    public void theFormWantsTheUserLoggedInAndABusinessType() throws Exception {
        ShangwuActivity charter = Robolectric.buildActivity(ShangwuActivity.class, openService(5)).setup().get();
        // No user has logged in yet in this test, so the button leads to the login screen instead
        // of the form.
        click(page(charter).findViewById(R.id.tv_want_repair));
        next(charter, LoginActivity.class);

        loginNewUser();
        CommerceDescriptionActivity form = openForm();
        pickTime(form, R.id.tv_ywsj);
        String phone = fill(form);
        // With no business type tapped, the refusal happens straight away: the toast is read right
        // after the click, without waiting for a reply.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择业务类型", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // order returns null here because no order was stored for this phone.
        assertNull(order(PreferencesUtil.getString("userid"), "business", phone));
    }

    /** From the Services tab's charter entry, once its service types show, to the order form. */
    private static CommerceDescriptionActivity openForm() throws Exception {
        ShangwuActivity charter = Robolectric.buildActivity(ShangwuActivity.class, openService(5)).setup().get();
        View page = page(charter);
        RecyclerView types = (RecyclerView) page.findViewById(R.id.RecyclebCommunity);
        // Waits for the three service types to arrive from the server before tapping the button.
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        click(page.findViewById(R.id.tv_want_repair));
        return next(charter, CommerceDescriptionActivity.class);
    }

    /** Fills the area, name and phone of the charter form; returns the phone. */
    private static String fill(CommerceDescriptionActivity form) {
        // The area typed here is checked against the stored order's area field in the first test.
        type(form, R.id.et_fxqy, "河北");
        type(form, R.id.et_xm, "张三");
        String phone = newPhone();
        type(form, R.id.et_lxdh, phone);
        return phone;
    }
}
