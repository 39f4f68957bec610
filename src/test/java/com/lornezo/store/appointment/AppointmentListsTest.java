/*
 * Logs in as staff against ServerRule's stub server and opens the home screen. Each test then
 * drives an appointment screen from its home tile and checks the result both in the shown rows and
 * in the server's stored appointment JSON. Each wait goes through idleUntil with a condition,
 * because the server answers off the main thread. Helpers reach a screen's rows through
 * AppointmentScreens, read a badge count through the repository's blocking calls, and look up a
 * stored appointment by id.
 */
package com.lornezo.store.appointment;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.appointment.AppointmentScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.home.Home;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.main.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The appointment lists the home tiles open — pages by tab, today's lists, handling one, its detail. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentListsTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * The home screen opened before each test; every screen in these tests is started by tapping
     * one of its tiles.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        StoreTestSupport.loginAsStaff(rule.server);
        main = Home.open();
    }

    @Test
    public void theAllTabLoadsPageByPageUntilTheLastPage() {
        final int all = rule.server.state.all("appointments").size();
        // Between 11 and 20 appointments gives exactly two pages: a full first page of 10, then a
        // second page that ends the list.
        assertTrue("the data file holds more than a page of appointments", all > 10 && all <= 20);
        Activity screen = pending();
        // Tab position 5 is the one this test pages through; its page is looked up twice to reach
        // both the list and the pull frame that wraps it.
        final RecyclerView rows = AppointmentScreens.page(screen, 5).findViewById(R.id.rv_appointment);
        PtrFrameLayout frame = AppointmentScreens.page(screen, 5).findViewById(R.id.pf_appointment);
        idleUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // pullUp reports true while another page can still load.
        assertTrue(Home.pullUp(frame, rows));
        // Moves the clock on 600 ms so the load started by the pull can run.
        Home.advance(600);
        idleUntil("the last page", () -> rows.getAdapter().getItemCount() == all);
        // Once every appointment is shown, a further pull loads nothing and pullUp reports false.
        assertFalse(Home.pullUp(frame, rows));
    }

    @Test
    public void todaysListsShowTheirAppointmentsAndAnArrivalIsConfirmed() {
        final Activity cancelled = Home.start(Home.tap(main, "store.appointment.cancel.list"), AppointmentTodayCancelActivity.class);
        // Expected counts come from the server through the repository, so they follow the data
        // file rather than fixed numbers.
        final int cancelledToday = count("8");
        idleUntil("today's cancelled", () -> rows(cancelled).getAdapter().getItemCount() == cancelledToday);
        final Activity today = Home.start(Home.tap(main, "store.appointment.today.list"), AppointmentTodayActivity.class);
        final int due = count("6");
        AppointmentInfo first = AppointmentScreens.tapFirstRow(today, R.id.tv_confirm);
        // A confirmed arrival leaves today's list, so the row count drops from due to due - 1, and
        // the stored status becomes "5".
        idleUntil("the arrival confirmed", () -> rows(today).getAdapter().getItemCount() == due - 1);
        assertEquals("5", appointment(first.id()).get("status").getAsString());
    }

    @Test
    public void refusingOneWithAReasonTakesItOffThePendingTab() {
        Activity screen = pending();
        AppointmentInfo first = AppointmentScreens.tapFirstRow(screen, R.id.tv_refuse);
        // Refusing opens a dialog with a reason field, which editText finds by searching the
        // dialog's view tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("客满");
        StoreTestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The server record is checked first; the row check after it waits for the list to drop
        // the refused appointment.
        idleUntil("the refusal", () -> "2".equals(appointment(first.id()).get("status").getAsString()));
        assertEquals("客满", appointment(first.id()).get("refuseReason").getAsString());
        idleUntil("the row gone", () -> !first.id().equals(AppointmentScreens.row(screen, 0).id()));
    }

    @Test
    public void aRefusedHandleKeepsTheRowAndSaysWhy() {
        Activity screen = pending();
        final RecyclerView rows = rows(screen);
        idleUntil("the appointments", () -> rows.getAdapter().getItemCount() > 0);
        // Only the stored status changes, so the row still shows "0" while the accept request
        // meets status "3" and gets refused.
        appointment(AppointmentScreens.row(screen, 0).id()).addProperty("status", "3");
        AppointmentInfo first = AppointmentScreens.row(screen, 0);
        assertEquals("该预约当前状态不可进行此操作，请刷新",
                StoreTestSupport.toastAfter(() -> AppointmentScreens.tapFirstRow(screen, R.id.tv_accept)));
        assertEquals(first.id(), AppointmentScreens.row(screen, 0).id());
        // The refused handle leaves the row's local status at "0" as well as keeping the row.
        assertEquals("0", AppointmentScreens.row(screen, 0).status());
    }

    @Test
    public void openingOneShowsItAndItsRights() {
        Activity screen = pending();
        final RecyclerView rows = rows(screen);
        idleUntil("the appointments", () -> rows.getAdapter().getItemCount() > 0);
        // RecyclerView creates view holders only during layout; a 100000 px tall layout makes sure
        // row 0 is bound before it is clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        AppointmentInfo first = AppointmentScreens.row(screen, 0);
        StoreTestSupport.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Home.start(shadowOf(screen).getNextStartedActivity(), AppointmentDetailActivity.class);
        assertEquals(first.id(), ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        JsonObject stored = appointment(first.id());
        // The detail screen shows both rights arrays in one list, so the expected row count is
        // their sum; for example, 2 + 1 gives 3 rows.
        int rights = stored.getAsJsonArray("rights").size() + stored.getAsJsonArray("storeRights").size();
        assertTrue(rights > 0);
        assertEquals(rights, ((RecyclerView) detail.findViewById(R.id.rv_rights)).getAdapter().getItemCount());
        assertFalse(((TextView) detail.findViewById(R.id.tv_status)).getText().toString().isEmpty());
    }

    /**
     * Searches depth-first and returns the first EditText found, or null if the tree holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private Activity pending() {
        return Home.start(Home.tap(main, "store.appointment.list"), AppointmentReplyActivity.class);
    }

    /** A home badge's count as the server answers it: pending ("0"), today's ("6") or today's cancelled ("8"). */
    private static int count(String status) {
        StoreRepository repository = StoreTestSupport.repository();
        // "0" maps to the pending count, "6" to today's and any other value to today's cancelled
        // count. toBlocking().first() waits for the first answer, and parseInt throws if the count
        // isn't numeric.
        return Integer.parseInt(status.equals("0") ? repository.getAppointmentPendingCount().toBlocking().first().count()
                : status.equals("6") ? repository.getAppointmentTodayCount().toBlocking().first().count()
                : repository.getAppointmentTodayCancelCount().toBlocking().first().count());
    }

    private JsonObject appointment(String id) {
        // Looks up the record whose "id" field matches, in the server state's "appointments"
        // collection.
        return rule.server.state.find("appointments", "id", id);
    }
}
