/*
 * Manages passengers through the passenger list reached from the order form, and checks the result
 * against the stub server's passenger query. Adding, editing and deleting each go to the server,
 * and the list screen reloads from it, which the tests see through row counts. The second test
 * checks that a deleted passenger drops out of the ticked set handed back to the order form. The
 * third walks the add form's refusals in order (name, ID number, weight), then saves and reopens
 * the passenger with the same type.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalrilio.meibangflight.ui.AddPersonActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.NewPersonActivity;
import com.dalrilio.meibangflight.ui.PersonDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The passengers of the user, kept on the server: added, edited and deleted from the order form. */
public class ExperiencePassengerTest extends ExperienceAppTest {

    @Test
    public void passengersAreAddedEditedAndDeleted() throws Exception {
        Store.User user = loginBookingUser();
        FlightDetailActivity detail = openDetail(openExperienceList().get(), 0);
        choosePackage(detail, R.id.guige_flowlayout, 0);
        ActivityController<NewPersonActivity> people = openPassengers(reserve(detail).get());
        addPassenger(people, "李四", "110101199202021234");
        addPassenger(people, "王五", "110101199303031234");
        // Both additions are stored on the server, not just shown on screen.
        assertEquals(2, passengers(user).size());

        RecyclerView rows = (RecyclerView) people.get().findViewById(R.id.rh_flight);
        // Row 0 is the first passenger added.
        click(row(rows, 0).findViewById(R.id.btn_change));
        AddPersonActivity edit = next(people.get(), AddPersonActivity.class);
        assertEquals("修改乘机人", text(edit, R.id.topbar_tv_title));
        ((EditText) edit.findViewById(R.id.et_person_name)).setText("李四四");
        // The title bar action saves, and the edit screen finishes once the server accepts.
        click(edit.findViewById(R.id.topbar_tv_titlea));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Deleting row 1 removes the second passenger, so only the edited first one is left.
        click(row(rows, 1).findViewById(R.id.btn_del));
        waitFor(() -> count(rows) == 1);
        JsonArray left = passengers(user);
        assertEquals(1, left.size());
        assertEquals("李四四", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void deletingATickedPassengerLeavesOnlyThePassengersTickedAfterwards() throws Exception {
        loginBookingUser();
        FlightDetailActivity detail = openDetail(openExperienceList().get(), 0);
        choosePackage(detail, R.id.guige_flowlayout, 0);
        ActivityController<NewPersonActivity> people = openPassengers(reserve(detail).get());
        addPassenger(people, "李四", "110101199202021234");
        addPassenger(people, "王五", "110101199303031234");
        RecyclerView rows = (RecyclerView) people.get().findViewById(R.id.rh_flight);
        // Both passengers are ticked before row 0 is deleted.
        click(row(rows, 0).findViewById(R.id.select_checkbox));
        click(row(rows, 1).findViewById(R.id.select_checkbox));
        click(row(rows, 0).findViewById(R.id.btn_del));
        waitFor(() -> count(rows) == 1);

        // Only the passenger that is still ticked and still present goes back to the order form.
        RecyclerView chosen = (RecyclerView) takePassengers(people.get()).get().findViewById(R.id.rh_flight);
        assertEquals(1, count(chosen));
        // The row's number text starts with the passenger name.
        assertTrue(((TextView) row(chosen, 0).findViewById(R.id.tv_number)).getText().toString().startsWith("王五"));
    }

    @Test
    public void passengerFormRefusesMissingFieldsAndReopensWithItsType() throws Exception {
        loginBookingUser();
        // Opens the passenger list directly, without going through the order form.
        ActivityController<NewPersonActivity> people = Robolectric.buildActivity(NewPersonActivity.class).setup();
        click(people.get().findViewById(R.id.tv_new_person));
        AddPersonActivity add = next(people.get(), AddPersonActivity.class);
        // Each save with fields missing shows the toast for the first of them, in the order name,
        // ID number, weight.
        click(add.findViewById(R.id.topbar_tv_titlea));
        assertEquals("输入乘客姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_person_name)).setText("李四");
        click(add.findViewById(R.id.topbar_tv_titlea));
        assertEquals("输入持件人证件号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_person_number)).setText("110101199202021234");
        click(add.findViewById(R.id.topbar_tv_titlea));
        assertEquals("请填写真实体重", ShadowToast.getTextOfLatestToast());

        // This view opens the ticket explanation page.
        click(add.findViewById(R.id.textView16));
        PersonDetailActivity notice = next(add, PersonDetailActivity.class);
        assertPage(notice, "mbfxExplanation/ticketsExplanation", "购票说明");

        ((EditText) add.findViewById(R.id.et_person_weight)).setText("70");
        // Chooses the adult type, which the edit screen must show checked when it reopens.
        click(add.findViewById(R.id.rb_adult));
        click(add.findViewById(R.id.topbar_tv_titlea));
        waitFor(add::isFinishing);
        // The list reloads from the server when it resumes after the add screen finishes.
        people.pause().resume();
        RecyclerView rows = (RecyclerView) people.get().findViewById(R.id.rh_flight);
        waitFor(() -> count(rows) == 1);
        click(row(rows, 0).findViewById(R.id.btn_change));
        AddPersonActivity edit = next(people.get(), AddPersonActivity.class);
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_adult)).isChecked());
    }

    private static JsonArray passengers(Store.User user) throws Exception {
        // Asks the server for the user's passengers and returns its data array.
        return post("getPassenger", "{\"userId\":\"" + user.userId + "\"}").getAsJsonArray("data");
    }
}
