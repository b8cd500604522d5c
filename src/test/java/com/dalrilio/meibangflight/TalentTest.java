/*
 * Robolectric tests of the talent market, built on the ServicesFormTest helpers for opening
 * screens, typing, clicking and reading saved orders. One test opens a posting from the Services
 * tab, hires through its form and checks the saved order on the server. Another publishes a
 * posting, is first held back by the missing description, then pull-refreshes and expects the new
 * posting on the first row. A third opens the list from Home without logging in, checks that
 * loading past the last page adds nothing, and checks that the row and title actions lead to
 * LoginActivity. The list helpers read rows straight from the list's adapter data, so each call
 * sees the current list.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalrilio.meibangflight.bean.TalentBean;
import com.dalrilio.meibangflight.ui.ActivityPersonnelSubmit;
import com.dalrilio.meibangflight.ui.FabuSubActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.PersonnelActivity;
import com.dalrilio.meibangflight.ui.RencaiDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Talent: the talent list, a posting's detail, hiring through it, and publishing a posting. */
public class TalentTest extends ServicesFormTest {

    @Test
    public void aUserHiresThroughAPostingsDetail() throws Exception {
        loginNewUser();
        PersonnelActivity talents = openTalents();
        // position() searches the adapter data for the title and throws an AssertionError that
        // names the title when no row has it.
        click(row(list(talents), position(talents, "直升机机长"), R.id.rr));
        RencaiDetailActivity detail = next(talents, RencaiDetailActivity.class);
        assertEquals("直升机机长", text(detail.getWindow().getDecorView(), R.id.tv_flight_name));
        click(detail.findViewById(R.id.tv_lease));
        ActivityPersonnelSubmit form = next(detail, ActivityPersonnelSubmit.class);
        type(form, R.id.et_xm, "张三");
        String phone = newPhone();
        type(form, R.id.et_lxdh, phone);
        type(form, R.id.et_zy, "飞行技术");
        type(form, R.id.et_cy, "飞行2000小时");
        click(form.findViewById(R.id.femle));
        click(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The phone typed into the form is the key used to find this test's saved talent order.
        JsonObject order = order("", "talent", phone);
        // The order's talentId of "1" expects the "直升机机长" posting to have id 1, and a sex of "1"
        // is what the femle choice is saved as.
        assertEquals("1", field(order, "talentId"));
        assertEquals("1", field(order, "sex"));
    }

    @Test
    public void aUserPublishesAPostingThatTheRefreshedListShows() throws Exception {
        loginNewUser();
        PersonnelActivity talents = openTalents();
        click(talents.findViewById(R.id.topbar_tv_titlea));
        FabuSubActivity form = next(talents, FabuSubActivity.class);
        // A phone number is appended to the title so the refreshed list's first row can be matched
        // to this posting.
        String title = "飞行签派员" + newPhone();
        type(form, R.id.et_zpgw, title);
        type(form, R.id.et_zwxc, "20");
        type(form, R.id.et_gsmc, "成都通航公司");
        type(form, R.id.et_lxr, "孙女士");
        type(form, R.id.et_lxfs, newPhone());
        type(form, R.id.et_gsdz, "成都市双流区");
        type(form, R.id.et_xlyq, "本科");
        type(form, R.id.et_zjyq, "持签派执照");
        type(form, R.id.et_gsxz, "民营");
        click(form.findViewById(R.id.tv_submit));
        // Submitting without a description shows the toast "描述" and keeps the form open; the
        // second submit happens after the description is filled in.
        assertEquals("描述", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        type(form, R.id.et_description, "负责飞行计划");
        click(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);

        // A downward drag from y 200 to 800 on the refresh layout pulls to refresh, after which
        // the newest posting is expected at index 0.
        drag(talents.findViewById(R.id.refreshLayoutHome), 200, 800);
        waitFor(() -> data(talents).get(0).getTitle().equals(title));
        assertEquals("民营", text(row(list(talents), 0, R.id.rr), R.id.tv_type));
    }

    @Test
    public void theHomeTabsListStopsAtItsLastPageAndActionsWantLogin() throws Exception {
        // Nobody logs in here, so the row's send button and the title action both lead to
        // LoginActivity.
        PersonnelActivity talents = Robolectric.buildActivity(PersonnelActivity.class, openHomeEntry(2)).setup().get();
        waitFor(() -> data(talents).size() >= 3);
        int count = data(talents).size();
        ((NestedScrollView) list(talents).getParent().getParent()).scrollTo(0, 100000);
        drag(talents.findViewById(R.id.refreshLayoutHome), 800, 200);
        // Once the loading dialog has closed, an unchanged row count shows that the list had no
        // further page.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(count, data(talents).size());

        click(row(list(talents), 0, R.id.tv_send));
        next(talents, LoginActivity.class);
        click(talents.findViewById(R.id.topbar_tv_titlea));
        next(talents, LoginActivity.class);
    }

    /** The talent market from the Services tab, once its list has loaded. */
    private static PersonnelActivity openTalents() throws Exception {
        PersonnelActivity talents = Robolectric.buildActivity(PersonnelActivity.class, openService(8)).setup().get();
        // Three or more rows is taken to mean the list has loaded.
        waitFor(() -> data(talents).size() >= 3);
        return talents;
    }

    private static RecyclerView list(PersonnelActivity talents) {
        return (RecyclerView) talents.findViewById(R.id.RecycleCircle);
    }

    @SuppressWarnings("unchecked")
    private static List<TalentBean.DataBean> data(PersonnelActivity talents) {
        // The unchecked cast assumes the list's adapter holds TalentBean.DataBean rows; calling
        // this again after a refresh returns the adapter's current list.
        return ((BaseQuickAdapter<TalentBean.DataBean, ?>) list(talents).getAdapter()).getData();
    }

    private static int position(PersonnelActivity talents, String title) {
        List<TalentBean.DataBean> data = data(talents);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTitle().equals(title)) {
                return i;
            }
        }
        throw new AssertionError(title);
    }

    /** A finger drag on the view from one height to another, in a few moves. */
    private static void drag(View view, float fromY, float toY) {
        // All events share one down time, with the moves at +10 to +40 ms and the up at +50 ms;
        // for a drag from 200 to 800 the moves reach y 350, 500, 650 and 800, always at x 100.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
