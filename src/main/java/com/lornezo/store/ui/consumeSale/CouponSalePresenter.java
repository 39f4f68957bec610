/*
 * Runs one kind of request for a CouponSaleView. queryCouponSale sends the code to
 * repository.useCoupon on the io scheduler, then on the main thread hands the CouponSaleInfo to
 * showCouponSale or an error text to showError. The subscription field is replaced on each call
 * and unsubscribed in detachView.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class CouponSalePresenter extends BasePresenter<CouponSaleView> {
    private final StoreRepository repository;
    private Subscription subscription;
    private RxBus rxBus;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject
    public CouponSalePresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(CouponSaleView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before queryCouponSale ever ran.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

    }

    public void queryCouponSale(String code) {
        // Without an attached view, the call does nothing.
        if (this.isViewAttached()) {
            // The earlier handle is handed to RxUtils.unsubscribe because the assignment below
            // replaces it.
            RxUtils.unsubscribe(this.subscription);
            this.subscription = this.repository.useCoupon(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber gives Object, so the item is cast to
                            // CouponSaleInfo.
                            this.handleCouponSale((CouponSaleInfo) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // The text shown comes from the base class's getErrorMessage.
                            String errorMessage = CouponSalePresenter.this.getErrorMessage(e);
                            CouponSalePresenter.this.getView().showError(errorMessage);
                        }

                        public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                            CouponSalePresenter.this.getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }
}
