/*
 * Requests ticket details for a list of order ids from the store repository and shows each emitted
 * ticket info, or an error message, on the attached BusinessSxfScanView. The live request is kept
 * in subscription. A new load cancels the old one, and detachView cancels the last. The work runs
 * on the io scheduler, and results arrive on the main thread.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class BusinessSxfScanPresenter extends BasePresenter<BusinessSxfScanView> {
    private final StoreRepository dataRepository;
    private final RxBus rxBus;
    /**
     * Latest ticket request, which stays null until the first load.
     */
    private Subscription subscription;

    @Inject
    public BusinessSxfScanPresenter(StoreRepository dataRepository, RxBus rxBus) {

        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the outstanding request after detach so that no result is delivered to a view
        // that has gone. The null check covers a presenter that never loaded anything.
        if(subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(BusinessSxfScanView mvpView) {
        super.attachView(mvpView);
    }

    public void loadTickets(List<String> orderIds) {

        // Does nothing when StringUtils2 reports the id list empty, or when no view is attached.
        if (StringUtils2.isEmptyList(orderIds) || !isViewAttached()) {
            return;
        }

        RxUtils.unsubscribe(subscription);
        // Only the order id list is supplied, and the second argument is passed as null. Any
        // earlier request has already been cancelled at this point.
        subscription = dataRepository.getSxfTickets(orderIds, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BusinessSxfTicketInfo>() {
                    @Override
                    public void onNext(BusinessSxfTicketInfo result) {
                        // Every ticket info emitted is shown as it arrives, and completion
                        // triggers nothing further.
                        handleTicketInfo(result);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The view is checked again because it may have detached while the request
                        // was running.
                        if (getView() != null) {
                            String message = getErrorMessage(e);
                            getView().showError(message);
                        }
                    }

                    public void handleTicketInfo(BusinessSxfTicketInfo result) {
                        if (getView() != null) {
                            getView().showTicketInfo(result);
                        }
                    }
                });
    }
}
