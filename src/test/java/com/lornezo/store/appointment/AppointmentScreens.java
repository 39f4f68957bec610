/*
 * Finds the list view of an appointment screen. A reply screen's tab is read through the tag its
 * view pager gives the page fragment; any other screen is read through its window. rows and row
 * build on page to reach adapter items, and tapFirstRow adds a wait, a layout pass and a click.
 */
package com.lornezo.store.appointment;

import static com.lornezo.store.StoreTestSupport.idleUntil;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.ui.appointmentReply.AppointmentAdapter;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;

/** The appointment lists as the tests see them: the rows of a screen (or of a tab), a tap on a row's button. */
public final class AppointmentScreens {
    private AppointmentScreens() {
    }

    /** The list of a today screen, or of the tab a reply screen shows (its position in AppointmentTabs.getAll()). */
    public static View page(Activity screen, int tab) {
        if (screen instanceof AppointmentReplyActivity) {
            // The tag has the form "android:switcher:<pager id>:<position>". A tab whose fragment
            // doesn't exist yet gives null here, and getView then throws a NullPointerException.
            return ((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_appointment + ":" + tab).getView();
        }
        // For any other screen, tab is ignored.
        return screen.getWindow().getDecorView();
    }

    public static RecyclerView rows(Activity screen) {
        return page(screen, 0).findViewById(R.id.rv_appointment);
    }

    public static AppointmentInfo row(Activity screen, int position) {
        return ((AppointmentAdapter) rows(screen).getAdapter()).getItem(position);
    }

    /** Waits for the first tab's (or the screen's) rows, then taps a button of its first row. */
    public static AppointmentInfo tapFirstRow(Activity screen, int buttonId) {
        final RecyclerView rows = rows(screen);
        idleUntil("the appointments", () -> rows.getAdapter().getItemCount() > 0);
        // The item is read before the click, so the caller still holds the appointment even if the
        // click removes its row.
        AppointmentInfo first = row(screen, 0);
        rows.measure(0, 0);
        // Without this layout pass there is no view holder for position 0 to click.
        rows.layout(0, 0, 1080, 100000);
        StoreTestSupport.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(buttonId));
        return first;
    }
}
