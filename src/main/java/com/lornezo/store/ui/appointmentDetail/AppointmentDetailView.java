package com.lornezo.store.ui.appointmentDetail;

import com.lornezo.store.ui.base.BaseView;

/**
 * View of AppointmentDetailActivity. The appointment it shows comes with its intent.
 */
public interface AppointmentDetailView extends BaseView {
}
