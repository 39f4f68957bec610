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

/**
 * Every request field below holds at most one request, because each new call replaces the one held
 * before.
 */
@ConfigPersistent
public class MicroPayPresenter extends BasePresenter<MicroPayView> {

  private final StoreRepository dataManager;
  private rx.j payByCodeSubscription;
  private rx.j scanPaySubscription;
  private RxBus configStore;
  private rx.j orderSubscription;
  private rx.j roleSubscription;
  private rx.j refundSubscription;

  @Inject
  public MicroPayPresenter(StoreRepository dataManager, RxBus configStore) {
    this.dataManager = dataManager;
    this.configStore = configStore;
  }

  @Override
  public void detachView() {
    super.detachView();
    // Each field is set only once its request has been started, so a null means that request never
    // ran.
    if (orderSubscription != null) orderSubscription.k_();
    if (roleSubscription != null) roleSubscription.k_();
    if (refundSubscription != null) refundSubscription.k_();
    if (payByCodeSubscription != null) payByCodeSubscription.k_();
    if (scanPaySubscription != null) scanPaySubscription.k_();
  }
  // 发起微支付
  public void payByMicroCode(String authCode, String orderNo, String payType) {
    // No request starts without an attached view, because the callbacks call getView() unguarded.
    if (isViewAttached()) {
      // The old request is handed to RxUtils.unsubscribe before the field is overwritten, so a
      // repeat call replaces it.
      RxUtils.unsubscribe(payByCodeSubscription);
      payByCodeSubscription = dataManager.hotelMicroPay(authCode, orderNo, payType)
          .a(rx.a.b.a.a())
          .d(rx.e.c.e())
          .b(new rx.i<HotelMicroPayInfo>() {
            @Override public void q_() { }

            @Override public void a(Throwable e) {
              com.c.b.j.a(e, "There was an error loadMessageList.");
              String errorMessage = getErrorMessage(e);
              getView().showError(errorMessage);
            }

            @Override public void a_(HotelMicroPayInfo couponInfo) {
              getView().showPaymentResult(couponInfo);
            }
          });
    }
  }

  // 查询微支付结果
  public void showError(String orderNo) {

      // Despite the name, this queries payment status for orderNo and reports every answer through
      // showPaymentFailure.
      if (isViewAttached()) {
        RxUtils.unsubscribe(scanPaySubscription);
        scanPaySubscription = dataManager.getHotelMicroPayStatus(orderNo)
                .a(rx.a.b.a.a())
                .d(rx.e.c.e())
                .b(new rx.i<HotelMicroPayInfo>() {
                  @Override public void q_() { }

                  @Override public void a(Throwable e) {
                    com.c.b.j.a(e, "There was an error loadMessageList.");
                    String errorMessage = getErrorMessage(e);
                    // View calls here are wrapped, so an exception thrown by the view is printed
                    // and not rethrown.
                    try {
                      getView().showError(errorMessage);
                    } catch (Exception e1) {
                      e.printStackTrace();
                    }
                  }

                  @Override public void a_(HotelMicroPayInfo couponInfo) {
                    try {
                      getView().showPaymentFailure(couponInfo);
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
      RxUtils.unsubscribe(roleSubscription);
      roleSubscription = dataManager.loadRoles()
          .a(rx.a.b.a.a())
          .d(rx.e.c.e())
          .b(new rx.i<List<RoleType>>() {
            @Override public void q_() { }

            @Override public void a(Throwable e) {
              com.c.b.j.a(e, "There was an error getUserRole.");
              getErrorMessage(e);
            }

            // The role list is received but does not reach the view; neither outcome is shown.
            @Override public void a_(List<RoleType> messageList) {

            }
          });
    }
  }
}
