/*
 * Builds the app's object graph with the Dagger library. A Builder takes an ApplicationComponent.
 * The component puts its repository, event bus and preferences behind provider objects, then wraps
 * each presenter factory so that one presenter instance is reused for the life of the component.
 * activitySubcomponent creates an inner component for each ActivityModule; that inner component
 * builds member injectors combining those shared presenters with helpers, adapters and presenters
 * that depend on the module. An activity or fragment calls the inject overload for its own type,
 * which hands it to the injector prepared at construction; all wiring happens in constructors, so
 * assignment order decides whether a factory receives a real provider or null.
 */
package com.lornezo.store.injection.component;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.injection.module.ActivityModule;
import com.lornezo.store.injection.module.ActivityModule_ProvideAppointmentReplyFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideBusinessFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideFoodOrderListFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideMicroListFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvidePosPrintFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideUtilFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideUtilsFactory;
import com.lornezo.store.ui.PosPrint.ClockFragment;
import com.lornezo.store.ui.PosPrint.ClockFragmentInjector;
import com.lornezo.store.ui.PosPrint.ClockPresenter;
import com.lornezo.store.ui.PosPrint.DateFragment;
import com.lornezo.store.ui.PosPrint.DateFragmentInjector;
import com.lornezo.store.ui.PosPrint.DatePresenter;
import com.lornezo.store.ui.PosPrint.DatePresenterFactory;
import com.lornezo.store.ui.PosPrint.DefinedFragment;
import com.lornezo.store.ui.PosPrint.DefinedFragmentInjector;
import com.lornezo.store.ui.PosPrint.DefinedPresenter;
import com.lornezo.store.ui.PosPrint.DefinedPresenterFactory;
import com.lornezo.store.ui.PosPrint.PosPrintActivity;
import com.lornezo.store.ui.PosPrint.PosPrintActivityInjector;
import com.lornezo.store.ui.PosPrint.PosPrintNoSignActivity;
import com.lornezo.store.ui.PosPrint.PosPrintNoSignActivityInjector;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.activation.ActivationActivityMembersInjector;
import com.lornezo.store.ui.activation.ActivationPresenter;
import com.lornezo.store.ui.activation.ActivationPresenterFactory;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivityMembersInjector;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailPresenter;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailPresenterFactory;
import com.lornezo.store.ui.appointmentReply.AppointmentAdapter;
import com.lornezo.store.ui.appointmentReply.AppointmentAdapterMembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentFragment;
import com.lornezo.store.ui.appointmentReply.AppointmentFragmentMembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentListPresenter;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivityMembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyPresenter;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyPresenterFactory;
import com.lornezo.store.ui.appointmentReply.AppointmentRightsAdapter;
import com.lornezo.store.ui.appointmentReply.AppointmentRightsAdapterMembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelMembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayMembersInjector;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity_MembersInjector;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailAdapter;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailAdapter_Factory;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailPresenter;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailPresenter_Factory;
import com.lornezo.store.ui.business.BusinessPresenter;
import com.lornezo.store.ui.business.BusinessPresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfBatchListActivity;
import com.lornezo.store.ui.business.BusinessSxfBatchListActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfBatchPhoneActivity;
import com.lornezo.store.ui.business.BusinessSxfBatchPhoneActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfBatchPhonePresenter;
import com.lornezo.store.ui.business.BusinessSxfBatchPhonePresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfDetailActivity;
import com.lornezo.store.ui.business.BusinessSxfDetailActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfDetailAdapter;
import com.lornezo.store.ui.business.BusinessSxfDetailAdapterFactory;
import com.lornezo.store.ui.business.BusinessSxfHomeActivity;
import com.lornezo.store.ui.business.BusinessSxfHomeActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfHomePresenter;
import com.lornezo.store.ui.business.BusinessSxfHomePresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfOrderDetailPresenter;
import com.lornezo.store.ui.business.BusinessSxfOrderDetailPresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfOrderListAdapter;
import com.lornezo.store.ui.business.BusinessSxfOrderListAdapterFactory;
import com.lornezo.store.ui.business.BusinessSxfOrderListFragment;
import com.lornezo.store.ui.business.BusinessSxfOrderListFragmentMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfOrderListPresenter;
import com.lornezo.store.ui.business.BusinessSxfPrintBatchActivity;
import com.lornezo.store.ui.business.BusinessSxfPrintBatchActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfPrintBatchAdapter;
import com.lornezo.store.ui.business.BusinessSxfPrintBatchAdapterFactory;
import com.lornezo.store.ui.business.BusinessSxfPrintPresenter;
import com.lornezo.store.ui.business.BusinessSxfPrintPresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfPrintScanActivity;
import com.lornezo.store.ui.business.BusinessSxfPrintScanActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfScanActivity;
import com.lornezo.store.ui.business.BusinessSxfScanActivityMembersInjector;
import com.lornezo.store.ui.business.BusinessSxfScanPresenter;
import com.lornezo.store.ui.business.BusinessSxfScanPresenterFactory;
import com.lornezo.store.ui.business.BusinessSxfTicketPresenter;
import com.lornezo.store.ui.business.BusinessSxfTicketPresenterFactory;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordActivityMembersInjector;
import com.lornezo.store.ui.changePassword.ChangePasswordFragment;
import com.lornezo.store.ui.changePassword.ChangePasswordPresenter;
import com.lornezo.store.ui.changePassword.ChangePasswordPresenterFactory;
import com.lornezo.store.ui.changePassword.ChangeSMSFragment;
import com.lornezo.store.ui.consumeSale.ConsumeSalePresenter;
import com.lornezo.store.ui.consumeSale.ConsumeSalePresenter_Factory;
import com.lornezo.store.ui.consumeSale.ConsumeSaleRecordPresenter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleActivityInjector;
import com.lornezo.store.ui.consumeSale.CouponSaleAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleAdapterFactory;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivityInjector;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberPresenter;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberPresenterFactory;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter;
import com.lornezo.store.ui.consumeSale.CouponSalePresenterFactory;
import com.lornezo.store.ui.consumeSale.CouponSaleRightListAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleRightListAdapterFactory;
import com.lornezo.store.ui.consumeSale.CouponSaleServiceAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleServiceAdapterFactory;
import com.lornezo.store.ui.consumeSale.CouponSaleStoreRightAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleStoreRightAdapterFactory;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivityInjector;
import com.lornezo.store.ui.consumeSale.CouponSearchPresenter;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.PosScannerActivityInjector;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivityInjector;
import com.lornezo.store.ui.consumeSale.CouponQueryPresenter;
import com.lornezo.store.ui.consumeSale.QueryCouponPresenter_Factory;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivityInjector;
import com.lornezo.store.ui.consumeUp.ConsumeBackPresenter;
import com.lornezo.store.ui.consumeUp.ConsumeBackPresenterInjector;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivityInjector;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapterInjector;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivityInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivityInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeAdapterInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivityInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneAdapterFactory;
import com.lornezo.store.ui.consumeUp.ConsumeUpPresenter;
import com.lornezo.store.ui.consumeUp.ConsumeUpPresenterFactory;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessMembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessPresenter;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessPresenterFactory;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeMembersInjector;
import com.lornezo.store.ui.consumeUp.ScannerCodePresenter;
import com.lornezo.store.ui.consumeUp.ScannerCodePresenterFactory;
import com.lornezo.store.ui.extend.ExtendCodeActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivityMembersInjector;
import com.lornezo.store.ui.extend.ExtendCodePresenter;
import com.lornezo.store.ui.extend.ExtendCodePresenterFactory;
import com.lornezo.store.ui.firstChoisePay.PruductCodeAdapter;
import com.lornezo.store.ui.firstChoisePay.PruductCodeAdapterFactory;
import com.lornezo.store.ui.firstChoisePay.PruductDetailPresenter;
import com.lornezo.store.ui.firstChoisePay.PruductDetailPresenterFactory;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivityMembersInjector;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderCardAdapter;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderCardAdapterFactory;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivityMembersInjector;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailPresenter;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailPresenter_Factory;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderRefundAdapter;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderRefundAdapter_Factory;
import com.lornezo.store.ui.foodOrderList.FoodOrderListActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListActivityInjector;
import com.lornezo.store.ui.foodOrderList.FoodOrderListAdapter;
import com.lornezo.store.ui.foodOrderList.FoodOrderListAdapterFactory;
import com.lornezo.store.ui.foodOrderList.FoodOrderListFragment;
import com.lornezo.store.ui.foodOrderList.FoodOrderListFragmentInjector;
import com.lornezo.store.ui.foodOrderList.FoodOrderListPresenter;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.login.LoginActivity3MembersInjector;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.login.LoginActivity4MembersInjector;
import com.lornezo.store.ui.login.LoginActivityMembersInjector;
import com.lornezo.store.ui.login.LoginPresenter;
import com.lornezo.store.ui.login.LoginPresenter_Factory;
import com.lornezo.store.ui.login.LoginSelectActivity;
import com.lornezo.store.ui.login.LoginSelectActivityMembersInjector;
import com.lornezo.store.ui.login.PasswordFragment;
import com.lornezo.store.ui.login.PasswordFragment3;
import com.lornezo.store.ui.login.SMSFragment;
import com.lornezo.store.ui.login.SMSFragment3;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.main.MainActivityMembersInjector;
import com.lornezo.store.ui.main.MainAdapter;
import com.lornezo.store.ui.main.MainAdapterFactory;
import com.lornezo.store.ui.main.MainPresenter;
import com.lornezo.store.ui.main.MainPresenterFactory;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.ui.message.MessageActivityMembersInjector;
import com.lornezo.store.ui.message.MessageAdapter;
import com.lornezo.store.ui.message.MessageAdapterFactory;
import com.lornezo.store.ui.message.MessageDetailActivity;
import com.lornezo.store.ui.message.MessageDetailActivityMembersInjector;
import com.lornezo.store.ui.message.MessagePresenter;
import com.lornezo.store.ui.message.MessagePresenterFactory;
import com.lornezo.store.ui.microList.MicroListActivity;
import com.lornezo.store.ui.microList.MicroListActivity_MembersInjector;
import com.lornezo.store.ui.microList.MicroListAdapter;
import com.lornezo.store.ui.microList.MicroListAdapter_Factory;
import com.lornezo.store.ui.microList.MicroListAdapter_MembersInjector;
import com.lornezo.store.ui.microList.MicroListFragment;
import com.lornezo.store.ui.microList.MicroListFragment_MembersInjector;
import com.lornezo.store.ui.microList.MicroListPresenter;
import com.lornezo.store.ui.microPay.MicroPayActivity;
import com.lornezo.store.ui.microPay.MicroPayActivityMembersInjector;
import com.lornezo.store.ui.microPay.MicroPayPresenter;
import com.lornezo.store.ui.microPay.MicroPayPresenter_Factory;
import com.lornezo.store.ui.microPay.MicroPaySuccessActivity;
import com.lornezo.store.ui.microPay.MicroPaySuccessActivityMembersInjector;
import com.lornezo.store.ui.microPay.MicroScannerActivity;
import com.lornezo.store.ui.microPay.MicroScannerActivityMembersInjector;
import com.lornezo.store.ui.microPay.ScannerPresenter;
import com.lornezo.store.ui.microPay.ScannerPresenter_Factory;
import com.lornezo.store.ui.microPay.ScannerPresenter_MembersInjector;
import com.lornezo.store.ui.microRefund.MicroRefundActivity;
import com.lornezo.store.ui.microRefund.MicroRefundActivity_MembersInjector;
import com.lornezo.store.ui.microRefund.MicroRefundPresenter;
import com.lornezo.store.ui.microRefund.MicroRefundPresenter_Factory;
import com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity;
import com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity_MembersInjector;
import com.lornezo.store.ui.microReverse.MicroCancelActivity;
import com.lornezo.store.ui.microReverse.MicroCancelMembersInjector;
import com.lornezo.store.ui.microReverse.MicroEcReverseActivity;
import com.lornezo.store.ui.microReverse.MicroEcReverseMembersInjector;
import com.lornezo.store.ui.microReverse.MicroEcReversePresenter;
import com.lornezo.store.ui.microReverse.MicroEcReversePresenterFactory;
import com.lornezo.store.ui.microReverse.MicroReverseActivity;
import com.lornezo.store.ui.microReverse.MicroReverseActivityMembersInjector;
import com.lornezo.store.ui.microReverse.MicroReversePresenter2;
import com.lornezo.store.ui.microReverse.MicroReversePresenterFactory2;
import com.lornezo.store.ui.microReverse.MicroReverseSuccessActivity;
import com.lornezo.store.ui.microReverse.MicroReverseSuccessActivityMembersInjector;
import com.lornezo.store.ui.posPay.PosPayActivity;
import com.lornezo.store.ui.posPay.PosPayActivityMembersInjector;
import com.lornezo.store.ui.posPay.PosPayPresenter;
import com.lornezo.store.ui.posPay.PosPayPresenter_Factory;
import com.lornezo.store.ui.pruduct.order.OrderListActivity;
import com.lornezo.store.ui.pruduct.order.OrderListActivityMembersInjector;
import com.lornezo.store.ui.pruduct.order.OrderListPresenter;
import com.lornezo.store.ui.pruduct.order.OrderListPresenter_Factory;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivityMembersInjector;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailAdapter;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailAdapterMembersInjector;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailAdapter_Factory;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailPresenter;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailPresenterFactory;
import com.lornezo.store.ui.pruduct.order.orderManager.OderManagerFragment;
import com.lornezo.store.ui.pruduct.order.orderManager.OderManagerFragmentMembersInjector;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivity;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivityMembersInjector;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerAdapter;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerAdapterFactory;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerAdapterMembersInjector;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerPresenter;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerPresenterFactory;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivityMembersInjector;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRPresenter;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRPresenterFactory;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivityMembersInjector;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerAdapter;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerAdapterFactory;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodePresenter;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodePresenterFactory;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivity;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivityMembersInjector;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforPresenter;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforPresenterFactory;
import com.lornezo.store.ui.pruduct.pruductInfor.PruductImgAdapter;
import com.lornezo.store.ui.pruduct.pruductInfor.PruductImgAdapterFactory;
import com.lornezo.store.ui.pruduct.pruductList.PruductListActivity;
import com.lornezo.store.ui.pruduct.pruductList.PruductListActivity_MembersInjector;
import com.lornezo.store.ui.pruduct.pruductList.PruductListAdapter;
import com.lornezo.store.ui.pruduct.pruductList.PruductListAdapter_Factory;
import com.lornezo.store.ui.pruduct.pruductList.PruductListAdapter_MembersInjector;
import com.lornezo.store.ui.pruduct.pruductList.PruductListPresenter;
import com.lornezo.store.ui.pruduct.pruductList.PruductListPresenter_Factory;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerActivity;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerActivityInjector;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerPresenter;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerPresenterFactory;
import com.lornezo.store.ui.setting.AboutActivity;
import com.lornezo.store.ui.setting.AboutActivityInjector;
import com.lornezo.store.ui.setting.AboutAdapter;
import com.lornezo.store.ui.setting.AboutAdapterFactory;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.ui.setting.SettingActivityInjector;
import com.lornezo.store.ui.setting.SettingPresenter;
import com.lornezo.store.ui.setting.SettingPresenterFactory;
import com.lornezo.store.ui.webView.WebDataActivity;
import com.lornezo.store.ui.webView.WebDataActivityMembersInjector;
import com.lornezo.store.ui.webView.WebDataPresenter;
import com.lornezo.store.ui.webView.WebDataPresenter_Factory;
import com.lornezo.store.ui.webView.WebViewActivity;
import com.lornezo.store.ui.webView.WebViewActivityMembersInjector;
import com.lornezo.store.ui.welcome.PrivacyActivity;
import com.lornezo.store.ui.welcome.PrivacyActivityMembersInjector;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.ui.welcome.WelcomeActivityMembersInjector;
import com.lornezo.store.ui.welcome.WelcomePresenter;
import com.lornezo.store.ui.welcome.WelcomePresenterFactory;
import com.lornezo.store.ui.wxpay.WxPayActivity;
import com.lornezo.store.ui.wxpay.WxPayActivityMembersInjector;
import com.lornezo.store.ui.wxpay.WxPayPresenter;
import com.lornezo.store.ui.wxpay.WxPayPresenterFactory;
import com.lornezo.store.ui.wxpay.WxPaySuccessActivity;
import com.lornezo.store.ui.wxpay.WxPaySuccessActivityMembersInjector;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.internal.MembersInjectors;

/**
 * Every field below is private and written only during construction; afterwards it is only read.
 * Callers get this class back from build() typed as ConfigPersistentComponent, so
 * activitySubcomponent is the only way they reach the wiring.
 */
public final class AppComponent implements ConfigPersistentComponent {
  /**
   * Supplies the StoreRepository from ApplicationComponent.getAppDataManager(). Presenter
   * factories and several injectors receive this provider object itself, not a repository value
   * resolved at wiring time.
   */
  private javax.inject.Provider<StoreRepository> dataManagerProvider;
  /**
   * This field supplies the RxBus from getEventBus(). Every two-argument
   * presenter factory here takes it as its last dependency.
   */
  private javax.inject.Provider<RxBus> rxBusProvider;
  /**
   * Presenter fields of this kind hold a DoubleCheck-wrapped factory. The first get() builds the
   * presenter, and every later get() on the same AppComponent returns that instance, whichever
   * subcomponent or thread asks. Four login-related activities therefore share one LoginPresenter.
   */
  private javax.inject.Provider<LoginPresenter> loginPresenterProvider;
  /**
   * Shared by PrivacyActivity and WelcomeActivity. Like activationPresenterProvider, its factory
   * takes the repository provider but no RxBus provider.
   */
  private javax.inject.Provider<WelcomePresenter> welcomePresenterProvider;
  /**
   * Read only by MainActivity's injector, which also receives dataManagerProvider directly
   * alongside this presenter.
   */
  private javax.inject.Provider<MainPresenter> mainPresenterProvider;
  /**
   * Both WebViewActivity and WebDataActivity are injected from this field, so the two activities
   * receive the same WebDataPresenter object.
   */
  private javax.inject.Provider<WebDataPresenter> webDataPresenterProvider;
  private javax.inject.Provider<CouponQueryPresenter> couponQueryPresenterProvider;
  private javax.inject.Provider<ScannerCodePresenter> scannerCodePresenterProvider;
  private javax.inject.Provider<ExtendCodePresenter> extendCodePresenterProvider;
  private javax.inject.Provider<ProductInforPresenter> productInforPresenterProvider;
  /**
   * Only AppointmentReplyActivity takes this shared presenter. The appointment fragment and the
   * two "today" activities instead use an AppointmentListPresenter built from ActivityModule in
   * each subcomponent.
   */
  private javax.inject.Provider<AppointmentReplyPresenter> appointmentReplyPresenterProvider;
  private javax.inject.Provider<CouponSaleNumberPresenter> couponSaleNumberPresenterProvider;
  /**
   * Three injectors take this one field: CouponSaleActivity, CouponSaleSuccessActivity and
   * ConsumeBackScoreSuccessActivity. All three receive the same presenter instance for as long as
   * this component lives.
   */
  private javax.inject.Provider<CouponSalePresenter> couponSalePresenterProvider;
  private javax.inject.Provider<AppointmentDetailPresenter> appointmentDetailPresenterProvider;
  private javax.inject.Provider<MessagePresenter> messagePresenterProvider;
  /**
   * ConsumeUpPhoneActivity and ConsumeUpCodeActivity both read this field, so they hold one
   * ConsumeUpPresenter between them.
   */
  private javax.inject.Provider<ConsumeUpPresenter> consumeUpPresenterProvider;
  private javax.inject.Provider<ConsumeUpSuccessPresenter> consumeUpSuccessPresenterProvider;
  /**
   * Shared by SettingActivity and AboutActivity; AboutActivity pairs it with its own AboutAdapter
   * provider.
   */
  private javax.inject.Provider<SettingPresenter> settingPresenterProvider;
  private javax.inject.Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
  private javax.inject.Provider<ConsumeBackPresenter> consumeBackPresenterProvider;
  private javax.inject.Provider<ActivationPresenter> activationPresenterProvider;
  private javax.inject.Provider<PruductDetailPresenter> pruductDetailPresenterProvider;
  /**
   * Supplies AppPreferences from ApplicationComponent.getDatabase(). No presenter factory in this
   * class takes it; only member injectors do, including the one for ScannerPresenter.
   */
  private javax.inject.Provider<AppPreferences> localStoreProvider;
  private javax.inject.Provider<OrderQRPresenter> orderQRPresenterProvider;
  private javax.inject.Provider<PruductCodePresenter> pruductCodePresenterProvider;
  private javax.inject.Provider<FoodOrderDetailPresenter> foodOrderDetailPresenterProvider;
  private javax.inject.Provider<ConsumeSalePresenter> consumeSalePresenterProvider;
  /**
   * Built from ConsumeSaleRecordPresenter_Factory and handed only to PosScannerFrontActivity's
   * injector.
   */
  private javax.inject.Provider<CouponSearchPresenter> couponSearchPresenterProvider;
  private javax.inject.Provider<PosPayPresenter> posPayPresenterProvider;
  private javax.inject.Provider<MicroPayPresenter> microPayPresenterProvider;
  private javax.inject.Provider<MicroReversePresenter2> microReversePresenterProvider;
  private javax.inject.Provider<WxPayPresenter> wxPayPresenterProvider;
  /**
   * Fills fields of the ScannerPresenter instance built by scannerPresenterProvider, using
   * localStoreProvider as its source.
   */
  private dagger.MembersInjector<ScannerPresenter> microPayMembersInjector;
  /**
   * The only outer presenter whose factory gets a member injector that does something; only
   * MicroScannerActivity takes it.
   */
  private javax.inject.Provider<ScannerPresenter> scannerPresenterProvider;
  /**
   * Shared by MicroEcReverseActivity and MicroCancelActivity. Both injectors also take
   * localStoreProvider.
   */
  private javax.inject.Provider<MicroEcReversePresenter> microEcReversePresenterProvider;
  /**
   * DateFragment reads this outer, shared presenter, while ClockFragment in the same group uses a
   * ClockPresenter from ActivityModule.
   */
  private javax.inject.Provider<DatePresenter> datePresenterProvider;
  /**
   * Given only to DefinedFragment, together with localStoreProvider and dataManagerProvider.
   */
  private javax.inject.Provider<DefinedPresenter> definedPresenterProvider;
  private javax.inject.Provider<MicroRefundPresenter> microRefundPresenterProvider;
  private javax.inject.Provider<BusinessSxfHomePresenter> businessSxfHomePresenterProvider;
  private javax.inject.Provider<BusinessSxfScanPresenter> businessSxfScanPresenterProvider;
  /**
   * Read by BusinessSxfBatchListActivity's injector, not by any other business activity.
   */
  private javax.inject.Provider<BusinessPresenter> businessPresenterProvider;
  private javax.inject.Provider<BusinessSxfBatchPhonePresenter> businessSxfBatchPhonePresenterProvider;
  /**
   * BusinessSxfDetailActivity receives this presenter after its detail adapter provider.
   */
  private javax.inject.Provider<BusinessSxfOrderDetailPresenter> businessSxfOrderDetailPresenterProvider;
  private javax.inject.Provider<BusinessSxfPrintPresenter> businessSxfPrintPresenterProvider;
  private javax.inject.Provider<BusinessSxfTicketPresenter> businessSxfTicketPresenterProvider;

  /**
   * build() is the only caller and passes its own Builder after checking applicationComponent, so
   * builder is never null here. The assert therefore only matters when assertions are enabled. All
   * wiring finishes before the constructor returns.
   */
  private AppComponent(final Builder builder) {
    assert builder != null;
    this.initialize(builder);
  }

  /**
   * A fresh Builder per call; one must be given setApplicationComponent before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring order matters here. Each create(...) call copies the provider references it is given at
   * that moment, so dataManagerProvider and rxBusProvider must be assigned before any
   * presenter factory that takes them. Likewise, localStoreProvider must be assigned before
   * microPayMembersInjector. If an assignment moves below its first use, the factory keeps a null
   * reference, and nothing fails until a presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls getAppDataManager() again; nothing is cached at this level. Any
    // single-instance behaviour for a presenter comes from the DoubleCheck wrappers below, not
    // from this provider.
    this.dataManagerProvider = new dagger.internal.Factory<StoreRepository>() {

      // This copies builder.applicationComponent once, at build time. Calling setApplicationComponent on
      // the same Builder afterwards has no effect on this component.
      private final ApplicationComponent appComponent = builder.applicationComponent;

      // Preconditions.checkNotNull throws NullPointerException carrying this message when the
      // repository is null. A missing repository therefore shows up on the first get(), not at
      // build().
      public StoreRepository storeRepository() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getAppDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }

      // Routing get() through storeRepository() means every consumer passes the same null check.
      @Override
      public StoreRepository get() {
        return storeRepository();
      }
    };
    // Same shape as dataManagerProvider. It copies applicationComponent at build time and
    // re-reads getEventBus() on every get(), and a null result throws NullPointerException when
    // first requested.
    this.rxBusProvider = new dagger.internal.Factory<RxBus>() {

      private final ApplicationComponent appComponent = builder.applicationComponent;

      // Same null check as storeRepository(), with the same message, so a failure message alone
      // does not say which of the three providers failed.
      public RxBus rxBus() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public RxBus get() {
        return rxBus();
      }
    };
    // Outer presenter providers are wrapped in DoubleCheck.provider once, here. The same wrapped
    // object then reaches every ActivityComponentImpl. Presenters built inside
    // ActivityComponentImpl are not wrapped this way. LoginPresenter is handed to LoginActivity,
    // LoginActivity3, LoginActivity4 and LoginSelectActivity.
    this.loginPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Because of the DoubleCheck wrapper, opening WelcomeActivity, then PrivacyActivity, then
    // WelcomeActivity again runs this factory once and hands out one presenter three times.
    this.welcomePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WelcomePresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider));
    // MainActivity is the only consumer. The presenter's repository and event bus come from the
    // two providers assigned above, which must already be set when this line runs.
    this.mainPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MainPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // WebViewActivity and WebDataActivity in any subcomponent receive this one cached presenter.
    this.webDataPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WebDataPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // This holds a CouponQueryPresenter and is injected only into ScannerActivity.
    this.couponQueryPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            QueryCouponPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by ScannerCodeActivity's injector.
    this.scannerCodePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ScannerCodePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by ExtendCodeActivity's injector.
    this.extendCodePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ExtendCodePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // ProductInforActivity combines this shared presenter with a PruductImgAdapter provider
    // created separately for each subcomponent.
    this.productInforPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProductInforPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // One instance is shared by every AppointmentReplyActivity injected through any subcomponent
    // of this component.
    this.appointmentReplyPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AppointmentReplyPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by CouponSaleNumberActivity's injector.
    this.couponSaleNumberPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CouponSaleNumberPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Three injectors take this field, so CouponSaleActivity, CouponSaleSuccessActivity and
    // ConsumeBackScoreSuccessActivity all hold the presenter built on the first get().
    this.couponSalePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CouponSalePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by AppointmentDetailActivity's injector.
    this.appointmentDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AppointmentDetailPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Only MessageActivity takes this presenter; MessageDetailActivity's injector receives no
    // presenter at all.
    this.messagePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MessagePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Read by both ConsumeUpPhoneActivity and ConsumeUpCodeActivity, each paired with its own
    // adapter provider.
    this.consumeUpPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConsumeUpPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by ConsumeUpSuccessActivity's injector.
    this.consumeUpSuccessPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConsumeUpSuccessPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // SettingActivity and AboutActivity share the instance this line caches.
    this.settingPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SettingPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Only ChangePasswordActivity receives it. ChangePasswordFragment and ChangeSMSFragment are
    // injected with a no-op and get nothing from this graph.
    this.changePasswordPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ChangePasswordPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Built through ConsumeBackPresenterInjector.create and cached like the other presenters. Only
    // ConsumeBackScoreActivity takes it.
    this.consumeBackPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConsumeBackPresenterInjector.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // The factory receives only the repository provider, so ActivationPresenter is built without
    // an event bus from this graph.
    this.activationPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ActivationPresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider));
    // Consumed only by PruductInputHomeActivity's injector, which also takes localStoreProvider.
    this.pruductDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PruductDetailPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // This provider is not wrapped in DoubleCheck, so each get() calls getDatabase() again and
    // repeats the null check. It is assigned here, ahead of microPayMembersInjector, which copies
    // it.
    this.localStoreProvider = new dagger.internal.Factory<AppPreferences>() {

      private final ApplicationComponent appComponent = builder.applicationComponent;

      public AppPreferences appPreferences() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public AppPreferences get() {
        return appPreferences();
      }
    };
    // Consumed only by OrderQRActivity's injector.
    this.orderQRPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderQRPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // PruductCodeManagerActivity is the only consumer; it pairs this presenter with its code
    // manager adapter and localStoreProvider.
    this.pruductCodePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PruductCodePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // FoodOrderDetailActivity receives this shared presenter together with two adapter providers
    // and localStoreProvider.
    this.foodOrderDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FoodOrderDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by PosScannerActivity's injector.
    this.consumeSalePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConsumeSalePresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Built by ConsumeSaleRecordPresenter_Factory. Only PosScannerFrontActivity takes it.
    this.couponSearchPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConsumeSaleRecordPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Only PosPayActivity takes it; that injector also receives dataManagerProvider directly.
    this.posPayPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PosPayPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // MicroPayActivity is the only consumer. Its injector lists localStoreProvider before this
    // presenter.
    this.microPayPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MicroPayPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Holds a MicroReversePresenter2 and is read only by MicroReverseActivity's injector.
    this.microReversePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MicroReversePresenterFactory2.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // WxPayActivity is the only consumer, again with localStoreProvider passed ahead of the
    // presenter.
    this.wxPayPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WxPayPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // This must be assigned before scannerPresenterProvider is built, because
    // ScannerPresenter_Factory copies the injector at creation. It fills ScannerPresenter's fields
    // from the AppPreferences provider after construction. Every other outer presenter gets
    // MembersInjectors.noOp() instead.
    this.microPayMembersInjector = ScannerPresenter_MembersInjector.create(localStoreProvider);
    // Because of the DoubleCheck wrapper, every MicroScannerActivity injected through any
    // subcomponent receives the single ScannerPresenter built on the first get().
    this.scannerPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ScannerPresenter_Factory.create(
                microPayMembersInjector,
                dataManagerProvider,
                rxBusProvider));
    // Shared between MicroEcReverseActivity and MicroCancelActivity, so a reverse screen and a
    // cancel screen hold the same presenter object.
    this.microEcReversePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MicroEcReversePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Kept at the outer level, so every DateFragment shares one DatePresenter across all
    // subcomponents.
    this.datePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            DatePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Same arrangement as datePresenterProvider, but for DefinedFragment.
    this.definedPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            DefinedPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by MicroRefundActivity's injector, alongside localStoreProvider.
    this.microRefundPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MicroRefundPresenter_Factory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by BusinessSxfHomeActivity's injector.
    this.businessSxfHomePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfHomePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by BusinessSxfScanActivity's injector.
    this.businessSxfScanPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfScanPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Read only by BusinessSxfBatchListActivity's injector.
    this.businessPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // Consumed only by BusinessSxfBatchPhoneActivity's injector.
    this.businessSxfBatchPhonePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfBatchPhonePresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // BusinessSxfDetailActivity receives this after its detail adapter provider. The order list
    // fragment instead uses a presenter from ActivityModule.
    this.businessSxfOrderDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfOrderDetailPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // This is injected into BusinessSxfPrintScanActivity.
    this.businessSxfPrintPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfPrintPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
    // This holds a BusinessSxfTicketPresenter and is injected into BusinessSxfPrintBatchActivity,
    // after its adapter provider.
    this.businessSxfTicketPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BusinessSxfTicketPresenterFactory.create(
                MembersInjectors.noOp(),
                dataManagerProvider,
                rxBusProvider));
  }

  /**
   * Each call builds a new ActivityComponentImpl with all of its injectors; nothing is cached
   * here. Calling it twice, even with the same module, gives two inner components with separately
   * wired module presenters, while both still hand out the one set of outer presenters.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ActivitySubcomponent activitySubcomponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * The Builder carries exactly one required dependency. build() refuses to run without it, and
   * setApplicationComponent refuses null.
   */
  public static final class Builder {
    /**
     * Stays null until setApplicationComponent is called. build() reads it for its check, and the
     * anonymous providers in initialize copy it during construction.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The private constructor makes AppComponent.builder() the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent when setApplicationComponent was never
     * called. Calling build() twice on one Builder gives two independent components with separate
     * provider objects.
     */
    public ConfigPersistentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException, so this field only ever moves from null
     * to a value; a later call replaces the value used by later build() calls. Returning this
     * allows chaining, as in AppComponent.builder().setApplicationComponent(app).build().
     */
    public Builder setApplicationComponent(ApplicationComponent arg) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(arg);
      return this;
    }
  }

  /**
   * A non-static inner class: when its constructor runs, it reads the enclosing component's
   * provider fields and passes them into new injectors. Those fields are already set because
   * activitySubcomponent can only be called on a fully built AppComponent.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    /**
     * Built from this subcomponent's ActivityModule. Nearly every activity injector takes it
     * first, while no fragment injector takes it.
     */
    private javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
    private dagger.MembersInjector<LoginActivity> loginActivityMembersInjector;
    /**
     * Also built from the module. The injectors for LoginActivity, LoginActivity4, WebViewActivity
     * and WelcomeActivity do not receive it.
     */
    private javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
    private dagger.MembersInjector<PrivacyActivity> privacyActivityMembersInjector;
    private dagger.MembersInjector<LoginActivity3> loginActivity3MembersInjector;
    private dagger.MembersInjector<LoginActivity4> loginActivity4MembersInjector;
    private javax.inject.Provider<MainAdapter> mainAdapterProvider;
    private dagger.MembersInjector<MainActivity> mainActivityMembersInjector;
    private dagger.MembersInjector<WebViewActivity> webViewActivityMembersInjector;
    private dagger.MembersInjector<WebDataActivity> webDataActivityMembersInjector;
    private dagger.MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
    private dagger.MembersInjector<ScannerActivity> scannerActivityMembersInjector;
    private dagger.MembersInjector<ScannerCodeActivity> scannerCodeActivityMembersInjector;
    private dagger.MembersInjector<ExtendCodeActivity> extendCodeActivityMembersInjector;
    private javax.inject.Provider<PruductImgAdapter> pruductImgAdapterProvider;
    private dagger.MembersInjector<ProductInforActivity> productInforActivityMembersInjector;
    private dagger.MembersInjector<AppointmentReplyActivity> appointmentReplyActivityMembersInjector;
    /**
     * Built from ActivityModule and shared inside one subcomponent by AppointmentFragment,
     * AppointmentTodayActivity and AppointmentTodayCancelActivity.
     */
    private javax.inject.Provider<AppointmentListPresenter> appointmentListPresenterProvider;
    private javax.inject.Provider<AppointmentAdapter> appointmentAdapterProvider;
    private javax.inject.Provider<AppointmentRightsAdapter> appointmentRightsAdapterProvider;
    private dagger.MembersInjector<AppointmentFragment> appointmentFragmentMembersInjector;
    private dagger.MembersInjector<AppointmentTodayActivity> appointmentTodayActivityMembersInjector;
    private dagger.MembersInjector<AppointmentTodayCancelActivity> appointmentTodayCancelActivityMembersInjector;
    private dagger.MembersInjector<CouponSaleNumberActivity> couponSaleNumberActivityMembersInjector;
    private javax.inject.Provider<CouponSaleAdapter> couponSaleAdapterProvider;
    private javax.inject.Provider<CouponSaleRightListAdapter> couponSaleRightListAdapterProvider;
    private javax.inject.Provider<CouponSaleStoreRightAdapter> couponSaleStoreRightAdapterProvider;
    private javax.inject.Provider<CouponSaleServiceAdapter> couponSaleServiceAdapterProvider;
    private dagger.MembersInjector<CouponSaleActivity> couponSaleActivityMembersInjector;
    private dagger.MembersInjector<CouponSaleSuccessActivity> couponSaleSuccessActivityMembersInjector;
    private dagger.MembersInjector<AppointmentDetailActivity> appointmentDetailActivityMembersInjector;
    private javax.inject.Provider<MessageAdapter> messageAdapterProvider;
    private dagger.MembersInjector<MessageActivity> messageActivityMembersInjector;
    private javax.inject.Provider<ConsumeUpPhoneAdapter> consumeUpPhoneAdapterProvider;
    private dagger.MembersInjector<ConsumeUpPhoneActivity> consumeUpPhoneActivityMembersInjector;
    private javax.inject.Provider<ConsumeUpCodeAdapter> consumeUpCodeAdapterProvider;
    private dagger.MembersInjector<ConsumeUpCodeActivity> consumeUpCodeActivityMembersInjector;
    private dagger.MembersInjector<ConsumeUpSuccessActivity> consumeUpSuccessActivityMembersInjector;
    private dagger.MembersInjector<SettingActivity> settingActivityMembersInjector;
    private dagger.MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
    private javax.inject.Provider<ConsumeBackScoreAdapter> consumeBackScoreAdapterProvider;
    private dagger.MembersInjector<ConsumeBackScoreActivity> consumeBackScoreActivityMembersInjector;
    private dagger.MembersInjector<ActivationActivity> activationActivityMembersInjector;
    private dagger.MembersInjector<ConsumeBackScoreSuccessActivity> consumeBackScoreSuccessActivityMembersInjector;
    private javax.inject.Provider<AboutAdapter> aboutAdapterProvider;
    private dagger.MembersInjector<AboutActivity> aboutActivityMembersInjector;
    private dagger.MembersInjector<LoginSelectActivity> loginSelectActivityMembersInjector;
    private dagger.MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;
    private javax.inject.Provider<PruductCodeAdapter> pruductCodeAdapterProvider;
    private dagger.MembersInjector<PruductInputHomeActivity> pruductInputHomeActivityMembersInjector;
    private javax.inject.Provider<PruductListPresenter> pruductListPresenterProvider;
    /**
     * Fills PruductListAdapter fields from localStoreProvider. The adapter provider is created
     * with it, so it must be assigned first.
     */
    private dagger.MembersInjector<PruductListAdapter> pruductListAdapterMembersInjector;
    private javax.inject.Provider<PruductListAdapter> pruductListAdapterProvider;
    private dagger.MembersInjector<PruductListActivity> pruductListActivityMembersInjector;
    private dagger.MembersInjector<OrderQRActivity> orderQRActivityMembersInjector;
    private javax.inject.Provider<OrderDetailPresenter> orderDetailPresenterProvider;
    private dagger.MembersInjector<OrderDetailAdapter> orderDetailAdapterMembersInjector;
    private javax.inject.Provider<OrderDetailAdapter> orderDetailAdapterProvider;
    private dagger.MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
    private javax.inject.Provider<OrderListPresenter> orderListPresenterProvider;
    private dagger.MembersInjector<OrderListActivity> orderListActivityMembersInjector;
    private javax.inject.Provider<PruductScannerPresenter> pruductScannerPresenterProvider;
    private dagger.MembersInjector<PruductScannerActivity> pruductScannerActivityMembersInjector;
    private javax.inject.Provider<PruductCodeManagerAdapter> pruductCodeManagerAdapterProvider;
    private dagger.MembersInjector<PruductCodeManagerActivity> pruductCodeManagerActivityMembersInjector;
    private javax.inject.Provider<OrderManagerPresenter> orderManagerPresenterProvider;
    private dagger.MembersInjector<OrderManagerActivity> orderManagerActivityMembersInjector;
    private dagger.MembersInjector<OrderManagerAdapter> orderManagerAdapterMembersInjector;
    private javax.inject.Provider<OrderManagerAdapter> orderManagerAdapterProvider;
    private dagger.MembersInjector<OderManagerFragment> oderManagerFragmentMembersInjector;
    private javax.inject.Provider<BatchTicketDetailPresenter> batchTicketDetailPresenterProvider;
    private javax.inject.Provider<BatchTicketDetailAdapter> batchTicketDetailAdapterProvider;
    private dagger.MembersInjector<BatchTicketDetailActivity> batchTicketDetailActivityMembersInjector;
    private javax.inject.Provider<FoodOrderListAdapter> foodOrderListAdapterProvider;
    private javax.inject.Provider<FoodOrderListPresenter> foodOrderListPresenterProvider;
    private dagger.MembersInjector<FoodOrderListFragment> foodOrderListFragmentMembersInjector;
    private dagger.MembersInjector<FoodOrderListActivity> foodOrderListActivityMembersInjector;
    private javax.inject.Provider<FoodOrderCardAdapter> foodOrderCardAdapterProvider;
    private javax.inject.Provider<FoodOrderRefundAdapter> foodOrderRefundAdapterProvider;
    private dagger.MembersInjector<FoodOrderDetailActivity> foodOrderDetailActivityMembersInjector;
    private dagger.MembersInjector<PosScannerActivity> posScannerActivityMembersInjector;
    private dagger.MembersInjector<PosScannerFrontActivity> posScannerFrontActivityMembersInjector;
    private dagger.MembersInjector<PosPayActivity> posPayActivityMembersInjector;
    private dagger.MembersInjector<MicroPayActivity> microPayActivityMembersInjector;
    private dagger.MembersInjector<MicroReverseActivity> microReverseActivityMembersInjector;
    private dagger.MembersInjector<WxPayActivity> wxPayActivityMembersInjector;
    /**
     * Comes from ActivityModule. MicroListActivity and MicroListFragment in one subcomponent both
     * draw from it.
     */
    private javax.inject.Provider<MicroListPresenter> microListPresenterProvider;
    private dagger.MembersInjector<MicroListActivity> microListActivityMembersInjector;
    private dagger.MembersInjector<MicroScannerActivity> microScannerActivityMembersInjector;
    private dagger.MembersInjector<MicroEcReverseActivity> microEcReverseActivityMembersInjector;
    private dagger.MembersInjector<MicroReverseSuccessActivity> microReverseSuccessActivityMembersInjector;
    private dagger.MembersInjector<MicroListAdapter> microListAdapterMembersInjector;
    private javax.inject.Provider<MicroListAdapter> microListAdapterProvider;
    private dagger.MembersInjector<MicroListFragment> microListFragmentMembersInjector;
    private dagger.MembersInjector<MicroPaySuccessActivity> microPaySuccessActivityMembersInjector;
    private javax.inject.Provider<ClockPresenter> clockPresenterProvider;
    private dagger.MembersInjector<PosPrintActivity> posPrintActivityMembersInjector;
    private dagger.MembersInjector<PosPrintNoSignActivity> posPrintNoSignActivityMembersInjector;
    private dagger.MembersInjector<ClockFragment> clockFragmentMembersInjector;
    private dagger.MembersInjector<DateFragment> dateFragmentMembersInjector;
    private dagger.MembersInjector<DefinedFragment> definedFragmentMembersInjector;
    private dagger.MembersInjector<WxPaySuccessActivity> wxPaySuccessActivityMembersInjector;
    private dagger.MembersInjector<MicroRefundActivity> microRefundActivityMembersInjector;
    private dagger.MembersInjector<MicroRefundSuccessActivity> microRefundSuccessActivityMembersInjector;
    private dagger.MembersInjector<MicroCancelActivity> microCancelActivityMembersInjector;
    private dagger.MembersInjector<BusinessSxfHomeActivity> businessSxfHomeActivityMembersInjector;
    private dagger.MembersInjector<BusinessSxfScanActivity> businessSxfScanActivityMembersInjector;
    private dagger.MembersInjector<BusinessSxfBatchListActivity> businessSxfBatchListActivityMembersInjector;
    private dagger.MembersInjector<BusinessSxfBatchPhoneActivity> businessSxfBatchPhoneActivityMembersInjector;
    private javax.inject.Provider<BusinessSxfOrderListAdapter> businessSxfOrderListAdapterProvider;
    /**
     * Built from ActivityModule. Only BusinessSxfOrderListFragment receives it.
     */
    private javax.inject.Provider<BusinessSxfOrderListPresenter> businessSxfOrderListPresenterProvider;
    private dagger.MembersInjector<BusinessSxfOrderListFragment> businessSxfOrderListFragmentMembersInjector;
    private javax.inject.Provider<BusinessSxfDetailAdapter> businessSxfDetailAdapterProvider;
    private dagger.MembersInjector<BusinessSxfDetailActivity> businessSxfDetailActivityMembersInjector;
    private javax.inject.Provider<BusinessSxfPrintBatchAdapter> businessSxfPrintBatchAdapterProvider;
    private dagger.MembersInjector<BusinessSxfPrintBatchActivity> businessSxfPrintBatchActivityMembersInjector;
    private dagger.MembersInjector<BusinessSxfPrintScanActivity> businessSxfPrintScanActivityMembersInjector;

    /**
     * The module is checked and stored before initialize() runs, because every ActivityModule_*
     * factory there copies activityModule. A null module fails right here with
     * NullPointerException.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      this.initialize();
      // initialize2() reads versionUpdaterProvider, toolbarHelperProvider and the outer presenter
      // providers. It therefore has to run after initialize(). Swapping the two calls would hand
      // null providers to every injector built in initialize2().
      this.initialize2();
    }

    /**
     * Final and set once. It is read only by the ActivityModule_* factories, so every module-built
     * object in this subcomponent comes from this one module instance.
     */
    private final ActivityModule activityModule;

    /**
     * versionUpdaterProvider and toolbarHelperProvider are built first because nearly every activity
     * injector below takes them as its first two arguments.
     */
    private void initialize() {
      // Assigned before LoginActivity's injector, which needs it. toolbarHelperProvider can follow
      // because that injector does not take a toolbar helper.
      this.versionUpdaterProvider = ActivityModule_ProvideUtilFactory.create(activityModule);
      // LoginActivity gets the version helper and the shared LoginPresenter, but no toolbar
      // helper.
      this.loginActivityMembersInjector =
          LoginActivityMembersInjector.create(
              versionUpdaterProvider,
              loginPresenterProvider);
      // This must be in place before privacyActivityMembersInjector, the first injector in the
      // sequence that takes it.
      this.toolbarHelperProvider = ActivityModule_ProvideUtilsFactory.create(activityModule);
      // PrivacyActivity receives welcomePresenterProvider, so it and WelcomeActivity hold the same
      // WelcomePresenter.
      this.privacyActivityMembersInjector =
          PrivacyActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              welcomePresenterProvider);
      // LoginActivity3 adds the toolbar helper to the same shared LoginPresenter used by the other
      // login activities.
      this.loginActivity3MembersInjector =
          LoginActivity3MembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              loginPresenterProvider);
      // LoginActivity4 takes the same two providers as LoginActivity and no toolbar helper.
      this.loginActivity4MembersInjector =
          LoginActivity4MembersInjector.create(
              versionUpdaterProvider,
              loginPresenterProvider);
      // A no-op members injector means adapters from this provider get no fields filled by this
      // graph. The provider lives per subcomponent and is not cached by DoubleCheck.
      this.mainAdapterProvider = MainAdapterFactory.create(MembersInjectors.noOp());
      // MainActivity takes five providers: the two helpers, the shared presenter, this
      // subcomponent's adapter provider, and the repository provider directly.
      this.mainActivityMembersInjector =
          MainActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              mainPresenterProvider,
              mainAdapterProvider,
              dataManagerProvider);
      // WebViewActivity takes no toolbar helper; it shares its presenter with WebDataActivity.
      this.webViewActivityMembersInjector =
          WebViewActivityMembersInjector.create(
              versionUpdaterProvider,
              webDataPresenterProvider);
      // WebDataActivity gets the toolbar helper in addition to the presenter that WebViewActivity
      // also uses.
      this.webDataActivityMembersInjector =
          WebDataActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              webDataPresenterProvider);
      // WelcomeActivity, like LoginActivity, takes only the version helper and its presenter.
      this.welcomeActivityMembersInjector =
          WelcomeActivityMembersInjector.create(
              versionUpdaterProvider,
              welcomePresenterProvider);
      // ScannerActivity is the only screen wired to the CouponQueryPresenter.
      this.scannerActivityMembersInjector =
          ScannerActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponQueryPresenterProvider);
      this.scannerCodeActivityMembersInjector =
          ScannerCodeMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              scannerCodePresenterProvider);
      this.extendCodeActivityMembersInjector =
          ExtendCodeActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              extendCodePresenterProvider);
      // Must precede the ProductInforActivity injector below, which copies this provider.
      this.pruductImgAdapterProvider = PruductImgAdapterFactory.create(MembersInjectors.noOp());
      this.productInforActivityMembersInjector =
          ProductInforActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              productInforPresenterProvider,
              pruductImgAdapterProvider);
      this.appointmentReplyActivityMembersInjector =
          AppointmentReplyActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              appointmentReplyPresenterProvider);
      // Takes the module plus the two outer providers. It must be assigned before the fragment and
      // the two activity injectors that copy it.
      this.appointmentListPresenterProvider =
          ActivityModule_ProvideAppointmentReplyFactory.create(
              activityModule,
              dataManagerProvider,
              rxBusProvider);
      // Built through AppointmentAdapterMembersInjector.create with a no-op injector, yet stored
      // and used as the adapter provider for three injectors.
      this.appointmentAdapterProvider =
          AppointmentAdapterMembersInjector.create(MembersInjectors.noOp());
      this.appointmentRightsAdapterProvider =
          AppointmentRightsAdapterMembersInjector.create(MembersInjectors.noOp());
      // The fragment gets only the appointment presenter and the two adapters, without the helpers
      // that activities receive.
      this.appointmentFragmentMembersInjector =
          AppointmentFragmentMembersInjector.create(
              appointmentListPresenterProvider,
              appointmentAdapterProvider,
              appointmentRightsAdapterProvider);
      // Takes the same three appointment providers as the fragment, plus the two helpers.
      this.appointmentTodayActivityMembersInjector =
          AppointmentTodayMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              appointmentListPresenterProvider,
              appointmentAdapterProvider,
              appointmentRightsAdapterProvider);
      // Wired exactly like AppointmentTodayActivity, so within one subcomponent both screens read
      // the same three appointment providers.
      this.appointmentTodayCancelActivityMembersInjector =
          AppointmentTodayCancelMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              appointmentListPresenterProvider,
              appointmentAdapterProvider,
              appointmentRightsAdapterProvider);
      this.couponSaleNumberActivityMembersInjector =
          CouponSaleNumberActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponSaleNumberPresenterProvider);
      // All four coupon adapter providers must exist before couponSaleActivityMembersInjector,
      // which copies each of them.
      this.couponSaleAdapterProvider = CouponSaleAdapterFactory.create(MembersInjectors.noOp());
      this.couponSaleRightListAdapterProvider =
          CouponSaleRightListAdapterFactory.create(MembersInjectors.noOp());
      this.couponSaleStoreRightAdapterProvider =
          CouponSaleStoreRightAdapterFactory.create(MembersInjectors.noOp());
      this.couponSaleServiceAdapterProvider =
          CouponSaleServiceAdapterFactory.create(MembersInjectors.noOp());
      // CouponSaleActivity has the longest argument list in this class: two helpers, the shared
      // presenter and four adapter providers.
      this.couponSaleActivityMembersInjector =
          CouponSaleActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponSalePresenterProvider,
              couponSaleAdapterProvider,
              couponSaleRightListAdapterProvider,
              couponSaleStoreRightAdapterProvider,
              couponSaleServiceAdapterProvider);
      // Shares couponSalePresenterProvider with CouponSaleActivity and takes no adapters.
      this.couponSaleSuccessActivityMembersInjector =
          CouponSaleSuccessActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponSalePresenterProvider);
      this.appointmentDetailActivityMembersInjector =
          AppointmentDetailActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              appointmentDetailPresenterProvider);
      // Per-subcomponent adapter for MessageActivity, with no field injection applied.
      this.messageAdapterProvider = MessageAdapterFactory.create(MembersInjectors.noOp());
      this.messageActivityMembersInjector =
          MessageActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              messagePresenterProvider,
              messageAdapterProvider);
      // Each consume-up activity has its own adapter provider even though both share one
      // presenter.
      this.consumeUpPhoneAdapterProvider = ConsumeUpPhoneAdapterFactory.create(MembersInjectors.noOp());
      this.consumeUpPhoneActivityMembersInjector =
          ConsumeUpPhoneActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              consumeUpPresenterProvider,
              consumeUpPhoneAdapterProvider);
      // Built through ConsumeUpCodeAdapterInjector.create and used as the code activity's adapter
      // provider.
      this.consumeUpCodeAdapterProvider = ConsumeUpCodeAdapterInjector.create(MembersInjectors.noOp());
      this.consumeUpCodeActivityMembersInjector =
          ConsumeUpCodeActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              consumeUpPresenterProvider,
              consumeUpCodeAdapterProvider);
      this.consumeUpSuccessActivityMembersInjector =
          ConsumeUpSuccessMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              consumeUpSuccessPresenterProvider);
      this.settingActivityMembersInjector =
          SettingActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              settingPresenterProvider);
      this.changePasswordActivityMembersInjector =
          ChangePasswordActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              changePasswordPresenterProvider);
      // Built through ConsumeBackScoreAdapterInjector.create with a no-op injector; only
      // ConsumeBackScoreActivity takes it.
      this.consumeBackScoreAdapterProvider =
          ConsumeBackScoreAdapterInjector.create(MembersInjectors.noOp());
      this.consumeBackScoreActivityMembersInjector =
          ConsumeBackScoreActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              consumeBackPresenterProvider,
              consumeBackScoreAdapterProvider);
      this.activationActivityMembersInjector =
          ActivationActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              activationPresenterProvider);
      // This injector takes couponSalePresenterProvider, so the success screen shares the
      // CouponSalePresenter with the coupon sale screens, not the ConsumeBackPresenter.
      this.consumeBackScoreSuccessActivityMembersInjector =
          ConsumeBackScoreSuccessActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponSalePresenterProvider);
      this.aboutAdapterProvider = AboutAdapterFactory.create(MembersInjectors.noOp());
      // AboutActivity reuses the shared SettingPresenter and adds its own AboutAdapter provider.
      this.aboutActivityMembersInjector =
          AboutActivityInjector.create(versionUpdaterProvider, toolbarHelperProvider, settingPresenterProvider, aboutAdapterProvider);
      // LoginSelectActivity joins the three login activities in sharing one LoginPresenter.
      this.loginSelectActivityMembersInjector =
          LoginSelectActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              loginPresenterProvider);
      // MessageDetailActivity receives only the version and toolbar helpers.
      this.messageDetailActivityMembersInjector =
          MessageDetailActivityMembersInjector.create(versionUpdaterProvider, toolbarHelperProvider);
      this.pruductCodeAdapterProvider = PruductCodeAdapterFactory.create(MembersInjectors.noOp());
      // Besides the shared presenter and a code adapter, this injector takes localStoreProvider
      // from the outer component.
      this.pruductInputHomeActivityMembersInjector =
          PruductInputHomeActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              pruductDetailPresenterProvider,
              pruductCodeAdapterProvider,
              localStoreProvider);
      // This provider is created per subcomponent and not wrapped in DoubleCheck.provider, unlike
      // the outer presenter providers. Only PruductListActivity receives it.
      this.pruductListPresenterProvider =
          PruductListPresenter_Factory.create(MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      this.pruductListAdapterMembersInjector =
          PruductListAdapter_MembersInjector.create(localStoreProvider);
      // Built with pruductListAdapterMembersInjector instead of a no-op, so adapters from it get
      // AppPreferences-backed fields.
      this.pruductListAdapterProvider =
          PruductListAdapter_Factory.create(pruductListAdapterMembersInjector);
      // PruductListActivity is the only consumer of both the presenter and the adapter provider
      // built just above it.
      this.pruductListActivityMembersInjector =
          PruductListActivity_MembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              pruductListPresenterProvider,
              pruductListAdapterProvider);
      this.orderQRActivityMembersInjector =
          OrderQRActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              orderQRPresenterProvider);
      // Created in each subcomponent and not wrapped in DoubleCheck; only OrderDetailActivity
      // takes it.
      this.orderDetailPresenterProvider =
          OrderDetailPresenterFactory.create(MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      // Fills OrderDetailAdapter fields from localStoreProvider. It must be assigned before the
      // adapter provider that copies it.
      this.orderDetailAdapterMembersInjector =
          OrderDetailAdapterMembersInjector.create(localStoreProvider);
      this.orderDetailAdapterProvider =
          OrderDetailAdapter_Factory.create(orderDetailAdapterMembersInjector);
      this.orderDetailActivityMembersInjector =
          OrderDetailActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              orderDetailPresenterProvider,
              orderDetailAdapterProvider);
      // Created in each subcomponent and not wrapped; only OrderListActivity takes it.
      this.orderListPresenterProvider =
          OrderListPresenter_Factory.create(MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      this.orderListActivityMembersInjector =
          OrderListActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              orderListPresenterProvider);
      // Another presenter provider created in each subcomponent without DoubleCheck, given only to
      // PruductScannerActivity.
      this.pruductScannerPresenterProvider =
          PruductScannerPresenterFactory.create(
              MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      this.pruductScannerActivityMembersInjector =
          PruductScannerActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              pruductScannerPresenterProvider);
      this.pruductCodeManagerAdapterProvider =
          PruductCodeManagerAdapterFactory.create(MembersInjectors.noOp());
      // Combines the shared PruductCodePresenter, this subcomponent's adapter provider and
      // localStoreProvider.
      this.pruductCodeManagerActivityMembersInjector =
          PruductCodeManagerActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              pruductCodePresenterProvider,
              pruductCodeManagerAdapterProvider,
              localStoreProvider);
      // This presenter provider is created per subcomponent and not wrapped in
      // DoubleCheck.provider. Both OrderManagerActivity and OderManagerFragment take it. It must be
      // assigned before both of their injectors.
      this.orderManagerPresenterProvider =
          OrderManagerPresenterFactory.create(MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      this.orderManagerActivityMembersInjector =
          OrderManagerActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              orderManagerPresenterProvider);
      // The order manager adapter provider depends on this injector, so the two lines must stay in
      // this order.
      this.orderManagerAdapterMembersInjector =
          OrderManagerAdapterMembersInjector.create(localStoreProvider);
      this.orderManagerAdapterProvider =
          OrderManagerAdapterFactory.create(orderManagerAdapterMembersInjector);
      // The fragment takes the adapter provider before the presenter provider, the reverse of the
      // order most activity injectors use.
      this.oderManagerFragmentMembersInjector =
          OderManagerFragmentMembersInjector.create(
              orderManagerAdapterProvider,
              orderManagerPresenterProvider);
      // Created in each subcomponent without DoubleCheck and read only by
      // BatchTicketDetailActivity.
      this.batchTicketDetailPresenterProvider =
          BatchTicketDetailPresenter_Factory.create(MembersInjectors.noOp(),
              dataManagerProvider,
              rxBusProvider);
      this.batchTicketDetailAdapterProvider =
          BatchTicketDetailAdapter_Factory.create(MembersInjectors.noOp());
      this.batchTicketDetailActivityMembersInjector =
          BatchTicketDetailActivity_MembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              batchTicketDetailPresenterProvider,
              batchTicketDetailAdapterProvider);
      // Used only by FoodOrderListFragment; FoodOrderListActivity takes no adapter.
      this.foodOrderListAdapterProvider = FoodOrderListAdapterFactory.create(MembersInjectors.noOp());
      // This comes from ActivityModule, so it is per subcomponent. FoodOrderListFragment and
      // FoodOrderListActivity both read it. Both injectors also take localStoreProvider from
      // the outer component.
      this.foodOrderListPresenterProvider =
          ActivityModule_ProvideFoodOrderListFactory.create(
              activityModule,
              dataManagerProvider,
              rxBusProvider);
      // The fragment takes localStoreProvider first, then its adapter and the module presenter.
      this.foodOrderListFragmentMembersInjector =
          FoodOrderListFragmentInjector.create(
              localStoreProvider,
              foodOrderListAdapterProvider,
              foodOrderListPresenterProvider);
      // Shares foodOrderListPresenterProvider with the fragment above.
      this.foodOrderListActivityMembersInjector =
          FoodOrderListActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              foodOrderListPresenterProvider,
              localStoreProvider);
      // Both food order adapter providers must exist before the detail activity injector below.
      this.foodOrderCardAdapterProvider = FoodOrderCardAdapterFactory.create(MembersInjectors.noOp());
      this.foodOrderRefundAdapterProvider = FoodOrderRefundAdapter_Factory.create(MembersInjectors.noOp());
      this.foodOrderDetailActivityMembersInjector =
          FoodOrderDetailActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              foodOrderDetailPresenterProvider,
              foodOrderCardAdapterProvider,
              foodOrderRefundAdapterProvider,
              localStoreProvider);
      // PosScannerActivity is wired to ConsumeSalePresenter, while PosScannerFrontActivity uses
      // the search presenter.
      this.posScannerActivityMembersInjector =
          PosScannerActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              consumeSalePresenterProvider);
      this.posScannerFrontActivityMembersInjector =
          PosScannerFrontActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              couponSearchPresenterProvider);
      // Like MainActivity, PosPayActivity also gets the repository provider directly.
      this.posPayActivityMembersInjector =
          PosPayActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              posPayPresenterProvider,
              dataManagerProvider);
      this.microPayActivityMembersInjector =
          MicroPayActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              localStoreProvider,
              microPayPresenterProvider);
      this.microReverseActivityMembersInjector =
          MicroReverseActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              microReversePresenterProvider);
      this.wxPayActivityMembersInjector =
          WxPayActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              localStoreProvider,
              wxPayPresenterProvider);
      // Built from the module and shared within this subcomponent by MicroListActivity and
      // MicroListFragment.
      this.microListPresenterProvider =
          ActivityModule_ProvideMicroListFactory.create(
              activityModule,
              dataManagerProvider,
              rxBusProvider);
      // Besides the module presenter, MicroListActivity takes dataManagerProvider directly.
      this.microListActivityMembersInjector =
          MicroListActivity_MembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              microListPresenterProvider,
              dataManagerProvider);
      // Uses the outer ScannerPresenter, the only presenter built with a real member injector.
      this.microScannerActivityMembersInjector =
          MicroScannerActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              scannerPresenterProvider);
      // MicroEcReverseActivity and MicroCancelActivity take identical arguments.
      this.microEcReverseActivityMembersInjector =
          MicroEcReverseMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              microEcReversePresenterProvider,
              localStoreProvider);
      this.microReverseSuccessActivityMembersInjector =
          MicroReverseSuccessActivityMembersInjector.create(versionUpdaterProvider, toolbarHelperProvider);
      // Must precede microListAdapterProvider, which is built from it.
      this.microListAdapterMembersInjector =
          MicroListAdapter_MembersInjector.create(localStoreProvider);
      this.microListAdapterProvider =
          MicroListAdapter_Factory.create(microListAdapterMembersInjector);
      // The fragment receives preferences, its adapter and the module presenter shared with
      // MicroListActivity.
      this.microListFragmentMembersInjector =
          MicroListFragment_MembersInjector.create(
              localStoreProvider,
              microListAdapterProvider,
              microListPresenterProvider);
      this.microPaySuccessActivityMembersInjector =
          MicroPaySuccessActivityMembersInjector.create(versionUpdaterProvider, toolbarHelperProvider);
      // This ActivityModule provider is shared by PosPrintActivity and ClockFragment. DateFragment
      // and DefinedFragment instead take the outer datePresenterProvider and
      // definedPresenterProvider.
      this.clockPresenterProvider =
          ActivityModule_ProvidePosPrintFactory.create(
              activityModule,
              dataManagerProvider,
              rxBusProvider);
      this.posPrintActivityMembersInjector =
          PosPrintActivityInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              clockPresenterProvider);
      // PosPrintNoSignActivity gets only the helpers, with no ClockPresenter.
      this.posPrintNoSignActivityMembersInjector =
          PosPrintNoSignActivityInjector.create(versionUpdaterProvider, toolbarHelperProvider);
      // ClockFragment shares clockPresenterProvider with PosPrintActivity inside the same
      // subcomponent.
      this.clockFragmentMembersInjector =
          ClockFragmentInjector.create(
              clockPresenterProvider,
              localStoreProvider);
      // DateFragment takes an outer presenter plus preferences and the repository, so its
      // presenter is shared across subcomponents.
      this.dateFragmentMembersInjector =
          DateFragmentInjector.create(
              datePresenterProvider,
              localStoreProvider,
              dataManagerProvider);
    }

    /**
     * This continues the wiring begun in initialize(). It depends on versionUpdaterProvider,
     * toolbarHelperProvider and activityModule, which are already set by then. New injectors can go
     * in either method as long as every provider they take is assigned above them.
     */
    private void initialize2() {
      // Same three-provider form as DateFragment, using the outer definedPresenterProvider.
      this.definedFragmentMembersInjector =
          DefinedFragmentInjector.create(
              definedPresenterProvider,
              localStoreProvider,
              dataManagerProvider);
      // WxPaySuccessActivity receives only the two helpers.
      this.wxPaySuccessActivityMembersInjector =
          WxPaySuccessActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider);
      // MicroRefundActivity takes the shared refund presenter and localStoreProvider.
      this.microRefundActivityMembersInjector =
          MicroRefundActivity_MembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              microRefundPresenterProvider,
              localStoreProvider);
      this.microRefundSuccessActivityMembersInjector =
          MicroRefundSuccessActivity_MembersInjector.create(versionUpdaterProvider, toolbarHelperProvider);
      // Uses microEcReversePresenterProvider, so cancel and reverse screens share one presenter.
      this.microCancelActivityMembersInjector =
          MicroCancelMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              microEcReversePresenterProvider,
              localStoreProvider);
      this.businessSxfHomeActivityMembersInjector =
          BusinessSxfHomeActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfHomePresenterProvider);
      this.businessSxfScanActivityMembersInjector =
          BusinessSxfScanActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfScanPresenterProvider);
      // BusinessSxfBatchListActivity uses the outer businessPresenterProvider.
      this.businessSxfBatchListActivityMembersInjector =
          BusinessSxfBatchListActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessPresenterProvider);
      this.businessSxfBatchPhoneActivityMembersInjector =
          BusinessSxfBatchPhoneActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfBatchPhonePresenterProvider);
      this.businessSxfOrderListAdapterProvider =
          BusinessSxfOrderListAdapterFactory.create(MembersInjectors.noOp());
      // Built from ActivityModule, so each subcomponent wires its own provider for the order list
      // fragment.
      this.businessSxfOrderListPresenterProvider =
          ActivityModule_ProvideBusinessFactory.create(
              activityModule,
              dataManagerProvider,
              rxBusProvider);
      this.businessSxfOrderListFragmentMembersInjector =
          BusinessSxfOrderListFragmentMembersInjector.create(
              businessSxfOrderListAdapterProvider,
              businessSxfOrderListPresenterProvider);
      this.businessSxfDetailAdapterProvider =
          BusinessSxfDetailAdapterFactory.create(MembersInjectors.noOp());
      // The adapter provider comes before the shared order detail presenter in this argument list.
      this.businessSxfDetailActivityMembersInjector =
          BusinessSxfDetailActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfDetailAdapterProvider,
              businessSxfOrderDetailPresenterProvider);
      this.businessSxfPrintBatchAdapterProvider =
          BusinessSxfPrintBatchAdapterFactory.create(MembersInjectors.noOp());
      // Like the detail activity, this injector takes its adapter before the shared ticket
      // presenter.
      this.businessSxfPrintBatchActivityMembersInjector =
          BusinessSxfPrintBatchActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfPrintBatchAdapterProvider,
              businessSxfTicketPresenterProvider);
      // The last injector assigned. Any inject call on this subcomponent can run only after the
      // constructor, so by then every injector field is already set.
      this.businessSxfPrintScanActivityMembersInjector =
          BusinessSxfPrintScanActivityMembersInjector.create(
              versionUpdaterProvider,
              toolbarHelperProvider,
              businessSxfPrintPresenterProvider);
    }

    /**
     * The no-op injector sets nothing, so calling this leaves the fragment as it was.
     */
    @Override
    public void inject(PasswordFragment arg0) {
      MembersInjectors.<PasswordFragment>noOp().injectMembers(arg0);
    }

    @Override
    public void inject(SMSFragment arg0) {
      MembersInjectors.<SMSFragment>noOp().injectMembers(arg0);
    }

    /**
     * Delegates to the injector built at construction. Two LoginActivity objects injected through
     * different subcomponents get the same LoginPresenter.
     */
    @Override
    public void inject(LoginActivity arg0) {
      loginActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PrivacyActivity arg0) {
      privacyActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Same as the PasswordFragment overload: no fields are set.
     */
    @Override
    public void inject(PasswordFragment3 arg0) {
      MembersInjectors.<PasswordFragment3>noOp().injectMembers(arg0);
    }

    @Override
    public void inject(SMSFragment3 arg0) {
      MembersInjectors.<SMSFragment3>noOp().injectMembers(arg0);
    }

    @Override
    public void inject(LoginActivity3 arg0) {
      loginActivity3MembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(LoginActivity4 arg0) {
      loginActivity4MembersInjector.injectMembers(arg0);
    }

    /**
     * MainActivity gets a MainAdapter from this subcomponent's provider and the presenter shared
     * by the whole component.
     */
    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(WebViewActivity arg0) {
      webViewActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(WebDataActivity arg0) {
      webDataActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(WelcomeActivity arg0) {
      welcomeActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ScannerActivity arg0) {
      scannerActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ScannerCodeActivity arg0) {
      scannerCodeActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ExtendCodeActivity arg0) {
      extendCodeActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ProductInforActivity arg0) {
      productInforActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(AppointmentReplyActivity arg0) {
      appointmentReplyActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Within one subcomponent, this fragment and both "today" activities read the same appointment
     * presenter provider.
     */
    @Override
    public void inject(AppointmentFragment arg0) {
      appointmentFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(AppointmentTodayActivity arg0) {
      appointmentTodayActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(AppointmentTodayCancelActivity arg0) {
      appointmentTodayCancelActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(CouponSaleNumberActivity arg0) {
      couponSaleNumberActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Injects four adapter providers and the CouponSalePresenter shared with two other screens.
     */
    @Override
    public void inject(CouponSaleActivity arg0) {
      couponSaleActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(CouponSaleSuccessActivity arg0) {
      couponSaleSuccessActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(AppointmentDetailActivity arg0) {
      appointmentDetailActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MessageActivity arg0) {
      messageActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ConsumeUpPhoneActivity arg0) {
      consumeUpPhoneActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ConsumeUpCodeActivity arg0) {
      consumeUpCodeActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ConsumeUpSuccessActivity arg0) {
      consumeUpSuccessActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(SettingActivity arg0) {
      settingActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * No-op injector: ChangePasswordFragment receives nothing from this graph.
     */
    @Override
    public void inject(ChangePasswordFragment arg0) {
      MembersInjectors.<ChangePasswordFragment>noOp().injectMembers(arg0);
    }

    @Override
    public void inject(ChangeSMSFragment arg0) {
      MembersInjectors.<ChangeSMSFragment>noOp().injectMembers(arg0);
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      changePasswordActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ConsumeBackScoreActivity arg0) {
      consumeBackScoreActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ActivationActivity arg0) {
      activationActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Gives the success screen the CouponSalePresenter, not the ConsumeBackPresenter.
     */
    @Override
    public void inject(ConsumeBackScoreSuccessActivity arg0) {
      consumeBackScoreSuccessActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(AboutActivity arg0) {
      aboutActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(LoginSelectActivity arg0) {
      loginSelectActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MessageDetailActivity arg0) {
      messageDetailActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PruductInputHomeActivity arg0) {
      pruductInputHomeActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Fills PruductListActivity from a presenter provider and an adapter provider that belong to
     * this subcomponent only.
     */
    @Override
    public void inject(PruductListActivity arg0) {
      pruductListActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(OrderQRActivity arg0) {
      orderQRActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(OrderDetailActivity arg0) {
      orderDetailActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(OrderListActivity arg0) {
      orderListActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PruductScannerActivity arg0) {
      pruductScannerActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PruductCodeManagerActivity arg0) {
      pruductCodeManagerActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(OrderManagerActivity arg0) {
      orderManagerActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Shares orderManagerPresenterProvider with OrderManagerActivity in the same subcomponent.
     */
    @Override
    public void inject(OderManagerFragment arg0) {
      oderManagerFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BatchTicketDetailActivity arg0) {
      batchTicketDetailActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * The fragment and FoodOrderListActivity draw on the same module presenter provider.
     */
    @Override
    public void inject(FoodOrderListFragment arg0) {
      foodOrderListFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(FoodOrderListActivity arg0) {
      foodOrderListActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(FoodOrderDetailActivity arg0) {
      foodOrderDetailActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PosScannerActivity arg0) {
      posScannerActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PosScannerFrontActivity arg0) {
      posScannerFrontActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PosPayActivity arg0) {
      posPayActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroPayActivity arg0) {
      microPayActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroReverseActivity arg0) {
      microReverseActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(WxPayActivity arg0) {
      wxPayActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * MicroListActivity receives the module presenter and the repository provider.
     */
    @Override
    public void inject(MicroListActivity arg0) {
      microListActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroScannerActivity arg0) {
      microScannerActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroEcReverseActivity arg0) {
      microEcReverseActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroReverseSuccessActivity arg0) {
      microReverseSuccessActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroListFragment arg0) {
      microListFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroPaySuccessActivity arg0) {
      microPaySuccessActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * PosPrintActivity and ClockFragment share the module-built clockPresenterProvider.
     */
    @Override
    public void inject(PosPrintActivity arg0) {
      posPrintActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(PosPrintNoSignActivity arg0) {
      posPrintNoSignActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(ClockFragment arg0) {
      clockFragmentMembersInjector.injectMembers(arg0);
    }

    /**
     * DateFragment receives the outer shared DatePresenter.
     */
    @Override
    public void inject(DateFragment arg0) {
      dateFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(DefinedFragment arg0) {
      definedFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(WxPaySuccessActivity arg0) {
      wxPaySuccessActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroRefundActivity arg0) {
      microRefundActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(MicroRefundSuccessActivity arg0) {
      microRefundSuccessActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * MicroCancelActivity is filled from the same injector arguments as MicroEcReverseActivity.
     */
    @Override
    public void inject(MicroCancelActivity arg0) {
      microCancelActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfHomeActivity arg0) {
      businessSxfHomeActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfScanActivity arg0) {
      businessSxfScanActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfBatchListActivity arg0) {
      businessSxfBatchListActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfBatchPhoneActivity arg0) {
      businessSxfBatchPhoneActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Injects the module-built order list presenter and this subcomponent's adapter provider.
     */
    @Override
    public void inject(BusinessSxfOrderListFragment arg0) {
      businessSxfOrderListFragmentMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfDetailActivity arg0) {
      businessSxfDetailActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfPrintBatchActivity arg0) {
      businessSxfPrintBatchActivityMembersInjector.injectMembers(arg0);
    }

    @Override
    public void inject(BusinessSxfPrintScanActivity arg0) {
      // Gives BusinessSxfPrintScanActivity the shared BusinessSxfPrintPresenter and the two
      // helpers.
      businessSxfPrintScanActivityMembersInjector.injectMembers(arg0);
    }
  }
}
