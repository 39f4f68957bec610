/*
 * Runs coupon lookups for a CouponQueryView. Each public method asks StoreRepository for an
 * observable, runs that request on the io scheduler, and hands the emitted item or an error text
 * to the view on the Android main thread. All three methods share one subscription field, so
 * starting any lookup replaces the handle of whichever ran before, and detachView unsubscribes the
 * last one. Sale lookups report through showCouponSale and showError. queryCouponInfo reports
 * through the separate showCouponQuery and showQueryError pair.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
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
public class CouponQueryPresenter extends BasePresenter<CouponQueryView> {
    private final StoreRepository repository;
    /**
     * This is the request handle shared by all three lookups. Each new lookup passes the old value
     * to RxUtils.unsubscribe before overwriting it, and detachView unsubscribes whatever is left.
     */
    private Subscription subscription;
    private RxBus rxBus;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject
    public CouponQueryPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(CouponQueryView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a presenter that is detached before any lookup was started, when
        // this field was never assigned.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

    }

    /**
     * Looks up sale info for a coupon code together with an order number through
     * queryCouponByResource, and shows each emitted CouponSaleInfo with showCouponSale.
     */
    public void searchCouponSaleWithRange(String code, String orderNo) {
        // With no view attached, nothing is requested and the previous subscription stays where it
        // is.
        if (this.isViewAttached()) {
            // The earlier handle goes to RxUtils.unsubscribe here because the assignment below
            // overwrites the only reference to it.
            RxUtils.unsubscribe(this.subscription);
            // subscribeOn moves the repository work to the io scheduler wherever it sits in the
            // chain, while observeOn makes every callback below run on the main thread, where view
            // methods can be called.
            this.subscription = this.repository.queryCouponByResource(code, orderNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber receives Object, so the item is cast to
                            // CouponSaleInfo before being passed on.
                            this.handleCouponSale((CouponSaleInfo) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // The base class's getErrorMessage turns the throwable into display
                            // text, which goes to showError, the same channel used by
                            // searchCouponSale.
                            String errorMessage = CouponQueryPresenter.this.getErrorMessage(e);
                            CouponQueryPresenter.this.getView().showError(errorMessage);
                        }

                        public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                            CouponQueryPresenter.this.getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Passes only the code to repository.useCoupon and shows the resulting CouponSaleInfo just as
     * searchCouponSaleWithRange does, including errors through showError.
     */
    public void searchCouponSale(String code) {
        if (this.isViewAttached()) {
            RxUtils.unsubscribe(this.subscription);
            this.subscription = this.repository.useCoupon(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            // Same cast as the ranged lookup: each item is expected to be a
                            // CouponSaleInfo.
                            this.handleCouponSale((CouponSaleInfo) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            String errorMessage = CouponQueryPresenter.this.getErrorMessage(e);
                            CouponQueryPresenter.this.getView().showError(errorMessage);
                        }

                        public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                            CouponQueryPresenter.this.getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Fetches coupon details as a QueryCouponInfor and reports through the view's query-specific
     * pair, so the view can tell these failures apart from sale failures.
     */
    public void queryCouponInfo(String code) {
        if (this.isViewAttached()) {
            // Shares the subscription field with both sale lookups, so any sale request still
            // pending is handed to RxUtils.unsubscribe here.
            RxUtils.unsubscribe(this.subscription);
            this.subscription = this.repository.queryCouponInfo(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            this.handleCouponQuery((QueryCouponInfor) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String errorMessage = CouponQueryPresenter.this.getErrorMessage(e);
                            // Errors from this lookup go to showQueryError, not showError.
                            CouponQueryPresenter.this.getView().showQueryError(errorMessage);
                        }

                        public void handleCouponQuery(QueryCouponInfor couponInfo) {
                            CouponQueryPresenter.this.getView().showCouponQuery(couponInfo);
                        }
                    });
        }
    }
}
