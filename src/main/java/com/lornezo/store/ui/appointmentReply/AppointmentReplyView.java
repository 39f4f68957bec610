package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.ui.base.BaseView;

/**
 * View of AppointmentReplyActivity, the host of the appointment tabs; the lists themselves report
 * through AppointmentListView.
 */
public interface AppointmentReplyView extends BaseView {
}
