/*
 * Sends the reverse request for a hotel micro-pay order and reports the outcome to an attached
 * MicroReverseView. queryReverse passes the previous subscription to RxUtils.unsubscribe and then
 * calls StoreRepository.reverseHotelMicroPay on the IO scheduler. The result is delivered on the
 * Android main thread: a success goes to onReverseSuccess and a failure to showError. The one
 * subscription field is shared by queryReverse and detachView, so detaching cancels the latest
 * request.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class MicroEcReversePresenter extends BasePresenter<MicroReverseView> {

    private final StoreRepository dataManager;
    private rx.Subscription subscription;
    private RxBus rxBus;

    @Inject
    public MicroEcReversePresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing stops further callbacks, so onNext and onError no longer reach getView()
        // once the view is gone.
        if (subscription != null) subscription.unsubscribe();
    }


    /**
     * Does nothing while no view is attached, so no request is sent before attachView or after
     * detachView.
     */
    public void queryReverse(String authCode,String payChannel,String authDeadline) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            subscription =
                    dataManager.reverseHotelMicroPay(authCode,payChannel,authDeadline)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .subscribe(new rx.Subscriber<HotelMicroReverseInfo>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onNext(HotelMicroReverseInfo data) {
                                    onSuccess(data);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    com.orhanobut.logger.Logger.e(e,"There was an error loadMessageList.");
                                    // getErrorMessage is inherited; its text is what the view
                                    // receives in showError.
                                    String message = getErrorMessage(e);
                                    MicroEcReversePresenter.this.getView().showError(message);
                                }

                                public void onSuccess(HotelMicroReverseInfo data) {
                                        MicroEcReversePresenter.this.getView().onReverseSuccess(data);
                                }
                            });
        }
    }
}
