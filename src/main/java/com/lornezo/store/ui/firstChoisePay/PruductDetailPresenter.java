/*
 * Fetches a product detail from the repository for an attached view. The result goes to
 * showDetail; a failure is logged and goes to showError with a message built from the error. Only
 * one request is live at a time: a new load cancels the previous subscription, and detaching the
 * view cancels the current one.
 */
package com.lornezo.store.ui.firstChoisePay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class PruductDetailPresenter extends BasePresenter<PruductDetailView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;
    /**
     * Handle of the latest detail request; it is replaced on each load and cancelled on detach.
     */
    private Subscription subscription;


    @Inject
    public PruductDetailPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }


    public void loadPruductDetail(String skuId,String qrProductCode) {
        // With no view attached the call does nothing, so no request is made.
        if (isViewAttached()) {
            // Cancels any earlier request before starting a new one, so an older response cannot
            // reach the view after a newer load has begun.
            RxUtils.unsubscribe(subscription);
            // The repository call runs on the io scheduler, and its callbacks arrive on the
            // Android main thread, where the view may be updated.
            subscription = dataManager.getProductDetail(skuId,qrProductCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Logger.e(e, "There was an error loadList.");
                    String message=getErrorMessage(e);
                    getView().showError(message);
                }

                @Override
                public void onNext(Object o) {
                    // The raw Subscriber receives Object, so each item is cast to PruductDetail;
                    // an item of any other type would throw here.
                    onDetailLoaded((PruductDetail) o);
                }

                public void onDetailLoaded(PruductDetail skuDetail) {
                    getView().showDetail(skuDetail);
                }
            });

        }

    }

    @Override public void attachView(PruductDetailView view) {
        super.attachView(view);
    }

    @Override public void detachView() {
        super.detachView();
        // Cancels the in-flight request when the view detaches.
        if (subscription != null) subscription.unsubscribe();
    }

}
