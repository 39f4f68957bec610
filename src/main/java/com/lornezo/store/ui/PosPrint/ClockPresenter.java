/*
 * Loads recent sign records and out-ticket data from StoreRepository for a ClockView and pushes
 * each result to the view. Both loaders use the same printSubscription field. Each one first
 * cancels whatever is stored there, then starts a repository request on the io scheduler and
 * delivers the result on the Android main thread. A load starts only while a view is attached.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

/**
 * MVP presenter
 */

@ConfigPersistent
public class ClockPresenter extends BasePresenter<ClockView> {

    private final StoreRepository dataRepository;

    /**
     * Of these fields only printSubscription is ever assigned here; the others stay null, so the
     * null checks in detachView pass over them.
     */
    private rx.Subscription userSubscription;
    private rx.Subscription ticketSubscription;
    private rx.Subscription signSubscription;
    private rx.Subscription printSubscription;
    private rx.Subscription refreshSubscription;

    private RxBus rxBus;

    @Inject
    public ClockPresenter(StoreRepository dataRepository, RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    /**
     * Super runs first; each non-null subscription field is then unsubscribed.
     * refreshSubscription is not included.
     */
    @Override
    public void detachView() {
        // Unsubscribing after the base detach stops any in-flight request from calling getView()
        // once the view is gone.
        super.detachView();
        if (userSubscription != null) userSubscription.unsubscribe();
        if (ticketSubscription != null) ticketSubscription.unsubscribe();
        if (printSubscription != null) printSubscription.unsubscribe();
        if (signSubscription != null) signSubscription.unsubscribe();
    }


    /**
     * 获取最近打卡
     */
    public void loadLastSignInfo() {
        // Without an attached view the call is a no-op: no request starts and printSubscription is
        // left as it was.
        if (isViewAttached()) {
            // printSubscription is shared with printOutTicket, so starting this load cancels a
            // pending ticket request too, and vice versa.
            RxUtils.unsubscribe(printSubscription);
            // subscribeOn puts the repository work on the io scheduler wherever it sits in the
            // chain, while observeOn hands onNext and onError to the main thread.
            printSubscription = dataRepository.getRecentSigns()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber() {
                        @Override
                        public void onNext(Object post) {
                            // The raw Subscriber receives Object, so this cast relies on
                            // getRecentSigns emitting SignLastFewInfo items.
                            onSignLoaded((SignLastFewInfo) post);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");
                            getErrorMessage(e);
                        }

                        void onSignLoaded(SignLastFewInfo signInfo) {
                            getView().showSignLastFew(signInfo);
                        }
                    });
        }
    }

    /**
     * 获取小票
     *
     * @param timeSpan
     * @param outTicketMode
     * @param signId
     */
    public void printOutTicket(String timeSpan, String outTicketMode, String signId) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(printSubscription);
            printSubscription = dataRepository.getOutTicket(timeSpan, outTicketMode, signId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber() {
                        @Override
                        public void onNext(Object post) {
                            onTicketLoaded((OutTicketInfo) post);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            com.orhanobut.logger.Logger.e(e, "There was an error getLocalUser.");
                            // A failure is logged, turned into text by the base presenter's
                            // getErrorMessage and shown through showError; onCompleted does
                            // nothing.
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
