/*
 * Declares the per-screen injector. Dagger generates an implementation whose inject overloads fill
 * the @Inject fields of each listed activity and fragment. The bindings come from ActivityModule
 * and from whatever the parent ConfigPersistentComponent can reach, which is only what
 * ApplicationComponent exposes through its provision methods. A subcomponent is obtained by
 * calling activitySubcomponent(module) on a ConfigPersistentComponent, and each such call yields a
 * new instance, so @PerActivity bindings are created once per subcomponent rather than once per
 * app. Injected fields stay null until the overload for the screen's own class has run.
 */
package com.lornezo.store.injection.component;

import com.lornezo.store.injection.PerActivity;
import com.lornezo.store.injection.module.ActivityModule;
import com.lornezo.store.ui.PosPrint.ClockFragment;
import com.lornezo.store.ui.PosPrint.DateFragment;
import com.lornezo.store.ui.PosPrint.DefinedFragment;
import com.lornezo.store.ui.PosPrint.PosPrintActivity;
import com.lornezo.store.ui.PosPrint.PosPrintNoSignActivity;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentFragment;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.business.BusinessSxfBatchListActivity;
import com.lornezo.store.ui.business.BusinessSxfBatchPhoneActivity;
import com.lornezo.store.ui.business.BusinessSxfDetailActivity;
import com.lornezo.store.ui.business.BusinessSxfHomeActivity;
import com.lornezo.store.ui.business.BusinessSxfOrderListFragment;
import com.lornezo.store.ui.business.BusinessSxfPrintBatchActivity;
import com.lornezo.store.ui.business.BusinessSxfPrintScanActivity;
import com.lornezo.store.ui.business.BusinessSxfScanActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordFragment;
import com.lornezo.store.ui.changePassword.ChangeSMSFragment;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListFragment;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.login.LoginSelectActivity;
import com.lornezo.store.ui.login.PasswordFragment;
import com.lornezo.store.ui.login.PasswordFragment3;
import com.lornezo.store.ui.login.SMSFragment;
import com.lornezo.store.ui.login.SMSFragment3;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.ui.message.MessageDetailActivity;
import com.lornezo.store.ui.microList.MicroListActivity;
import com.lornezo.store.ui.microList.MicroListFragment;
import com.lornezo.store.ui.microPay.MicroPayActivity;
import com.lornezo.store.ui.microPay.MicroPaySuccessActivity;
import com.lornezo.store.ui.microPay.MicroScannerActivity;
import com.lornezo.store.ui.microRefund.MicroRefundActivity;
import com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity;
import com.lornezo.store.ui.microReverse.MicroCancelActivity;
import com.lornezo.store.ui.microReverse.MicroEcReverseActivity;
import com.lornezo.store.ui.microReverse.MicroReverseActivity;
import com.lornezo.store.ui.microReverse.MicroReverseSuccessActivity;
import com.lornezo.store.ui.posPay.PosPayActivity;
import com.lornezo.store.ui.pruduct.order.OrderListActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderManager.OderManagerFragment;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivity;
import com.lornezo.store.ui.pruduct.pruductList.PruductListActivity;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerActivity;
import com.lornezo.store.ui.setting.AboutActivity;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.ui.webView.WebDataActivity;
import com.lornezo.store.ui.webView.WebViewActivity;
import com.lornezo.store.ui.welcome.PrivacyActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.ui.wxpay.WxPayActivity;
import com.lornezo.store.ui.wxpay.WxPaySuccessActivity;

import dagger.Subcomponent;

/**
 * 每一个Activity的component
 *
 */
@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivitySubcomponent {
    /**
     * Inject方法
     * @param clockFragment
     */
    void inject(ClockFragment clockFragment);
    // Overloads are picked by the static type of the argument. Dagger checks at build time that
    // every @Inject field of DateFragment and of its superclasses has a binding, so a missing
    // provider fails the build instead of leaving a field null at runtime.
    void inject(DateFragment dateFragment);
    void inject(DefinedFragment definedFragment);
    // If one listed screen extends another, the subclass still needs its own overload. Passing it
    // to the parent's overload injects only the fields declared on the parent and above, and
    // leaves the subclass's own fields unset.
    void inject(PosPrintActivity posPrintActivity);
    void inject(PosPrintNoSignActivity posPrintNoSignActivity);
    void inject(ActivationActivity activationActivity);
    void inject(AppointmentDetailActivity appointmentDetailActivity);
    // Fragments and their host activities each have an overload. To share a @PerActivity object
    // between a fragment and its activity, both must be injected by the same subcomponent
    // instance, because a second instance builds its own copy.
    void inject(AppointmentFragment appointmentFragment);
    void inject(AppointmentReplyActivity appointmentReplyActivity);
    void inject(AppointmentTodayActivity appointmentTodayActivity);
    void inject(AppointmentTodayCancelActivity appointmentTodayCancelActivity);
    void inject(BatchTicketDetailActivity batchTicketDetailActivity);
    void inject(BusinessSxfBatchListActivity businessSxfBatchListActivity);
    void inject(BusinessSxfBatchPhoneActivity businessSxfBatchPhoneActivity);
    void inject(BusinessSxfDetailActivity businessSxfDetailActivity);
    void inject(BusinessSxfHomeActivity businessSxfHomeActivity);
    // ActivityModule may only declare bindings that are unscoped or scoped @PerActivity. Dagger
    // rejects a module binding whose scope differs from that of the component it is installed in,
    // so @Singleton or @ConfigPersistent objects must come from the parents instead.
    void inject(BusinessSxfOrderListFragment businessSxfOrderListFragment);
    void inject(BusinessSxfPrintBatchActivity businessSxfPrintBatchActivity);
    void inject(BusinessSxfPrintScanActivity businessSxfPrintScanActivity);
    void inject(BusinessSxfScanActivity businessSxfScanActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(ChangePasswordFragment changePasswordFragment);
    void inject(ChangeSMSFragment changeSMSFragment);
    void inject(CouponSaleActivity couponSaleActivity);
    void inject(CouponSaleNumberActivity couponSaleNumberActivity);
    void inject(CouponSaleSuccessActivity couponSaleSuccessActivity);
    void inject(PosScannerActivity posScannerActivity);
    void inject(PosScannerFrontActivity posScannerFrontActivity);
    void inject(ScannerActivity scannerActivity);
    void inject(ConsumeBackScoreActivity consumeBackScoreActivity);
    void inject(ConsumeBackScoreSuccessActivity consumeBackScoreSuccessActivity);
    // The parameter names here, and paymentSuccessActivity two lines below, differ from their
    // class names but have no effect. Dagger matches only on the parameter type, here
    // ConsumeUpCodeActivity.
    void inject(ConsumeUpCodeActivity paymentCodeActivity);
    void inject(ConsumeUpPhoneActivity consumeUpPhoneActivity);
    void inject(ConsumeUpSuccessActivity paymentSuccessActivity);
    void inject(ScannerCodeActivity scannerCodeActivity);
    void inject(ExtendCodeActivity extendCodeActivity);
    void inject(PruductInputHomeActivity pruductInputHomeActivity);
    void inject(FoodOrderDetailActivity foodOrderDetailActivity);
    void inject(FoodOrderListActivity foodOrderListActivity);
    void inject(FoodOrderListFragment foodOrderListFragment);
    // LoginActivity, LoginActivity3 and LoginActivity4 are separate, unrelated overloads, and the
    // order of declarations here does not matter to Dagger. Removing one makes calls with that
    // type fail to compile, unless a supertype overload exists, in which case the subclass's own
    // fields are silently left unset.
    void inject(LoginActivity3 loginActivity3);
    void inject(LoginActivity4 loginActivity4);
    void inject(LoginActivity loginActivity);
    void inject(LoginSelectActivity loginSelectActivity);
    void inject(PasswordFragment3 passwordFragment3);
    void inject(PasswordFragment passwordFragment);
    void inject(SMSFragment3 sMSFragment3);
    void inject(SMSFragment sMSFragment);
    // Dagger fills MainActivity's fields, like those of every type here, by direct assignment or
    // through @Inject methods. Injected fields therefore cannot be private, and Dagger rejects a
    // private @Inject field at build time.
    void inject(MainActivity mainActivity);
    void inject(MessageActivity messageActivity);
    void inject(MessageDetailActivity messageDetailActivity);
    void inject(MicroListActivity microListActivity);
    // Calling inject again on an already injected object reassigns its fields. Unscoped bindings
    // then yield new objects, while @PerActivity bindings from the same subcomponent return the
    // instance already made.
    void inject(MicroListFragment microListFragment);
    void inject(MicroPayActivity microPayActivity);
    void inject(MicroPaySuccessActivity microPaySuccessActivity);
    void inject(MicroScannerActivity microScannerActivity);
    // The ActivityModule object is fixed when the subcomponent is created, so every screen
    // injected by one subcomponent receives bindings derived from that single module object.
    void inject(MicroRefundActivity microRefundActivity);
    void inject(MicroRefundSuccessActivity microRefundSuccessActivity);
    void inject(MicroCancelActivity microCancelActivity);
    void inject(MicroEcReverseActivity microEcReverseActivity);
    void inject(MicroReverseActivity microReverseActivity);
    void inject(MicroReverseSuccessActivity microReverseSuccessActivity);
    void inject(PosPayActivity posPayActivity);
    void inject(OrderListActivity orderListActivity);
    void inject(OrderDetailActivity orderDetailActivity);
    void inject(OderManagerFragment oderManagerFragment);
    void inject(OrderManagerActivity orderManagerActivity);
    void inject(OrderQRActivity orderQRActivity);
    void inject(PruductCodeManagerActivity pruductCodeManagerActivity);
    void inject(ProductInforActivity productInforActivity);
    void inject(PruductListActivity pruductListActivity);
    void inject(PruductScannerActivity pruductScannerActivity);
    void inject(AboutActivity aboutActivity);
    void inject(SettingActivity settingActivity);
    // These screens can receive application-level objects such as StoreRepository or RxBus only
    // because ApplicationComponent declares getters for them. A type without such a getter cannot
    // be injected through this subcomponent unless ActivityModule provides it.
    void inject(WebDataActivity webDataActivity);
    void inject(WebViewActivity webViewActivity);
    void inject(PrivacyActivity privacyActivity);
    void inject(WelcomeActivity welcomeActivity);
    void inject(WxPayActivity wxPayActivity);
    // Adding a screen means adding one overload here and calling it from that screen. Dagger
    // regenerates the implementation from these declarations, so nothing else in this interface
    // has to change.
    void inject(WxPaySuccessActivity wxPaySuccessActivity);
}
