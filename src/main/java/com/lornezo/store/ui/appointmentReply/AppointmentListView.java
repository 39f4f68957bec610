/*
 * Contract between AppointmentListPresenter and the screens that list appointments: one callback
 * per loaded page, one for failures and one after a successful status change.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.ui.base.BaseView;

/**
 * Callbacks AppointmentListPresenter gives the appointment lists (AppointmentFragment and the two
 * today screens).
 */
public interface AppointmentListView extends BaseView {
    /**
     * refresh replaces the list with this page, otherwise it is appended. isLastPage is true once
     * the rows shown reach the total.
     */
    void showAppointments(PageResult<AppointmentInfo> pageResult, boolean refresh, boolean isLastPage);

    /**
     * Called for both failed loads and failed status changes, with the text to show.
     */
    void showError(String message);

    /**
     * The server took the new status; appointment already carries it.
     */
    void showHandleSuccess(AppointmentInfo appointment);
}
