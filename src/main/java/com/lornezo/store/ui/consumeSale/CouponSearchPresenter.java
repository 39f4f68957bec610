/*
 * Mirrors CouponQueryPresenter for a CouponQueryView. Ranged and plain sale lookups go to
 * queryCouponByResource and useCoupon and report through showCouponSale or showError. Coupon
 * detail lookups go to queryCouponInfo and report through showCouponQuery or showQueryError. Each
 * request runs on the io scheduler, with callbacks on the main thread. One shared subscription
 * field is replaced on every call and unsubscribed in detachView, so a new lookup of any kind
 * replaces the previous handle.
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
public class CouponSearchPresenter extends BasePresenter<CouponQueryView> {
    private final StoreRepository repository;
    /**
     * This handle is shared by all three lookups and is the only one detachView unsubscribes.
     */
    private Subscription subscription;
    private RxBus rxBus;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject
    public CouponSearchPresenter(StoreRepository repository, RxBus rxBus) {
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
        // The null check allows detaching before any lookup has run.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

    }

    /**
     * Sends the code with an order number to queryCouponByResource and shows each CouponSaleInfo
     * it emits.
     */
    public void searchCouponSaleWithRange(String code, String orderNo) {
        // If no view is attached, no request starts and the existing subscription is kept.
        if (this.isViewAttached()) {
            // The earlier handle is given to RxUtils.unsubscribe before the next line overwrites
            // it.
            RxUtils.unsubscribe(this.subscription);
            // The repository work is subscribed on the io scheduler, and observeOn delivers every
            // callback on the main thread, where the view is touched.
            this.subscription = this.repository.queryCouponByResource(code, orderNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            // The item arrives as Object and is cast to CouponSaleInfo.
                            this.handleCouponSale((CouponSaleInfo) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // The base class's getErrorMessage supplies the text, which is routed
                            // to showError.
                            String errorMessage = CouponSearchPresenter.this.getErrorMessage(e);
                            CouponSearchPresenter.this.getView().showError(errorMessage);
                        }

                        public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                            CouponSearchPresenter.this.getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Sends only the code, to repository.useCoupon, and shows the result through the same
     * showCouponSale and showError pair.
     */
    public void searchCouponSale(String code) {
        if (this.isViewAttached()) {
            RxUtils.unsubscribe(this.subscription);
            // Any lookup still pending was just passed to RxUtils.unsubscribe, whichever method
            // started it.
            this.subscription = this.repository.useCoupon(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            this.handleCouponSale((CouponSaleInfo) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            String errorMessage = CouponSearchPresenter.this.getErrorMessage(e);
                            CouponSearchPresenter.this.getView().showError(errorMessage);
                        }

                        public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                            CouponSearchPresenter.this.getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Fetches coupon details as a QueryCouponInfor and reports them through showCouponQuery,
     * keeping these results apart from sale results.
     */
    public void queryCouponInfo(String code) {
        if (this.isViewAttached()) {
            RxUtils.unsubscribe(this.subscription);
            this.subscription = this.repository.queryCouponInfo(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onNext(Object o) {
                            // The item is cast to QueryCouponInfor, not CouponSaleInfo.
                            this.handleCouponQuery((QueryCouponInfor) o);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String errorMessage = CouponSearchPresenter.this.getErrorMessage(e);
                            // Failures here go to showQueryError, so the view can handle them
                            // separately from sale errors.
                            CouponSearchPresenter.this.getView().showQueryError(errorMessage);
                        }

                        public void handleCouponQuery(QueryCouponInfor couponInfo) {
                            CouponSearchPresenter.this.getView().showCouponQuery(couponInfo);
                        }
                    });
        }
    }
}
