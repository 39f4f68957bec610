/*
 * Presenter for the QR code screen. loadList fetches config info from StoreRepository off the main
 * thread. It passes each emitted value to the view's showQrCode, and an error message to
 * showToast. The single subscription field holds the running request, so a new loadList drops the
 * previous one and detachView cancels it.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ExtendCodePresenter extends BasePresenter<ExtendCodeView> {
    private final StoreRepository dataManager;
    private RxBus rxBus;
    private Subscription subscription;

    @Inject
    public ExtendCodePresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(ExtendCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // subscription stays null until loadList has run with a view attached, hence the check.
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadList() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            // subscribeOn moves the repository call onto the io scheduler even though it follows
            // observeOn. observeOn delivers onNext and onError on the main thread, where the view
            // is updated.
            subscription = dataManager.getConfigInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String msg = getErrorMessage(e);
                            getView().showToast(msg);
                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emitted item must be a String; anything else throws
                            // ClassCastException here.
                            showResult((String) o);
                        }

                        private void showResult(String data) {
                            getView().showQrCode(data);
                        }
                    });
        }
    }

}
