/*
 * Drives the order detail screen: loading an order's detail, checking an order, agreeing to a
 * refund and looking an order up by code. Every call needs an attached view. Each runs its
 * StoreRepository request on the I/O scheduler and answers on the main thread through a pair of
 * OrderDetailView callbacks, one for success and one for failure. All four share the single
 * subscription field, so starting any request drops whatever request was still pending, of any
 * kind, and detachView ends the most recent one.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;

    /**
     * Shared by all four requests, so only the most recent one is tracked and can be ended.
     */
    private Subscription subscription;

    @Inject
    public OrderDetailPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(OrderDetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadLineOrderDetail(String mainOrderId) {
        if (!isViewAttached()) {
            return;
        }
        // The previous handle, whichever method set it, goes to RxUtils.unsubscribe before it is
        // replaced. A detail load started during a pending refund therefore leaves only the detail
        // load tracked.
        RxUtils.unsubscribe(subscription);

        subscription = dataManager.getLineOrderDetail(mainOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LineOrderDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");

                        String errorMsg = getErrorMessage(e);
                        // A failed detail load reports through the general showError, with text
                        // built by getErrorMessage from BasePresenter.
                        getView().showError(errorMsg);

                    }

                    @Override
                    public void onNext(LineOrderDetail lineOrderDetail) {
                        getView().showLineOrderDetail(lineOrderDetail);
                    }
                });
    }

    public void loadOrderVerif(String orderId) {
        // Same guard as above: with no view attached, the call returns without touching the
        // running request.
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        // This request is keyed by the order id through getOrderVerif, while verifyOrder below
        // goes through getOrderVerifByCode with a code.
        subscription = dataManager.getOrderVerif(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderVerif>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");

                        String errorMsg = getErrorMessage(e);
                        // Check failures use their own callback, showVerifyError, separate from
                        // the other three error paths.
                        getView().showVerifyError(errorMsg);

                    }

                    @Override
                    public void onNext(OrderVerif verif) {
                        getView().showVerifyResult(verif);
                    }
                });
    }

    public void refundOrder(String orderId) {
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        // A fresh map on each call carries orderId under the key mainOrderId, together with a
        // fixed refundType value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mainOrderId", orderId);
        params.put("refundType", "4");

        subscription = dataManager.verifyOrderByMap(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderVerif>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");

                        String errorMsg = getErrorMessage(e);
                        getView().showRefundError(errorMsg);

                    }

                    @Override
                    public void onNext(OrderVerif verif) {
                        // A successful refund reaches showAgreeRefundResult, and a failed one
                        // reaches showRefundError.
                        getView().showAgreeRefundResult(verif);
                    }
                });
    }

    public void verifyOrder(String code) {
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        // Looks up by code. Success goes to showRefundResult, and failures go to showOrderError.
        subscription = dataManager.getOrderVerifByCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderVerif>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");

                        String errorMsg = getErrorMessage(e);
                        getView().showOrderError(errorMsg);

                    }

                    @Override
                    public void onNext(OrderVerif verif) {
                        getView().showRefundResult(verif);
                    }
                });
    }
}
