/*
 * Fetches the order list for a filter made of start date, end date, order status, batch id and
 * order type. It passes the result to the attached BusinessSxfOrderListView, together with the
 * dates, a flag for whether both dates are set, and the batch id. Only one request is live at a
 * time, because each load cancels the previous one and detachView cancels the last.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessSxfOrderListPresenter extends BasePresenter<BusinessSxfOrderListView> {

    private final StoreRepository dataRepository;
    private final RxBus rxBus;
    private Subscription subscription;

    public BusinessSxfOrderListPresenter(StoreRepository dataRepository, RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        if(subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(BusinessSxfOrderListView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * The parameters are final so the anonymous subscriber can send them back to the view together
     * with the result.
     */
    public void loadOrders(final String startDate, final String endDate, final String orderStatus, final String batchId, final String orderType) {

        // Returns without a request when no view is attached. Empty filter values are still passed
        // to the repository as they are.
        if (!isViewAttached()) {
            return;
        }

        // Cancels any earlier request, so a result for an older filter cannot replace a newer one
        // on screen.
        RxUtils.unsubscribe(subscription);
        subscription = dataRepository.getSxfOrderList(startDate, endDate, orderStatus, batchId, orderType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<BusinessSxfOrderListInfo>>() {
                    @Override
                    public void onNext(List<BusinessSxfOrderListInfo> result) {
                        handleOrderList(result);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The error text is computed before the view check, but it is shown only
                        // if a view is still attached.
                        String message = getErrorMessage(e);
                        if (getView() != null) {
                            getView().showError(message);
                        }
                    }

                    public void handleOrderList(List<BusinessSxfOrderListInfo> result) {
                        if (getView() != null) {
                            // haveDate is true only when both dates are non-empty. For example, a
                            // start date given with an empty end date yields false.
                            boolean haveDate = !StringUtils2.isEmpty(startDate) && !StringUtils2.isEmpty(endDate);
                            getView().showOrderList(result, startDate, endDate, haveDate, batchId);
                        }
                    }
                });
    }
}
