/*
 * Runs coupon queries against the repository off the main thread and passes each result or error
 * message to the attached CouponQueryView. All three load methods share one subscription field, so
 * starting any load first releases the one in flight, and only the latest request can reach the
 * view. Loads start only while a view is attached, and detachView releases the last subscription.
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
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ConsumeSalePresenter extends BasePresenter<CouponQueryView> {

    private final StoreRepository dataManager;
    /**
     * Holds the single in-flight request for all three load methods; it is replaced on each load
     * and released in detachView.
     */
    private Subscription subscription;
    private RxBus rxBus;
    private int page = 0;
    private int pageSize = 10;

    @Inject
    public ConsumeSalePresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(CouponQueryView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a view that is detached before any load has started, when no
        // subscription exists yet.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Looks up a coupon sale by channel and coupon code; with no attached view the call does
     * nothing, and nothing is queued for later.
     */
    public void loadCouponSale(String channelCode, String couponCode) {
        if (isViewAttached()) {
            // Hands the previous subscription to RxUtils.unsubscribe before the field is
            // overwritten; without this step the old reference would be lost and detachView could
            // no longer release it.
            RxUtils.unsubscribe(subscription);
            // subscribeOn puts the repository work on the IO scheduler, and observeOn moves every
            // callback to the Android main thread, so the callbacks below can touch the view
            // directly.
            subscription = dataManager.queryCouponByResource(channelCode, couponCode).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // getErrorMessage from the base presenter turns the throwable into
                            // display text for the view's general error path.
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onNext(Object o) {
                            showCouponSale((CouponSaleInfo) o);
                        }

                        public void showCouponSale(CouponSaleInfo couponSaleInfo) {
                            getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Same flow as loadCouponSale, but asks the repository to verify a single coupon code; success
     * and failure reach the view through the same showCouponSale and showError calls.
     */
    public void loadCouponSaleInfo(String couponCode) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.verifyCoupon(couponCode).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onNext(Object o) {
                            showCouponSale((CouponSaleInfo) o);
                        }

                        public void showCouponSale(CouponSaleInfo couponSaleInfo) {
                            getView().showCouponSale(couponSaleInfo);
                        }
                    });
        }
    }

    /**
     * Fetches coupon information for a merchant; unlike the two loads above, failures go to
     * showQueryError and results go to showCouponQuery, so the view can report them separately.
     */
    public void loadCouponList(String merchantId) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.queryCouponInfo(merchantId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String errorMessage = getErrorMessage(e);
                            getView().showQueryError(errorMessage);
                        }

                        @Override
                        public void onNext(Object o) {
                            showCouponQuery((QueryCouponInfor) o);
                        }

                        public void showCouponQuery(QueryCouponInfor queryCouponInfor) {
                            getView().showCouponQuery(queryCouponInfor);
                        }
                    });
        }
    }

}
