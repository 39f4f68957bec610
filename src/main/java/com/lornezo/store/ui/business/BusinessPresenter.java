/*
 * Presenter for a BusinessView that only keeps the StoreRepository and RxBus given to its
 * constructor. Attach and detach go straight to BasePresenter, and it starts no requests of its
 * own.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

@ConfigPersistent
public class BusinessPresenter extends BasePresenter<BusinessView> {
    private final StoreRepository dataRepository;
    private final RxBus rxBus;

    @Inject
    public BusinessPresenter(StoreRepository dataRepository, RxBus rxBus) {

        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(BusinessView mvpView) {
        super.attachView(mvpView);
    }
}
