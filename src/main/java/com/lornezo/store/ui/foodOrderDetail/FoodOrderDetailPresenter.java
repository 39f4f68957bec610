/*
 * Drives the food order detail screen. Each public method returns early when no view is attached;
 * otherwise it starts a StoreRepository call on the io scheduler and delivers the result or an
 * error message to FoodOrderDetailView on the Android main thread. Detail loading keeps its own
 * subscription. Refund, cancel and refund-permission requests share a second one, so starting any
 * of those three drops whichever of them is still pending. Successful refunds and cancellations
 * also post a NameListRequest with two status names on the RxBus, and detachView unsubscribes both
 * so no callback reaches a detached view.
 */
package com.lornezo.store.ui.foodOrderDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.data.DataModels.NameListRequest;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

@ConfigPersistent
public class FoodOrderDetailPresenter extends BasePresenter<FoodOrderDetailView> {

    private final StoreRepository dataManager;
    private final RxBus rxBus;

    /**
     * orderSubscription tracks only loadOrderDetail, while refundSubscription is reused by
     * refundOrder, cancelOrder and loadRefundPermission; each method unsubscribes the previous
     * value before replacing it, and either field is null until its first request.
     */
    private Subscription orderSubscription,refundSubscription;

    @Inject
    public FoodOrderDetailPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(FoodOrderDetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops pending requests from calling getView() after the view has
        // gone.
        if (orderSubscription != null) orderSubscription.unsubscribe();
        if (refundSubscription != null) refundSubscription.unsubscribe();
    }

    /**
     * Loads the order details for the given order.
     * @param orderId The orderId for which to load details.
     */
    public void loadOrderDetail(String orderId,final Boolean isToday) {
        // isToday plays no part in the request; the subscriber captures it and passes it unchanged
        // to showOrderDetail, which is why the parameter is final.
        if (!isViewAttached()) {
            return;
        }
        // A new load cancels any detail request still in flight, so only the latest response
        // reaches the view.
        RxUtils.unsubscribe(orderSubscription);
        // The repository work runs on the io scheduler and the callbacks on the main thread, where
        // the view may be touched.
        orderSubscription = dataManager.getFoodOrder(orderId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<FoodOrderInfo>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(final Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error loading the queryCYOrderDetail.");
                        // Failures are logged with the exception and shown through showError using
                        // the message getErrorMessage derives from it.
                        String message = getErrorMessage(e);
                        getView().showError(message);
                    }

                    @Override
                    public final void onNext(FoodOrderInfo order) {
                        handleOrder(order);
                    }

                    public void handleOrder(FoodOrderInfo order) {
                        // A result that StringUtils2 treats as empty, or one with a blank orderId,
                        // is reported as a missing order instead of being rendered.
                        if (StringUtils2.isEmpty(order) || StringUtils2.isBlank(order.orderId())) {
                            //无此订单
                            getView().showError("无此订单");
                            return;
                        }

                        getView().showOrderDetail(order,isToday);
                    }
                });
    }


    /** 退款申请
     * @param orderId  订单号
     * @param amountText   退款金额
     */
    public void refundOrder(String orderId, String amountText,double refundAllFee) {
        if (!isViewAttached()) {
            return;
        }
        // A blank amount is refused before any parsing.
        if (StringUtils2.isBlank(amountText)) {
            getView().showStatusMessage("退款金额不正确");
            return;
        }
        // The entered amount is scaled by 100 into the unit refundAllFee uses; as a plain product,
        // "12.34" gives 1234 and "0.005" gives 0.5.
        double amount = MoneyUtils.multiply(StringUtils.parseDouble(amountText), new Double(100.000d).doubleValue());
        // Anything under 1 after scaling, including zero and negative entries, is rejected, so the
        // 0.5 from "0.005" fails here.
        if(amount<1){
            //退款金额要大于1分
            getView().showStatusMessage("退款金额不正确");
            return;
        }
        // The scaled amount may not exceed refundAllFee: with refundAllFee 1000, "10.01" (1001) is
        // refused and "10" (1000) passes.
        if(amount>refundAllFee ){
            getView().showStatusMessage("退款金额不正确");
            return;
        }
        // Shares refundSubscription with cancelOrder and loadRefundPermission, so this also
        // cancels either of those if it is still running.
        RxUtils.unsubscribe(refundSubscription);
        // The repository receives the scaled double amount, not the original text.
        refundSubscription = dataManager.refundOrder(amount,orderId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(final Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error loading the refundFoodOrder.");
                        String message = getErrorMessage(e);
                        // Server failures use the same showStatusMessage channel as the local
                        // validation errors above.
                        getView().showStatusMessage(message);
                    }

                    @Override
                    public final void onNext(String result) {
                        handleRefundResult(result);
                    }

                    public void handleRefundResult(String result) {
                        getView().showRefundMessage(result);

                        // After the server's message is shown, a NameListRequest with two status
                        // names is posted so RxBus subscribers elsewhere can refresh those lists.
                        rxBus.post(NameListRequest.of("已付款", "已退款"));
                    }
                });
    }

    /** 取消订单
     * @param orderId 订单号
     */
    public void cancelOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        // Reuses refundSubscription, so a cancel supersedes a pending refund or permission check,
        // and the reverse also holds.
        RxUtils.unsubscribe(refundSubscription);
        // Cancelling goes through the repository's refundFoodOrder call.
        refundSubscription = dataManager.refundFoodOrder(orderId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public final void onCompleted() {

                    }

                    @Override
                    public final void onError(final Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error loading the cancleFoodOrder.");
                        String message = getErrorMessage(e);
                        // Cancel errors go to showCouponMessage, while a successful result goes to
                        // showPayMessage below.
                        getView().showCouponMessage(message);
                    }

                    @Override
                    public final void onNext(String result) {

                        handleCancelResult(result);
                    }

                    public void handleCancelResult(String result) {
                        getView().showPayMessage(result);

                        // As with refunds, two status names are posted on the bus once the view
                        // has the result.
                        rxBus.post(NameListRequest.of("待付款", "已取消"));
                    }
                });
    }


    //查询退款权限
    public void loadRefundPermission(String orderId) {
        if (!isViewAttached()) {
            return;
        }

        // Also held in refundSubscription, so starting the permission check drops a refund or
        // cancel still waiting for its result.
        RxUtils.unsubscribe(refundSubscription);
        refundSubscription = dataManager.getRefundPermission(orderId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<RefundPermessionInfo>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(final Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "There was an error loading the cancleFoodOrder.");
                        String message = getErrorMessage(e);
                        getView().showTipMessage(message);
                    }

                    @Override
                    public final void onNext(RefundPermessionInfo result) {
                        handlePermission(result);
                    }

                    public void handlePermission(RefundPermessionInfo result) {
                        // The permission object is handed to the view as is; what it allows is
                        // decided in showRefundPermission.
                        getView().showRefundPermission(result);
                    }
                });
    }

}
