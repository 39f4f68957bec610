/*
 * Presenter for the appointment tab host, built by Dagger with the repository and the event bus;
 * the view is held through BasePresenter's attach and detach, which the activity calls in onCreate
 * and onDestroy.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

/**
 * Presenter of the tab host AppointmentReplyActivity. Each tab loads and handles its appointments
 * through its own AppointmentListPresenter, so this one only holds the view.
 */
@ConfigPersistent
public class AppointmentReplyPresenter extends BasePresenter<AppointmentReplyView> {

    private final StoreRepository repository;
    private final RxBus rxBus;

    @Inject
    public AppointmentReplyPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }
}
