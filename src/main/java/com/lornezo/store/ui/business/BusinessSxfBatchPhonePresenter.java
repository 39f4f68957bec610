/*
 * Presenter for the batch phone screen that holds the injected StoreRepository and RxBus but sends
 * no requests yet. Its attachView and detachView add nothing to BasePresenter, and it keeps no
 * subscription that would need releasing.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

@ConfigPersistent
public class BusinessSxfBatchPhonePresenter extends BasePresenter<BusinessSxfBatchPhoneView> {
    private final StoreRepository dataRepository;
    private final RxBus rxBus;

    @Inject
    public BusinessSxfBatchPhonePresenter(StoreRepository dataRepository, RxBus rxBus) {

        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(BusinessSxfBatchPhoneView mvpView) {
        super.attachView(mvpView);
    }
}
