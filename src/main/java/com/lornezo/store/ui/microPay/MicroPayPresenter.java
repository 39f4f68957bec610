/*
 * Runs the micro-payment network calls for a MicroPayView and delivers their results to it on the
 * Android main thread. Each public method starts only while a view is attached, cancels its own
 * earlier subscription, then subscribes to a StoreRepository observable that runs on the io
 * scheduler. The subscriptions are kept in fields so that detachView can cancel any that were
 * started. Payment answers go to showPaymentResult, status answers to showPaymentFailure, and
 * errors go to showError after getErrorMessage turns them into text; role loading logs its errors
 * but passes nothing to the view.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class MicroPayPresenter extends BasePresenter<MicroPayView> {

  private final StoreRepository dataManager;
  private rx.Subscription payByCodeSubscription;
  private rx.Subscription scanPaySubscription;
  private RxBus rxBus;
  private rx.Subscription orderSubscription;
  private rx.Subscription roleSubscription;
  private rx.Subscription refundSubscription;

  @Inject
  public MicroPayPresenter(StoreRepository dataManager, RxBus rxBus) {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }

  @Override
  public void detachView() {
    super.detachView();
    // The null checks cover calls that never started; unsubscribing a subscription that has
    // already ended has no effect in RxJava.
    if (orderSubscription != null) orderSubscription.unsubscribe();
    if (roleSubscription != null) roleSubscription.unsubscribe();
    if (refundSubscription != null) refundSubscription.unsubscribe();
    if (payByCodeSubscription != null) payByCodeSubscription.unsubscribe();
    if (scanPaySubscription != null) scanPaySubscription.unsubscribe();
  }
  // 发起微支付
  public void payByMicroCode(String authCode, String orderNo, String payType) {
    if (isViewAttached()) {
      // Cancelling the earlier payment request first means a repeated call replaces the pending
      // one, so only the latest request can report to the view.
      RxUtils.unsubscribe(payByCodeSubscription);
      // subscribeOn(io) moves the repository call off the UI thread, and observeOn(mainThread)
      // brings the callbacks back onto it, so the view methods run on the UI thread.
      payByCodeSubscription = dataManager.hotelMicroPay(authCode, orderNo, payType)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeOn(rx.schedulers.Schedulers.io())
          .subscribe(new rx.Subscriber<HotelMicroPayInfo>() {
            @Override public void onCompleted() { }

            // getView() is not rechecked here; these callbacks rely on detachView having
            // unsubscribed before the view goes away.
            @Override public void onError(Throwable e) {
              com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");
              String errorMessage = getErrorMessage(e);
              getView().showError(errorMessage);
            }

            // Every emitted payInfo is passed on as it is; the view reads its code to decide
            // between success, silence and an error toast.
            @Override public void onNext(HotelMicroPayInfo payInfo) {
              getView().showPaymentResult(payInfo);
            }
          });
    }
  }

  // 查询微支付结果
  public void queryPayStatus(String orderNo) {

      // Queries payment status for orderNo and reports every answer through showPaymentFailure.
      if (isViewAttached()) {
        RxUtils.unsubscribe(scanPaySubscription);
        // The status query has its own subscription field, so starting it does not cancel a
        // payment call that is still pending.
        scanPaySubscription = dataManager.getHotelMicroPayStatus(orderNo)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<HotelMicroPayInfo>() {
                  @Override public void onCompleted() { }

                  @Override public void onError(Throwable e) {
                    com.orhanobut.logger.Logger.e(e, "There was an error loadMessageList.");
                    String errorMessage = getErrorMessage(e);
                    // The try keeps an exception thrown by the view from propagating back into the
                    // Rx chain; the exception is only printed.
                    try {
                      getView().showError(errorMessage);
                    } catch (Exception e1) {
                      e.printStackTrace();
                    }
                  }

                  @Override public void onNext(HotelMicroPayInfo payInfo) {
                    try {
                      getView().showPaymentFailure(payInfo);
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                });
      }
  }

  /**
   * 加载用户角色。
   */
  public void loadUserRoles() {
    if (isViewAttached()) {
      // Any earlier role request is cancelled first, in the same way as the payment calls.
      RxUtils.unsubscribe(roleSubscription);
      roleSubscription = dataManager.loadRoles()
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeOn(rx.schedulers.Schedulers.io())
          .subscribe(new rx.Subscriber<List<RoleType>>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
              com.orhanobut.logger.Logger.e(e, "There was an error getUserRole.");
              // The error text is computed but not shown, and onNext ignores the list, so this
              // call changes nothing on the view.
              getErrorMessage(e);
            }

            @Override public void onNext(List<RoleType> messageList) {

            }
          });
    }
  }
}
