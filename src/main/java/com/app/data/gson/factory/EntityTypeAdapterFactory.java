/*
 * Gson type-adapter factory that hands the app's entity classes over to adapters those classes
 * build themselves. When Gson needs an adapter, it calls create, which takes the raw class of the
 * requested type and tests it against a fixed chain of entity classes from top to bottom. The
 * first entity class that equals the raw class, or is one of its supertypes, wins. That class's
 * static typeAdapter(Gson) supplies the adapter, which is cast to the requested type. A type that
 * matches nothing gets null. No state is kept between calls.
 */
package com.app.data.gson.factory;

import com.lornezo.store.data.entity.AboutInfo;
import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.ConsumeUpCodeInfo;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.ConsumeUpPhoneInfo;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.CouponSaleOrderSub;
import com.lornezo.store.data.entity.CouponSaleProduct;
import com.lornezo.store.data.entity.CouponSaleRightList;
import com.lornezo.store.data.entity.CouponSaleStoreRights;
import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.data.entity.ExtendCodeInfo;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.HomeInfo;
import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.data.entity.OrderRecordBean;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.TCInfo;
import com.lornezo.store.data.entity.TCResponseInfo;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.data.entity.appointment.AppointmentRight;
import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.lornezo.store.data.entity.batchtiket.VerifBatchBean;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailGoodInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderListInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderPrintInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfPrintCouponInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfPrintTicketsInfos;
import com.lornezo.store.data.entity.bussiness.BusinessSxfSysUserInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.foodOrder.CouponInfo;
import com.lornezo.store.data.entity.foodOrder.FoodOrderDetail;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodRefundInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.data.entity.micro.HotelMicroListBean;
import com.lornezo.store.data.entity.micro.HotelMicroOrderBean;
import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListData;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListInfo;
import com.lornezo.store.data.entity.micro.HotelMicroPayBean;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.micro.HotelMicroReverseBean;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.data.entity.print.HotelAuthBean;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.print.HotelAuthMessage;
import com.lornezo.store.data.entity.print.OutTicketCountCenter;
import com.lornezo.store.data.entity.print.OutTicketCountFooter;
import com.lornezo.store.data.entity.print.OutTicketCountHeader;
import com.lornezo.store.data.entity.print.OutTicketData;
import com.lornezo.store.data.entity.print.OutTicketInfo;
import com.lornezo.store.data.entity.print.OutTicketMessage;
import com.lornezo.store.data.entity.print.OutTicketMessageCount;
import com.lornezo.store.data.entity.print.OutTicketMessageDetail;
import com.lornezo.store.data.entity.print.RefundData;
import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.data.entity.print.RefundMoneyData;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.data.entity.print.SignLastFewBean;
import com.lornezo.store.data.entity.print.SignLastFewData;
import com.lornezo.store.data.entity.print.SignLastFewInfo;
import com.lornezo.store.data.entity.print.SignLastFewMessage;
import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.SignStatusMessage;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelSignMessage;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignMessage;
import com.lornezo.store.data.entity.user.GoodsBean;
import com.lornezo.store.data.entity.user.LoginInfo;
import com.lornezo.store.data.entity.user.MemProtocol;
import com.lornezo.store.data.entity.user.RoleInfo;
import com.lornezo.store.data.entity.user.RoleInfoSub;
import com.lornezo.store.data.entity.user.StoreInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Holds no fields, so one instance can serve any number of Gson objects and calls. It only takes
 * effect once registered through GsonBuilder.registerTypeAdapterFactory, and Gson then consults it
 * along with its other factories when looking up adapters. Gson caches the adapter it gets for
 * each TypeToken, so this chain normally runs once per type per Gson, not on every parse.
 */
public class EntityTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * The unchecked cast in each branch is needed because typeAdapter returns an adapter whose type
   * parameter is not T. Type erasure means the JVM cannot verify T at runtime. The
   * isAssignableFrom test before each cast is all that ties T to the entity, so a new branch must
   * test and cast the same class.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops type arguments, so a request for List<LoginInfo> gives List.class here.
    // List is not a subtype of any entity below, so it falls through to null. Gson's collection
    // handling then asks for LoginInfo on its own, which comes back through this method with
    // rawType LoginInfo.class.
    Class<? super T> rawType = type.getRawType();
    // X.isAssignableFrom(rawType) is true when rawType is X itself or any class or interface that
    // extends or implements X. The reversed call would instead match Object and other supertypes.
    // Tests run in written order and return on the first hit, so order matters only for a class
    // that is a subtype of two listed classes, where the earlier entry decides.
    if (ConsumeBackScoreInfo.class.isAssignableFrom(rawType)) {
      // The Gson that asked for the adapter is passed on unchanged. What the returned adapter does
      // with it is decided by the entity's own typeAdapter method, not by this factory.
      return (TypeAdapter<T>) ConsumeBackScoreInfo.typeAdapter(gson);
    }
    if (AboutInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AboutInfo.typeAdapter(gson);
    }
    if (OrderRecordBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderRecordBean.typeAdapter(gson);
    }
    if (ExtendCodeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExtendCodeInfo.typeAdapter(gson);
    }
    if (TCResponseInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TCResponseInfo.typeAdapter(gson);
    }
    if (HotelMicroOrderListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroOrderListData.typeAdapter(gson);
    }
    if (HotelMicroPayInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroPayInfo.typeAdapter(gson);
    }
    if (HotelMicroOrderInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroOrderInfo.typeAdapter(gson);
    }
    if (HotelMicroOrderListInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroOrderListInfo.typeAdapter(gson);
    }
    if (HotelMicroReverseBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroReverseBean.typeAdapter(gson);
    }
    if (HotelMicroReverseInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroReverseInfo.typeAdapter(gson);
    }
    if (HotelMicroListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroListBean.typeAdapter(gson);
    }
    if (HotelMicroOrderListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroOrderListBean.typeAdapter(gson);
    }
    if (HotelMicroOrderBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroOrderBean.typeAdapter(gson);
    }
    if (HotelMicroPayBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelMicroPayBean.typeAdapter(gson);
    }
    if (AppointPendingCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointPendingCount.typeAdapter(gson);
    }
    if (AppointmentRight.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointmentRight.typeAdapter(gson);
    }
    if (AppointmentInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointmentInfo.typeAdapter(gson);
    }
    if (AppointTodayCancelCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointTodayCancelCount.typeAdapter(gson);
    }
    if (AppointTodayCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AppointTodayCount.typeAdapter(gson);
    }
    if (ConsumeBackScoreRecord.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeBackScoreRecord.typeAdapter(gson);
    }
    if (OrderVerif.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderVerif.typeAdapter(gson);
    }
    if (ConsumeUpCodeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpCodeInfo.typeAdapter(gson);
    }
    if (OrderListBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderListBean.typeAdapter(gson);
    }
    if (CouponSaleProduct.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleProduct.typeAdapter(gson);
    }
    if (BusinessSxfOrderDetailInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfOrderDetailInfo.typeAdapter(gson);
    }
    if (BusinessSxfTicketInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfTicketInfo.typeAdapter(gson);
    }
    if (BusinessSxfPrintTicketsInfos.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfPrintTicketsInfos.typeAdapter(gson);
    }
    if (BusinessSxfOrderDetailGoodInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfOrderDetailGoodInfo.typeAdapter(gson);
    }
    if (BusinessSxfOrderPrintInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfOrderPrintInfo.typeAdapter(gson);
    }
    if (BusinessSxfPrintCouponInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfPrintCouponInfo.typeAdapter(gson);
    }
    if (BusinessSxfSysUserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfSysUserInfo.typeAdapter(gson);
    }
    if (BusinessSxfOrderListInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessSxfOrderListInfo.typeAdapter(gson);
    }
    if (RoleInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoleInfo.typeAdapter(gson);
    }
    if (GoodsBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GoodsBean.typeAdapter(gson);
    }
    // Example: a request for TypeToken<LoginInfo> gives rawType LoginInfo.class. Every earlier
    // test fails unless LoginInfo is a subtype of one of those classes, this one succeeds, and the
    // caller gets LoginInfo.typeAdapter(gson).
    if (LoginInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginInfo.typeAdapter(gson);
    }
    // A class declared as extending UserInfo would also stop here and receive UserInfo's adapter,
    // since the test accepts subtypes. Because the first match returns, any branch meant to give
    // such a subclass a different adapter only takes effect if it sits above this one.
    if (UserInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserInfo.typeAdapter(gson);
    }
    if (MemProtocol.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MemProtocol.typeAdapter(gson);
    }
    if (RoleInfoSub.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoleInfoSub.typeAdapter(gson);
    }
    if (StoreInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreInfo.typeAdapter(gson);
    }
    if (HomeInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HomeInfo.typeAdapter(gson);
    }
    // Tests run one after another, so a type that matches none of them, such as Integer, is
    // compared against every entry before reaching the null at the end. Gson's per-type cache
    // keeps that to a single pass for each type per Gson instance.
    if (RefundMoneyData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefundMoneyData.typeAdapter(gson);
    }
    if (hotelUnSignMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) hotelUnSignMessage.typeAdapter(gson);
    }
    if (OutTicketData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketData.typeAdapter(gson);
    }
    if (OutTicketInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketInfo.typeAdapter(gson);
    }
    if (OutTicketMessageCount.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketMessageCount.typeAdapter(gson);
    }
    if (SignLastFewBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignLastFewBean.typeAdapter(gson);
    }
    if (HotelAuthBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelAuthBean.typeAdapter(gson);
    }
    if (RefundMoneyInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefundMoneyInfo.typeAdapter(gson);
    }
    if (hotelUnSignInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) hotelUnSignInfo.typeAdapter(gson);
    }
    if (OutTicketMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketMessage.typeAdapter(gson);
    }
    if (OutTicketCountHeader.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketCountHeader.typeAdapter(gson);
    }
    if (SignStatusMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignStatusMessage.typeAdapter(gson);
    }
    if (SignStatusInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignStatusInfo.typeAdapter(gson);
    }
    if (hotelSignInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) hotelSignInfo.typeAdapter(gson);
    }
    if (hotelSignMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) hotelSignMessage.typeAdapter(gson);
    }
    if (RefundInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefundInfo.typeAdapter(gson);
    }
    if (RefundData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefundData.typeAdapter(gson);
    }
    if (ResetOrderInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResetOrderInfo.typeAdapter(gson);
    }
    if (OutTicketCountFooter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketCountFooter.typeAdapter(gson);
    }
    if (SignLastFewMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignLastFewMessage.typeAdapter(gson);
    }
    if (OutTicketMessageDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketMessageDetail.typeAdapter(gson);
    }
    if (OutTicketCountCenter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OutTicketCountCenter.typeAdapter(gson);
    }
    if (SignLastFewInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignLastFewInfo.typeAdapter(gson);
    }
    if (HotelAuthInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelAuthInfo.typeAdapter(gson);
    }
    if (HotelAuthMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotelAuthMessage.typeAdapter(gson);
    }
    if (SignLastFewData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignLastFewData.typeAdapter(gson);
    }
    if (QueryCouponInfor.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QueryCouponInfor.typeAdapter(gson);
    }
    if (FoodOrderDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FoodOrderDetail.typeAdapter(gson);
    }
    if (RefundPermessionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RefundPermessionInfo.typeAdapter(gson);
    }
    if (FoodOrderInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FoodOrderInfo.typeAdapter(gson);
    }
    if (FoodRefundInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FoodRefundInfo.typeAdapter(gson);
    }
    if (FoodStatisticsInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FoodStatisticsInfo.typeAdapter(gson);
    }
    if (CouponInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponInfo.typeAdapter(gson);
    }
    if (TCInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TCInfo.typeAdapter(gson);
    }
    if (CouponSaleOrderSub.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleOrderSub.typeAdapter(gson);
    }
    // A request for plain String does not stop here. String's only supertypes are Object and JDK
    // interfaces, so HandleString.class.isAssignableFrom(String.class) is false, and String keeps
    // whatever adapter Gson's later factories provide.
    if (HandleString.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HandleString.typeAdapter(gson);
    }
    if (ConsumeUpPhoneInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpPhoneInfo.typeAdapter(gson);
    }
    if (CaptchaInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CaptchaInfo.typeAdapter(gson);
    }
    if (ClientInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClientInfo.typeAdapter(gson);
    }
    if (SpecInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpecInfo.typeAdapter(gson);
    }
    if (VerifBatchBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VerifBatchBean.typeAdapter(gson);
    }
    if (MessageInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MessageInfo.typeAdapter(gson);
    }
    if (VersionInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionInfo.typeAdapter(gson);
    }
    if (CreateLineOrderBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateLineOrderBean.typeAdapter(gson);
    }
    if (LineOrderDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LineOrderDetail.typeAdapter(gson);
    }
    if (CouponSaleInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleInfo.typeAdapter(gson);
    }
    if (PruductDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PruductDetail.typeAdapter(gson);
    }
    if (ConsumeUpInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConsumeUpInfo.typeAdapter(gson);
    }
    if (VipInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VipInfo.typeAdapter(gson);
    }
    if (CouponSaleStoreRights.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleStoreRights.typeAdapter(gson);
    }
    // Last branch of the chain. Adding an entity means importing it and adding a test-and-return
    // pair. Its position matters only when it is a subtype or supertype of another listed class.
    // The class must expose a static typeAdapter(Gson) whose result can be cast as in the branches
    // above.
    if (CouponSaleRightList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CouponSaleRightList.typeAdapter(gson);
    }
    // Null is Gson's signal that this factory does not handle the type, not an error. Gson moves
    // on to its remaining factories, such as the built-in ones for primitives, collections and
    // maps, and finally the reflective one that works from declared fields. So an entity left out
    // of the chain is handled by those, if they can, rather than by its own typeAdapter.
    return null;
  }
}
