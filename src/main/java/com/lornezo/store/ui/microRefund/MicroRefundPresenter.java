/*
 * Sends a refund request for the attached view and delivers the result on the Android main thread.
 * refund cancels any earlier request, runs the repository call on the io scheduler, and hands a
 * RefundInfo to showRefundResult or an error message to showMessage. detachView cancels the
 * request in flight, so no callback reaches a view that is gone.
 */
package com.lornezo.store.ui.microRefund;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

@ConfigPersistent
public class MicroRefundPresenter extends BasePresenter<MicroRefundView> {

    private final StoreRepository dataManager;
    /**
     * Holds only the latest request; refund replaces it and detachView cancels it.
     */
    private Subscription subscription;

    @Inject
    public MicroRefundPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void refund(String orderNo,String refundMoney) {
        // Without a view there is nothing to report to, so no request is made.
        if (!isViewAttached()) return;

        // Cancels the previous request so only one result reaches the view.
        RxUtils.unsubscribe(subscription);
        subscription = dataManager.requestRefund(orderNo,refundMoney)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object consumeResult) {
                        // Each emitted item is cast to RefundInfo, so requestRefund must emit that
                        // type.
                        handleResult((RefundInfo) consumeResult);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        com.orhanobut.logger.Logger.e(t, "There was an error loadMessageList.");
                        // getErrorMessage from the base class turns the throwable into text for
                        // the user.
                        String errorMessage = getErrorMessage(t);
                        getView().showMessage(errorMessage);
                    }

                    public void handleResult(RefundInfo refundResult) {
                            getView().showRefundResult(refundResult);
                    }
                });
    }
}
