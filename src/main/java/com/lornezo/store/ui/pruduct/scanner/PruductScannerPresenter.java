/*
 * Presenter for the product scanner screen. It keeps the StoreRepository and RxBus passed to its
 * constructor. attachView adds nothing beyond the base class, and detachView cancels subscription
 * when one has been stored.
 */
package com.lornezo.store.ui.pruduct.scanner;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

import rx.Subscription;

public class PruductScannerPresenter extends BasePresenter<PruductScannerView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;
    private Subscription subscription;

    @Inject
    public PruductScannerPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(PruductScannerView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // subscription is null unless something has assigned it, so the check avoids a
        // NullPointerException on detach.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
