/*
 * Looks up coupon information for a scanned code and passes it to an attached MicroScannerView.
 * useCoupon cancels any earlier lookup, runs StoreRepository.useCoupon on the io scheduler and
 * delivers the answer on the main thread: each CouponSaleInfo goes to showCouponSaleInfo, and an
 * error goes to showError once getErrorMessage has turned it into text. detachView cancels a
 * lookup that is still pending. localStore is set by field injection after the constructor runs.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

@ConfigPersistent
public class ScannerPresenter extends BasePresenter<MicroScannerView> {
    private final StoreRepository dataManager;
    private RxBus rxBus;
    @Inject
    AppPreferences localStore;
    private rx.Subscription couponSubscription;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject
    public ScannerPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(MicroScannerView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // super.detachView runs first; the null check covers a presenter that never started a
        // lookup.
        if (couponSubscription != null) couponSubscription.unsubscribe();
    }


    // 按券码请求券信息
    public void useCoupon(String code) {
        // Requests coupon info for a scanned code. It starts only with an attached view, because
        // the callbacks call getView() unguarded.
        if (isViewAttached()) {
            // Cancelling first means a repeated scan replaces the pending lookup, so only the
            // latest code's result reaches the view.
            RxUtils.unsubscribe(couponSubscription);
            couponSubscription = dataManager.useCoupon(code)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<CouponSaleInfo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");
                            String errorMessage = getErrorMessage(e);
                            // In MicroScannerActivity, showError shows the message as a toast and
                            // closes the screen.
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onNext(CouponSaleInfo couponInfo) {
                            getView().showCouponSaleInfo(couponInfo);
                        }
                    });
        }
    }
}
