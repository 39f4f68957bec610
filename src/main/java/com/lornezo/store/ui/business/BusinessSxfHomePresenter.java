/*
 * Presenter for the home screen that stores the injected StoreRepository and RxBus and sends no
 * requests yet. Attaching and detaching only delegate to BasePresenter, so there is nothing of its
 * own to release.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

@ConfigPersistent
public class BusinessSxfHomePresenter extends BasePresenter<BusinessSxfHomeView> {
    private final StoreRepository dataRepository;
    private final RxBus rxBus;

    @Inject
    public BusinessSxfHomePresenter(StoreRepository dataRepository, RxBus rxBus) {

        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(BusinessSxfHomeView mvpView) {
        super.attachView(mvpView);
    }

}
