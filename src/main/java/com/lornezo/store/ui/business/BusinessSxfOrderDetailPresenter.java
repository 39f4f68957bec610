/*
 * Loads one order's detail through the store repository and passes it, or an error message, to the
 * attached BusinessSxfOrderDetailView. At most one request is kept in subscription. A new load
 * cancels the old request, and detachView cancels the last one. The request runs on the io
 * scheduler, and its result is delivered on the Android main thread.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class BusinessSxfOrderDetailPresenter extends BasePresenter<BusinessSxfOrderDetailView> {

    private final StoreRepository dataRepository;
    private final RxBus rxBus;
    /**
     * Latest detail request, which a new load or a detach cancels. It stays null until the first
     * load.
     */
    private Subscription subscription;

    @Inject
    public BusinessSxfOrderDetailPresenter(StoreRepository dataRepository, RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling on detach stops a late result from reaching a view that has gone. The null
        // check covers a presenter that never loaded anything.
        if(subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void attachView(BusinessSxfOrderDetailView mvpView) {
        super.attachView(mvpView);
    }

    public void loadOrderDetail(String orderId) {

        // Returns without a request when StringUtils2 reports the id empty or when no view is
        // attached.
        if (StringUtils2.isEmpty(orderId) || !isViewAttached()) {
            return;
        }

        // Cancels the previous request first, so if two ids are loaded quickly, only the second
        // one's result is shown.
        RxUtils.unsubscribe(subscription);
        subscription = dataRepository.getSxfOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BusinessSxfOrderDetailInfo>() {
                    @Override
                    public void onNext(BusinessSxfOrderDetailInfo result) {
                        handleOrderDetail(result);
                    }

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The view can be detached while the request is in flight, so it is
                        // checked again before the error is shown.
                        if (getView() != null) {
                            String message = getErrorMessage(e);
                            getView().showError(message);
                        }
                    }

                    public void handleOrderDetail(BusinessSxfOrderDetailInfo orderDetail) {
                        if (getView() != null) {
                            getView().showOrderDetail(orderDetail);
                        }
                    }
                });
    }

}
