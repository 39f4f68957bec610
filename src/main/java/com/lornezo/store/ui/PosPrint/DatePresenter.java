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

    /**
     * Source of the per-store ticket query; it is not replaced after construction.
     */
    private final StoreRepository dataRepository;

    private rx.j userSubscription;
    private rx.j ticketSubscription;
    private rx.j signSubscription;
    private rx.j printSubscription;
    private rx.j refreshSubscription;

    private RxBus sessionManager;

    @Inject
    public DatePresenter(StoreRepository dataRepository, RxBus sessionManager) {
        this.dataRepository = dataRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Super runs first; each non-null subscription field is then passed to k_().
     * refreshSubscription is not included.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (userSubscription != null) userSubscription.k_();
        if (ticketSubscription != null) ticketSubscription.k_();
        if (printSubscription != null) printSubscription.k_();
        if (signSubscription != null) signSubscription.k_();
    }

    /**
     * 获取收银打印小票
     *
     * @param storeId
     * @param searchType
     * @param startDate
     * @param endDate
     */
    public void printOutTicket(String storeId, String searchType, String startDate, String endDate) {
        if (checkViewAttached()) {
            RxUtils.unsubscribe(printSubscription);
            printSubscription = dataRepository.getOutTicketByStore(storeId, searchType, startDate, endDate)
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new rx.i() {
                        @Override
                        public void a_(Object post) {
                            // The emission must be an OutTicketInfo, or this cast throws
                            // ClassCastException.
                            onTicketLoaded((OutTicketInfo) post);
                        }

                        @Override
                        public void q_() {
                        }

                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getLocalUser.");
                            // A failure reaches the view as a message through showError.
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
