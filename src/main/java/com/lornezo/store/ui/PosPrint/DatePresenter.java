/*
 * Requests out-ticket data for a DateView from StoreRepository.getOutTicketByStore and shows the
 * result or an error on the view. The request runs on the io scheduler and reports on the Android
 * main thread. Its Subscription is kept in printSubscription, so a new call cancels the previous
 * one and detachView cancels it when the view leaves.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

/**
 * MVP presenter
 */

@ConfigPersistent
public class DatePresenter extends BasePresenter<DateView> {

    private final StoreRepository dataRepository;

    private rx.Subscription userSubscription;
    private rx.Subscription ticketSubscription;
    private rx.Subscription signSubscription;
    /**
     * The only subscription field assigned in this class; the others remain null and are skipped
     * by the null checks in detachView.
     */
    private rx.Subscription printSubscription;
    private rx.Subscription refreshSubscription;

    private RxBus rxBus;

    @Inject
    public DatePresenter(StoreRepository dataRepository, RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    /**
     * Super runs first; each non-null subscription field is then unsubscribed.
     * refreshSubscription is not included.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (userSubscription != null) userSubscription.unsubscribe();
        if (ticketSubscription != null) ticketSubscription.unsubscribe();
        if (printSubscription != null) printSubscription.unsubscribe();
        if (signSubscription != null) signSubscription.unsubscribe();
    }

    /**
     * 获取收银打印小票
     *
     * @param timeSpan
     * @param outTicketMode
     * @param startTime
     * @param storeDimension
     */
    public void getOutTicket(String timeSpan, String outTicketMode, String startTime, String storeDimension) {
        // When no view is attached the method returns without starting a request.
        if (isViewAttached()) {
            RxUtils.unsubscribe(printSubscription);
            // The four string arguments go to the repository unchanged; subscribeOn places that
            // work on io and observeOn returns the callbacks to the main thread.
            printSubscription = dataRepository.getOutTicketByStore(timeSpan, outTicketMode, startTime, storeDimension)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber() {
                        @Override
                        public void onNext(Object post) {
                            // The cast assumes the repository emits OutTicketInfo, since the raw
                            // Subscriber receives Object.
                            onTicketLoaded((OutTicketInfo) post);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");
                            // Errors are logged, converted by the base presenter's getErrorMessage
                            // and passed to showError.
                            String message = getErrorMessage(e);
                            getView().showError(message);
                        }

                        void onTicketLoaded(OutTicketInfo ticketInfo) {
                            getView().showOutTicket(ticketInfo);
                        }
                    });
        }
    }

}
