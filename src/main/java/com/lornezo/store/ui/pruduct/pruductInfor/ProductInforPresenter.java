/*
 * Loads the image list for a barcode from the repository and passes it to the attached view.
 * loadProducts runs the request on an IO thread and delivers results on the Android main thread.
 * Before starting, it hands the previous load to RxUtils. detachView unsubscribes both held
 * subscriptions, so results stop reaching a view that is gone. attachView must be called first, or
 * loadProducts does nothing.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ProductInforPresenter extends BasePresenter<ProductInforView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;
    private Subscription subscription;

    /**
     * Handle for the current image load; it is replaced on each loadProducts call and unsubscribed
     * in detachView.
     */
    private Subscription listSubscription;

    @Inject
    public ProductInforPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override public void attachView(ProductInforView mvpView) {
        super.attachView(mvpView);
    }

    @Override public void detachView() {
        super.detachView();
        if (listSubscription != null) listSubscription.unsubscribe();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadProducts(String barcode) {
        // With no view attached, the call is a silent no-op and no request is made.
        if (isViewAttached()) {
            RxUtils.unsubscribe(listSubscription);
            listSubscription = dataManager.uploadImage(barcode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override public void onCompleted() {
                        }
                        @Override public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            // The throwable is logged and then turned into text by getErrorMessage
                            // from the base presenter, and that text goes to the view as is.
                            String message = getErrorMessage(e);
                            getView().showError(message);
                        }

                        @Override public void onNext(Object o) {
                            showItems((List<String>)o);
                        }

                        private void showItems(List<String> images) {
                            getView().showItems(images);
                        }
                    });
        }
    }




}
