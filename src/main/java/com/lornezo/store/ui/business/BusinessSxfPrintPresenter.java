/*
 * Sends the print outcome of an order to the store repository on behalf of the print screen.
 * updatePrintStatus keeps one repository request open at a time. It runs that request on the io
 * scheduler and delivers results on the main thread. detachView cancels whatever request is still
 * open, and attachView must come before any update takes effect.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

@ConfigPersistent
public class BusinessSxfPrintPresenter extends BasePresenter<BusinessSxfPrintView> {

    private final StoreRepository dataManager;
    private final RxBus rxBus;
    /**
     * The one open status request; it is replaced on each update and cancelled on detach.
     */
    private rx.Subscription subscription;

    @Inject
    public BusinessSxfPrintPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        if(subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(BusinessSxfPrintView mvpView) {
        super.attachView(mvpView);
    }

    public void updatePrintStatus(String orderId, String result) {
        // A blank order id or a detached view ends the call without a request, so an update sent
        // before attachView or after detachView is dropped.
        if (StringUtils2.isBlank(orderId)) return;
        if (!isViewAttached()) {
            return;
        }
        // The earlier request is unsubscribed first; when the print screen sends two updates in a
        // row, the first is cancelled if it has not finished.
        RxUtils.unsubscribe(subscription);
        subscription = dataManager.printOrder(orderId, result)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(Object o) {
                    }
                });

    }

}
