/*
 * Presenter for the appointment detail screen, built by Dagger with the repository and the event
 * bus; the view is held through BasePresenter's attach and detach.
 */
package com.lornezo.store.ui.appointmentDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

/**
 * Presenter of AppointmentDetailActivity. The screen shows the appointment its list handed over,
 * so this presenter only holds the view.
 */
@ConfigPersistent
public class AppointmentDetailPresenter extends BasePresenter<AppointmentDetailView> {

    private final StoreRepository repository;
    private final RxBus rxBus;

    @Inject
    public AppointmentDetailPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }
}
