/*
 * Loads one hotel micro order by its order number and hands it to the attached view.
 * loadMessageList fetches it from the repository on the IO scheduler and delivers the result on
 * the Android main thread, either as an order for showMicroOrder or as a message for showError.
 * loadMessageList and detachView share the single subscription field. A new load cancels the
 * previous one, and detaching cancels any pending load so no callback reaches a removed view.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class MicroReversePresenter2 extends BasePresenter<MicroReverseView2> {

    private final StoreRepository dataManager;
    /**
     * Holds at most the latest load; it is null until the first call.
     */
    private rx.Subscription subscription;
    private RxBus rxBus;

    @Inject
    public MicroReversePresenter2(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();

        if (subscription != null) subscription.unsubscribe();
    }

    public void loadMessageList(String orderNo) {
        // With no view attached the call is ignored and no request is made.
        if(isViewAttached()){
            // Cancelling first means only the most recent order number can reach the view, even if
            // an earlier request finishes later.
            RxUtils.unsubscribe(subscription);
            // subscribeOn affects the source wherever it appears in the chain, so the fetch runs
            // on IO while the callbacks below run on the main thread.
            subscription = dataManager.getHotelMicroOrder(orderNo)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber() {
                        public void showMicroOrder(HotelMicroOrderInfo microOrderInfo) {
                            microOrderInfo.code();
                            getView().showMicroOrder(microOrderInfo);
                        }
                        @Override
                        public void onNext(Object o) {
                            // The Subscriber is raw, so items arrive as Object and must be cast
                            // here.
                            showMicroOrder((HotelMicroOrderInfo) o);
                        }

                        // Nothing happens on completion, because the order itself has already
                        // arrived through onNext.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");
                            // The view gets only the text from getErrorMessage; the exception
                            // itself goes only to Logger.e.
                            String errorMsg = getErrorMessage(e);
                            getView().showError(errorMsg);
                        }
                    });
        }
    }

}
