/*
 * Tests the route application. From the service station page reached through Services grid entry
 * 7, a logged-in user fills the route form, picks a time and a photo, and submits, and the order
 * lands in the stub store. Logged out, the apply button leads to login instead, and a form without
 * a time is refused. openForm waits for the station's explanation text before tapping, and fill
 * returns the contact number by which the order is looked up.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dalrilio.meibangflight.ui.FlightRoutActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.RouteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Service stations and routes: the service station page, then the route application form. */
public class RouteTest extends ServicesFormTest {

    @Test
    public void aUserAppliesForARouteWithATimeAndAPhoto() throws Exception {
        loginNewUser();
        RouteActivity form = openForm();
        String phone = fill(form);
        String time = pickTime(form, R.id.et_sqsj);
        assertEquals(2, pickPhoto(form));
        click(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        // A sent application closes the form and shows 信息提交成功.
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = order("", "serviceStation", phone);
        // Departure et_cfdd becomes startLocation and arrival et_jldd becomes endLocation; time is
        // the picked value as the field shows it.
        assertEquals("北京", field(order, "startLocation"));
        assertEquals("天津", field(order, "endLocation"));
        assertEquals(time, field(order, "time"));
    }

    @Test
    public void theFormWantsTheUserLoggedInAndATime() throws Exception {
        FlightRoutActivity station = Robolectric.buildActivity(FlightRoutActivity.class, openService(7)).setup().get();
        click(page(station).findViewById(R.id.tv_want_repair));
        next(station, LoginActivity.class);

        loginNewUser();
        RouteActivity form = openForm();
        String phone = fill(form);
        click(form.findViewById(R.id.tv_submit));
        // Without a time the toast 请选择时间 shows, the form stays open and no order is stored.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(order("", "serviceStation", phone));
    }

    /** From the Services tab's route entry, once the station page has loaded, to the form. */
    private static RouteActivity openForm() throws Exception {
        FlightRoutActivity station = Robolectric.buildActivity(FlightRoutActivity.class, openService(7)).setup().get();
        View page = page(station);
        // This text comes from the server, so its arrival shows the station page has loaded before
        // the button is tapped.
        waitFor(() -> text(page, R.id.tv_server_shuoming).equals("提交起降地点与时间后，客服将在24小时内联系您。"));
        click(page.findViewById(R.id.tv_want_repair));
        return next(station, RouteActivity.class);
    }

    /** Fills every text field of the route form but the time; returns the contact number. */
    private static String fill(RouteActivity form) {
        type(form, R.id.et_cfdd, "北京");
        type(form, R.id.et_jldd, "天津");
        type(form, R.id.et_jx, "赛斯纳172");
        type(form, R.id.et_fxy, "李四");
        type(form, R.id.et_ckrs, "2");
        type(form, R.id.et_xm, "张三");
        String phone = newPhone();
        type(form, R.id.et_lxfs, phone);
        return phone;
    }
}
