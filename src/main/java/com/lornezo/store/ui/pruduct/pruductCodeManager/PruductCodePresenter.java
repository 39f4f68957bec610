/*
 * Loads one product's detail for an attached view and reports the result or an error back to it.
 * loadDetail asks StoreRepository for the detail by imei and code, runs the request on the IO
 * scheduler and delivers results on the Android main thread. The item goes to the view's
 * showDetail, and a failure goes to showError as text from getErrorMessage. The single
 * subscription field holds the latest request and is cancelled when a new load starts and when the
 * view detaches, so attachView must come before loadDetail.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.StoreRepository;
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
public class PruductCodePresenter extends BasePresenter<PruductCodeView> {
    private final StoreRepository dataManager;
    private Subscription subscription;
    private RxBus rxBus;

    @Inject
    public PruductCodePresenter(StoreRepository mDataManager, RxBus rxBus) {
        dataManager = mDataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(PruductCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any load has been started.
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadDetail(String imei, String code) {
        // Without an attached view no request is made and the call does nothing.
        if (!isViewAttached()) return;
        // Cancelling the previous request first keeps an older, slower response from overwriting
        // the view after a newer load.
        RxUtils.unsubscribe(subscription);
        subscription = dataManager.getProductDetail(imei, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PruductDetail>() {
                    @Override
                    public void onNext(PruductDetail pruductDetail) {
                        showDetail(pruductDetail);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        Logger.e(e, "There was an error loadList.");
                        // Only the derived message reaches the view; the full throwable is kept in
                        // the log line above.
                        String errorMessage = getErrorMessage(e);
                        getView().showError(errorMessage);
                    }

                    public void showDetail(PruductDetail pruductDetail) {
                        getView().showDetail(pruductDetail);
                    }
                });
    }

}
