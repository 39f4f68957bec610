/*
 * Runs a coupon check through the DataManager and passes the single result, or a readable error,
 * to the attached ScannerMvpView. Both load methods share one mSubscription. Starting either one
 * first passes the previous request to RxUtil.unsubscribe, so only the latest check reports back,
 * and detachView unsubscribes it when the view goes away. The request runs on the IO scheduler and
 * its callbacks run on the Android main thread, so the view methods are called on the UI thread. A
 * call made while no view is attached does nothing.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxEventBus;
import com.lornezo.store.util.RxUtil;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter类，处理Model和View之间的逻辑
 */
@ConfigPersistent
public class ScannerPresenter extends BasePresenter<ScannerMvpView> {

    /**
     * Holds the in-flight request of whichever load method ran last; it is null until the first
     * load.
     */
    private Subscription mSubscription;
    //读取数据的起始标识
    private int start = 0;
    //读取数据的条数
    private int length = 10;
    private final DataManager mDataManager;
    private RxEventBus mEvenBus;

    @Inject
    public ScannerPresenter(DataManager dataManager,RxEventBus evenBus) {
        mDataManager = dataManager;
        mEvenBus = evenBus;
    }

    @Override
    public void attachView(ScannerMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops a late result from calling getMvpView() after the view has been
        // detached.
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    /**
     * 校验券信息
     */
    public void loadCouponSale(Long resourceId,String type) {
        // Nothing happens when no view is attached, because the callbacks below call getMvpView()
        // directly.
        if (isViewAttached()) {
            RxUtil.unsubscribe(mSubscription);
            // subscribeOn puts the DataManager work on Schedulers.io() whatever its place in the
            // chain, while observeOn moves onNext and onError onto the main thread.
            mSubscription = mDataManager.getValidateCoupon(resourceId,type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<CouponSaleInfo>() {
                        // Left empty because onNext has already handed the result to the view.
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            // getErrorMessage, inherited from BasePresenter, turns the throwable
                            // into text that the view can display.
                            String error = getErrorMessage(e);
                            getMvpView().showScannerError(error);
                        }

                        @Override
                        public void onNext(CouponSaleInfo recordInfo) {
                            getMvpView().showScanner(recordInfo);
                        }
                    });
        }
    }

    /**
     * 根据消费码校验订单券
     */
    public void loadVerifCoupon(String consumeCode) {
        // Follows the same flow as loadCouponSale but looks the coupon up by consume code; because
        // the two methods share mSubscription, calling this cancels a pending loadCouponSale.
        if (isViewAttached()) {
            RxUtil.unsubscribe(mSubscription);
            mSubscription = mDataManager.getOrderVerifCoupon(consumeCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<CouponSaleInfo>() {
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadMessageList.");
                            String error = getErrorMessage(e);
                            getMvpView().showScannerError(error);
                        }

                        @Override
                        public void onNext(CouponSaleInfo recordInfo) {
                            // The result goes to the same showScanner as loadCouponSale's, so the
                            // view handles both kinds of check the same way.
                            getMvpView().showScanner(recordInfo);
                        }
                    });
        }
    }



}
