/*
 * Verifies a coupon code by sending it to repository.verifyCoupon and showing the returned
 * CouponSaleInfo on a CouponSaleNumberView. The request runs on the io scheduler, with results on
 * the main thread. A single subscription field tracks the request; it is replaced on each call and
 * unsubscribed in detachView.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class CouponSaleNumberPresenter extends BasePresenter<CouponSaleNumberView> {
    private final StoreRepository repository;
    private Subscription subscription;
    private RxBus rxBus;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject
    public CouponSaleNumberPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(CouponSaleNumberView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

    }

    public void verifyCouponNumber(String code) {
        if (this.isViewAttached()) {
            // An empty code never reaches the repository. The view gets a fixed prompt through
            // showError, and the previous subscription is left untouched.
            if (StringUtils2.isEmpty(code)) {
                this.getView().showError("请输入券码");
            } else {
                // The prior handle goes to RxUtils.unsubscribe before the next line overwrites it.
                RxUtils.unsubscribe(this.subscription);
                this.subscription = this.repository.verifyCoupon(code)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber() {

                            @Override
                            public void onNext(Object o) {
                                // Items arrive as Object from the raw Subscriber and are cast to
                                // CouponSaleInfo.
                                this.handleCouponSale((CouponSaleInfo) o);
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(e, "There was an error loadMessageList.");
                                // Validation prompts and request failures both reach the view
                                // through showError, so it shows them the same way.
                                String errorMessage = CouponSaleNumberPresenter.this.getErrorMessage(e);
                                CouponSaleNumberPresenter.this.getView().showError(errorMessage);
                            }

                            public void handleCouponSale(CouponSaleInfo couponSaleInfo) {
                                CouponSaleNumberPresenter.this.getView().showCouponSale(couponSaleInfo);
                            }
                        });
            }
        }
    }
}
