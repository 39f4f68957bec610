/*
 * Loads SXF ticket data for a list of order numbers and sends print requests for single orders.
 * Each repository call runs on the io scheduler, and its results arrive on the Android main thread
 * for the attached BusinessSxfPrintBatchView. Ticket fetching keeps one live subscription, which
 * is replaced on each new fetch. Print requests build up in a list instead. detachView
 * unsubscribes both, so the view must be attached before any call.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ConfigPersistent
public class BusinessSxfTicketPresenter extends BasePresenter<BusinessSxfPrintBatchView> {

    private final StoreRepository dataManager;
    private final RxBus rxBus;

    /**
     * fetchSxfTicket passes the previous fetch to RxUtils.unsubscribe before it stores the new
     * one, so only one ticket request is tracked at a time.
     */
    private Subscription ticketSubscription;
    /**
     * Holds every subscription created by sendRequest. Nothing removes entries here; they are only
     * unsubscribed all together in detachView.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public BusinessSxfTicketPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (ticketSubscription != null)
            ticketSubscription.unsubscribe();
        if (subscriptions != null && subscriptions.size() > 0) {
            for (int index = 0; index < subscriptions.size(); index++)
                subscriptions.get(index).unsubscribe();
        }
    }

    @Override
    public void attachView(BusinessSxfPrintBatchView view) {
        super.attachView(view);
    }

    /**
     * Returns with no request when orderNos is empty by StringUtils2.isEmptyList, or when no view
     * is attached.
     */
    public void fetchSxfTicket(List<String> orderNos, String printerName) {
        if (StringUtils2.isEmptyList(orderNos))
            return;

        if (isViewAttached()) {
            RxUtils.unsubscribe(ticketSubscription);
            // subscribeOn moves the repository work to the io scheduler wherever it sits in the
            // chain. observeOn delivers onNext and onError on the main thread, where the view may
            // be touched.
            ticketSubscription = dataManager.getSxfTickets(orderNos, printerName)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<BusinessSxfTicketInfo>() {
                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            // The view may already be detached when the error arrives, so it is
                            // checked before the message from getErrorMessage is shown.
                            if (getView() != null) {
                                String message = BusinessSxfTicketPresenter.this.getErrorMessage(e);
                                getView().showError(message);
                            }
                        }

                        @Override
                        public void onNext(BusinessSxfTicketInfo ticketInfo) {
                            // Each emitted ticket info goes to the view as it is. onCompleted does
                            // nothing, so the view gets no separate end signal.
                            showTicketInfo(ticketInfo);
                        }
                    });
        }
    }

    /**
     * Sends a print request for one order and batch. It returns without a call when orderNo is
     * empty by StringUtils2.isEmpty or no view is attached. The subscriber ignores every result
     * and error, so the view hears nothing back.
     */
    public void sendRequest(String orderNo, String batchNo) {
        if (StringUtils2.isEmpty(orderNo))
            return;

        if (isViewAttached()) {
            Subscription subscription = dataManager.printOrder(orderNo, batchNo)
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

            // Kept so that detachView can cancel a request that is still in flight.
            subscriptions.add(subscription);
        }
    }

    /**
     * Checks the view for null because it is called from an async callback.
     */
    private void showTicketInfo(BusinessSxfTicketInfo ticketInfo) {
        if (getView() != null) {
            getView().showTicketInfo(ticketInfo);
        }
    }
}
