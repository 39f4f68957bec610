/*
 * Fetches HTML text from StoreRepository.getMemProtocol on an I/O thread and hands it to the
 * attached WebDataView on the main thread, or shows an error message instead. Only one
 * subscription is kept at a time: a new load and detachView both cancel the previous one.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class WebDataPresenter extends BasePresenter<WebDataView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;

    /**
     * The request in flight, if any; replaced on each load.
     */
    private Subscription subscription;

    @Inject
    public WebDataPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(WebDataView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtils.unsubscribe(subscription);
    }

    public void loadUserData() {

        // With no view attached, nothing is requested.
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            // The subscriber is untyped, so each item is cast to String before it reaches
            // loadHtml.
            subscription = dataManager.getMemProtocol().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onNext(Object data) {
                    showUserData((String)data);
                }

                @Override
                public void onCompleted() {


                }

                @Override
                public void onError(Throwable e) {
                    Logger.e(e, "There was an error getUserData.");
                    // The error is logged, and its message form is shown through the view.
                    getView().showMessage(getErrorMessage(e));
                }

                public void showUserData(String data) {
                    getView().loadHtml(data);
                }
            });
        }
    }
}
