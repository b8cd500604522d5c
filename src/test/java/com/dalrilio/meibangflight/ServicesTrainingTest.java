/*
 * Walks the training flow against the stub server's three courses: the Services grid entry, the
 * course list and its filter, a course page, the sign-up form and payment. openCourseList,
 * openCourse, fillSignUp and openPayment each take the activity the previous step started, so they
 * must be called in that order. The tests check both the screens and what the server stores:
 * favourites, orders, order states and the balance. One test starts logged out to reach the login
 * and real-name gates.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.MoneybagActivity;
import com.dalrilio.meibangflight.ui.PaymentActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainListActivity;
import com.dalrilio.meibangflight.ui.TrainSubmitActivity;
import com.dalrilio.meibangflight.util.DropDownMenu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Store;

/** Training: the course list and its filter, the course page with favourite and share, sign-up and payment. */
public class ServicesTrainingTest extends ServicesTest {

    @Test
    public void userSignsUpForACourseAndPaysTheDepositFromTheBalance() throws Exception {
        Store.User user = loginUser(true);
        // 8000 less the 5000 deposit leaves the 3000.00 asserted at the end.
        user.balance = new BigDecimal("8000.00");
        TrainListActivity courses = openCourseList();
        TrainDetailsActivity course = openCourse(courses, 0);
        assertEquals("5000元", text(page(course), R.id.tv_dingjin));

        click(course.findViewById(R.id.tv_collection));
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Favourites of type "3" are the training ones; the first is train 1, the course at list
        // position 0.
        assertEquals("1", favourites(user, "3").get(0).get("trainId").getAsString());
        click(course.findViewById(R.id.tv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin_share).performClick();
        // The share through tv_weixin_share cannot finish under the test, so the test only expects
        // a toast containing onError.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("onError"));

        click(page(course).findViewById(R.id.tv_train));
        TrainSubmitActivity submit = next(course, TrainSubmitActivity.class);
        assertTrue(shadowOf((WebView) submit.findViewById(R.id.wb_help)).getLastLoadedUrl().endsWith("mbfxExplanation/trainNotice"));
        fillSignUp(submit);
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        JsonObject order = lastOrder(user);
        // The type stored is the one of the third licence choice that fillSignUp taps.
        assertEquals("固定翼私照", order.get("type").getAsString());
        assertEquals("赵六", order.get("contact").getAsString());

        // The finished sign-up screen started the payment screen, so it is taken from submit.
        PaymentActivity payment = openPayment(submit);
        assertEquals("￥5000.00", text(payment, R.id.tv_order_money));
        // rb_zhifubao is hidden on this payment screen.
        assertEquals(View.GONE, payment.findViewById(R.id.rb_zhifubao).getVisibility());
        payWithPassword(payment, PAY_PASSWORD);
        waitFor(payment::isFinishing);
        assertEquals("已支付", ShadowToast.getTextOfLatestToast());
        assertEquals("2", lastOrder(user).get("state").getAsString());
        // The user object is the server's own record, so the deduction shows here directly:
        // 8000.00 - 5000.00 = 3000.00.
        assertEquals(new BigDecimal("3000.00"), user.balance);
    }

    @Test
    public void signUpFromTheServicesTabPaysTheShownCoursesDeposit() throws Exception {
        loginUser(true);
        MainActivity main = openServices();
        // Training row 2 of the tab is train 3, whose deposit is 1000.
        click(row((RecyclerView) servicesTab(main).findViewById(R.id.rh_train), 2));
        TrainDetailsActivity course = next(main, TrainDetailsActivity.class);
        waitFor(() -> text(page(course), R.id.tv_dingjin).equals("1000元"));
        click(page(course).findViewById(R.id.tv_train));
        TrainSubmitActivity submit = next(course, TrainSubmitActivity.class);
        fillSignUp(submit);
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        PaymentActivity payment = openPayment(submit);
        // tv_yuan_money shows the plain amount, while tv_order_money shows it with two decimals.
        assertEquals("￥1000", text(payment, R.id.tv_yuan_money));
        assertEquals("￥1000.00", text(payment, R.id.tv_order_money));
    }

    @Test
    public void detailsTabShowsTheCoursesPageAndLeadsToSignUp() throws Exception {
        loginUser(true);
        // List position 1 is train 2, so its details page URL ends in id=2.
        TrainDetailsActivity course = openCourse(openCourseList(), 1);
        ((TabLayout) course.findViewById(R.id.collectTablay)).getTabAt(1).select();
        // Selecting tab 1 creates the second fragment, and its view holds the details page.
        View details = course.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shadowOf((WebView) details.findViewById(R.id.wb_help)).getLastLoadedUrl().endsWith("page/train?id=2"));
        click(details.findViewById(R.id.tv_train));
        assertEquals(TrainSubmitActivity.class.getName(), started(course));
    }

    @Test
    public void courseListFiltersByModelAndStopsAfterItsLastPage() throws Exception {
        TrainListActivity courses = openCourseList();
        RecyclerView rows = list(courses.findViewById(R.id.dropDownMenu));
        pick(courses, 1, 2);
        // Filter entry 2 of menu tab 1 leaves one course: the one the Services tab shows at its
        // training row 1.
        waitFor(() -> count(rows) == 1 && text(row(rows, 0), R.id.tv_flight_name).equals("直升机驾驶员培训"));
        ((DropDownMenu) courses.findViewById(R.id.dropDownMenu)).tabMenuView.getChildAt(0).performClick();
        // After the first menu tab is tapped, the list is expected to show all three courses
        // again.
        waitFor(() -> count(rows) == 3);
        loadMore(rows);
        // Three rows are all there is, so loadMore still shows its dialog but adds nothing.
        assertEquals(3, count(rows));
    }

    @Test
    public void signUpFromTheListRefusesMissingFields() throws Exception {
        Store.User user = loginUser(true);
        TrainListActivity courses = openCourseList();
        // A row's tv_consult opens the sign-up form directly, here for train 2.
        click(row(list(courses.findViewById(R.id.dropDownMenu)), 1).findViewById(R.id.tv_consult));
        TrainSubmitActivity submit = next(courses, TrainSubmitActivity.class);
        // The form checks the licence type first, then name, phone, address and ID number. Each
        // loop turn submits, expects the message for the first empty field, then fills that field.
        click(submit.findViewById(R.id.tv_submit));
        assertEquals("请选择执照类型", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) submit.findViewById(R.id.time_flowlayout1)).getChildAt(0).performClick();
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_location, R.id.et_code};
        String[] messages = {"请输入姓名", "请输入手机号", "请输入地址", "请输入身份证号码"};
        for (int i = 0; i < fields.length; i++) {
            click(submit.findViewById(R.id.tv_submit));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(submit, fields[i], "x");
        }
        // Nothing reaches the server until every field passes.
        assertTrue(server.store().orders(user.userId).isEmpty());
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        assertEquals("2", lastOrder(user).get("trainId").getAsString());
    }

    @Test
    public void loggedOutOrUncertifiedUserIsStoppedBeforeSigningUp() throws Exception {
        // A logged-out user is sent to login from a row's tv_consult, from the favourite button
        // and from sign-up.
        TrainListActivity courses = openCourseList();
        click(row(list(courses.findViewById(R.id.dropDownMenu)), 0).findViewById(R.id.tv_consult));
        assertEquals(LoginActivity.class.getName(), started(courses));
        TrainDetailsActivity course = openCourse(courses, 0);
        click(course.findViewById(R.id.tv_collection));
        assertEquals(LoginActivity.class.getName(), started(course));
        click(page(course).findViewById(R.id.tv_train));
        assertEquals(LoginActivity.class.getName(), started(course));
        assertEquals("请先登录再进行其他操作", ShadowToast.getTextOfLatestToast());

        loginUser(false);
        // The course list and page are opened again after logging in.
        TrainDetailsActivity again = openCourse(openCourseList(), 0);
        click(page(again).findViewById(R.id.tv_train));
        // A logged-in user who is not certified is sent to certification instead of the form.
        assertEquals(CertificationActivity.class.getName(), started(again));
        assertEquals("您尚未进行实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentRefusesAWrongPasswordAndALowBalance() throws Exception {
        Store.User user = loginUser(true);
        user.balance = new BigDecimal("20000.00");
        TrainListActivity courses = openCourseList();
        click(row(list(courses.findViewById(R.id.dropDownMenu)), 1).findViewById(R.id.tv_consult));
        TrainSubmitActivity submit = next(courses, TrainSubmitActivity.class);
        fillSignUp(submit);
        click(submit.findViewById(R.id.tv_submit));
        waitFor(submit::isFinishing);
        PaymentActivity payment = openPayment(submit);
        // The wrong password is refused first. Then 9.00 is below the train-2 order's 10000, so
        // the right password meets the low-balance path, which opens the wallet.
        payWithPassword(payment, "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        user.balance = new BigDecimal("9.00");
        payWithPassword(payment, PAY_PASSWORD);
        waitFor(() -> "余额不足请充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MoneybagActivity.class.getName(), started(payment));
        // Neither refusal changes the order, which stays unpaid in state "1".
        assertEquals("1", lastOrder(user).get("state").getAsString());
    }

    private static TrainListActivity openCourseList() throws Exception {
        // Grid entry 6 opens the course list.
        TrainListActivity courses = next(openEntry(6), TrainListActivity.class);
        // Waits for all three courses and then for every reply, so filters picked later are not
        // undone.
        waitFor(() -> count(list(courses.findViewById(R.id.dropDownMenu))) == 3);
        waitForReplies();
        return courses;
    }

    /** Opens the course of the row and waits for its page to load. */
    private static TrainDetailsActivity openCourse(TrainListActivity courses, int position) throws Exception {
        RecyclerView rows = list(courses.findViewById(R.id.dropDownMenu));
        // The row's title is read before the tap so the opened page can be matched to it.
        String title = text(row(rows, position), R.id.tv_flight_name);
        click(row(rows, position).findViewById(R.id.rr));
        TrainDetailsActivity course = next(courses, TrainDetailsActivity.class);
        // The page counts as loaded once it shows the same title.
        waitFor(() -> text(page(course), R.id.tv_flight_name).equals(title));
        return course;
    }

    /** Fills every field of the sign-up form, with the third licence type. */
    private static void fillSignUp(TrainSubmitActivity submit) {
        ((ViewGroup) submit.findViewById(R.id.time_flowlayout1)).getChildAt(2).performClick();
        type(submit, R.id.et_name, "赵六");
        type(submit, R.id.et_phone, "13600000000");
        type(submit, R.id.et_location, "北京");
        type(submit, R.id.et_code, "110101199001011234");
    }

    /** The payment screen the sign-up started, once it shows the balance. */
    private static PaymentActivity openPayment(TrainSubmitActivity submit) throws Exception {
        PaymentActivity payment = next(submit, PaymentActivity.class);
        // The amount only starts with ￥ once the order's reply is shown, and the tests read it
        // after that.
        waitFor(() -> text(payment, R.id.tv_order_money).startsWith("￥"));
        return payment;
    }
}
