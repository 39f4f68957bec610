/*
 * Supplies the three hooks that AppointmentTodayActivity declares for today's cancelled
 * appointments: the status filter, the screen title and the injection into this concrete type.
 */
package com.lornezo.store.ui.appointmentReply;

import android.content.Context;
import android.content.Intent;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.appointment.AppointmentStatus;

/**
 * Today's cancelled appointments; a row's button confirms the cancellation.
 */
public class AppointmentTodayCancelActivity extends AppointmentTodayActivity {

    /**
     * The intent carries no extras, because the screen gets its status from getStatus.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AppointmentTodayCancelActivity.class);
    }

    @Override
    String getStatus() {
        return AppointmentStatus.TODAY_CANCEL.getStatus();
    }

    @Override
    String getScreenTitle() {
        return getString(R.string.appointment_cancel_title_label);
    }

    @Override
    void injectSelf() {
        // Injection uses this subclass type, so the component must offer an inject method for it.
        getActivityComponent().inject(this);
    }
}
