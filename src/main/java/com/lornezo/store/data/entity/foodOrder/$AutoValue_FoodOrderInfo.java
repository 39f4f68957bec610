/*
 * Serializes order records to and from JSON objects with snake_case keys, and each key maps to one
 * constructor argument of the value type. The abstract class only forwards its twenty arguments to
 * its superclass constructor, unchanged and in the same order. The nested GsonTypeAdapter fetches
 * one delegate adapter per property when it is built and then reuses them. Its write method emits
 * each non-null property under its key, and its read method collects values by key into locals
 * before building an AutoValue_FoodOrderInfo in a single constructor call. Write skips nulls, and
 * read leaves absent or null keys as null, so a written record reads back with the same null
 * fields.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The class is package-private and abstract, so it is created only through a subclass such as
 * AutoValue_FoodOrderInfo, which read instantiates.
 */
@SuppressWarnings("all")
abstract class $AutoValue_FoodOrderInfo extends $$AutoValue_FoodOrderInfo {

  /**
   * The arguments are matched by position, and read passes its locals in exactly this order; since
   * most parameters are String, swapping two of them would still compile but would put values into
   * the wrong properties.
   */
  $AutoValue_FoodOrderInfo(
      String activityName,
      String orderOriginPrice,
      List<CouponInfo> coupon,
      String orderPayStatus,
      String orderActiveMoney,
      String orderChooseMarketCoupon,
      String mobile,
      String createdAt,
      String orderReceiveMoney,
      String orderChooseActive,
      String orderPayMoney,
      String orderPayTime,
      String userId,
      String orderMarketCouponMoney,
      String storeName,
      String orderPayPoint,
      String orderId,
      String orderChannel,
      List<FoodRefundInfo> refund,
      String orderTransactionId) {
    super(
        activityName,
        orderOriginPrice,
        coupon,
        orderPayStatus,
        orderActiveMoney,
        orderChooseMarketCoupon,
        mobile,
        createdAt,
        orderReceiveMoney,
        orderChooseActive,
        orderPayMoney,
        orderPayTime,
        userId,
        orderMarketCouponMoney,
        storeName,
        orderPayPoint,
        orderId,
        orderChannel,
        refund,
        orderTransactionId);
  }

  /**
   * Converts FoodOrderInfo to and from JSON. After construction it only reads its final delegate
   * fields, so one instance can serve repeated write and read calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FoodOrderInfo> {
    /**
     * There is one final delegate per property, each assigned once in the constructor; the String
     * properties each get their own field even though they request the same adapter type.
     */
    private final TypeAdapter<String> activityNameAdapter;

    private final TypeAdapter<String> orderOriginPriceAdapter;

    /**
     * The adapter for each coupon entry is whatever the given Gson resolves for CouponInfo, so
     * changing that registration changes how entries inside this list are read and written.
     */
    private final TypeAdapter<List<CouponInfo>> couponAdapter;

    private final TypeAdapter<String> orderPayStatusAdapter;

    private final TypeAdapter<String> orderActiveMoneyAdapter;

    private final TypeAdapter<String> orderChooseMarketCouponAdapter;

    private final TypeAdapter<String> mobileAdapter;

    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<String> orderReceiveMoneyAdapter;

    private final TypeAdapter<String> orderChooseActiveAdapter;

    private final TypeAdapter<String> orderPayMoneyAdapter;

    private final TypeAdapter<String> orderPayTimeAdapter;

    private final TypeAdapter<String> userIdAdapter;

    private final TypeAdapter<String> orderMarketCouponMoneyAdapter;

    private final TypeAdapter<String> storeNameAdapter;

    private final TypeAdapter<String> orderPayPointAdapter;

    private final TypeAdapter<String> orderIdAdapter;

    private final TypeAdapter<String> orderChannelAdapter;

    private final TypeAdapter<List<FoodRefundInfo>> refundAdapter;

    private final TypeAdapter<String> orderTransactionIdAdapter;

    /**
     * Every delegate is looked up once here rather than on each call, and the Gson passed in
     * decides which adapters are used, including those for the list element types.
     */
    public GsonTypeAdapter(Gson gson) {
      this.activityNameAdapter = gson.getAdapter(String.class);
      this.orderOriginPriceAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass captures the full generic type List<CouponInfo>; a plain
      // List.class would lose the element type to erasure, and the entries would not be read as
      // CouponInfo.
      this.couponAdapter = gson.getAdapter(new TypeToken<List<CouponInfo>>() {});
      this.orderPayStatusAdapter = gson.getAdapter(String.class);
      this.orderActiveMoneyAdapter = gson.getAdapter(String.class);
      this.orderChooseMarketCouponAdapter = gson.getAdapter(String.class);
      this.mobileAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.orderReceiveMoneyAdapter = gson.getAdapter(String.class);
      this.orderChooseActiveAdapter = gson.getAdapter(String.class);
      this.orderPayMoneyAdapter = gson.getAdapter(String.class);
      this.orderPayTimeAdapter = gson.getAdapter(String.class);
      this.userIdAdapter = gson.getAdapter(String.class);
      this.orderMarketCouponMoneyAdapter = gson.getAdapter(String.class);
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.orderPayPointAdapter = gson.getAdapter(String.class);
      this.orderIdAdapter = gson.getAdapter(String.class);
      this.orderChannelAdapter = gson.getAdapter(String.class);
      // The element type is captured in the same way as for coupon, so refund entries are handled
      // by whatever adapter Gson resolves for FoodRefundInfo.
      this.refundAdapter = gson.getAdapter(new TypeToken<List<FoodRefundInfo>>() {});
      this.orderTransactionIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FoodOrderInfo object) throws IOException {
      // Keys are emitted in this fixed order whatever order they were read in; an order with only
      // orderId set to A1 writes as {"order_id":"A1"}.
      jsonWriter.beginObject();
      if (object.activityName() != null) {
        jsonWriter.name("activity_name");
        activityNameAdapter.write(jsonWriter, object.activityName());
      }
      if (object.orderOriginPrice() != null) {
        jsonWriter.name("order_origin_price");
        orderOriginPriceAdapter.write(jsonWriter, object.orderOriginPrice());
      }
      // A list is written in full through its delegate, and an empty list appears as []; only a
      // null list is left out.
      if (object.coupon() != null) {
        jsonWriter.name("coupon");
        couponAdapter.write(jsonWriter, object.coupon());
      }
      if (object.orderPayStatus() != null) {
        jsonWriter.name("order_pay_status");
        orderPayStatusAdapter.write(jsonWriter, object.orderPayStatus());
      }
      if (object.orderActiveMoney() != null) {
        jsonWriter.name("order_active_money");
        orderActiveMoneyAdapter.write(jsonWriter, object.orderActiveMoney());
      }
      if (object.orderChooseMarketCoupon() != null) {
        jsonWriter.name("order_choose_market_coupon");
        orderChooseMarketCouponAdapter.write(jsonWriter, object.orderChooseMarketCoupon());
      }
      if (object.mobile() != null) {
        jsonWriter.name("mobile");
        mobileAdapter.write(jsonWriter, object.mobile());
      }
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      if (object.orderReceiveMoney() != null) {
        jsonWriter.name("order_receive_money");
        orderReceiveMoneyAdapter.write(jsonWriter, object.orderReceiveMoney());
      }
      if (object.orderChooseActive() != null) {
        jsonWriter.name("order_choose_active");
        orderChooseActiveAdapter.write(jsonWriter, object.orderChooseActive());
      }
      if (object.orderPayMoney() != null) {
        jsonWriter.name("order_pay_money");
        orderPayMoneyAdapter.write(jsonWriter, object.orderPayMoney());
      }
      if (object.orderPayTime() != null) {
        jsonWriter.name("order_pay_time");
        orderPayTimeAdapter.write(jsonWriter, object.orderPayTime());
      }
      if (object.userId() != null) {
        jsonWriter.name("user_id");
        userIdAdapter.write(jsonWriter, object.userId());
      }
      if (object.orderMarketCouponMoney() != null) {
        jsonWriter.name("order_market_coupon_money");
        orderMarketCouponMoneyAdapter.write(jsonWriter, object.orderMarketCouponMoney());
      }
      if (object.storeName() != null) {
        jsonWriter.name("store_name");
        storeNameAdapter.write(jsonWriter, object.storeName());
      }
      if (object.orderPayPoint() != null) {
        jsonWriter.name("order_pay_point");
        orderPayPointAdapter.write(jsonWriter, object.orderPayPoint());
      }
      if (object.orderId() != null) {
        jsonWriter.name("order_id");
        orderIdAdapter.write(jsonWriter, object.orderId());
      }
      if (object.orderChannel() != null) {
        jsonWriter.name("order_channel");
        orderChannelAdapter.write(jsonWriter, object.orderChannel());
      }
      if (object.refund() != null) {
        jsonWriter.name("refund");
        refundAdapter.write(jsonWriter, object.refund());
      }
      if (object.orderTransactionId() != null) {
        jsonWriter.name("order_transaction_id");
        orderTransactionIdAdapter.write(jsonWriter, object.orderTransactionId());
      }
      jsonWriter.endObject();
    }

    /**
     * The reader must be positioned at the start of an object, because beginObject fails on any
     * other token.
     */
    @Override
    public FoodOrderInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Every property starts as null, so a key that never appears stays null in the built object.
      String activityName = null;
      String orderOriginPrice = null;
      List<CouponInfo> coupon = null;
      String orderPayStatus = null;
      String orderActiveMoney = null;
      String orderChooseMarketCoupon = null;
      String mobile = null;
      String createdAt = null;
      String orderReceiveMoney = null;
      String orderChooseActive = null;
      String orderPayMoney = null;
      String orderPayTime = null;
      String userId = null;
      String orderMarketCouponMoney = null;
      String storeName = null;
      String orderPayPoint = null;
      String orderId = null;
      String orderChannel = null;
      List<FoodRefundInfo> refund = null;
      String orderTransactionId = null;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
      // {"order_id":"A","order_id":"B"} yields orderId B.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed here and the loop moves on, so the local keeps its
        // null and no delegate is ever asked to read a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // The cases match the exact names that write emits, and the match is case-sensitive, so a
        // key such as "Order_Id" falls through to default.
        switch (_name) {
          case "activity_name": {
            activityName = activityNameAdapter.read(jsonReader);
            break;
          }
          case "order_origin_price": {
            orderOriginPrice = orderOriginPriceAdapter.read(jsonReader);
            break;
          }
          case "coupon": {
            coupon = couponAdapter.read(jsonReader);
            break;
          }
          case "order_pay_status": {
            orderPayStatus = orderPayStatusAdapter.read(jsonReader);
            break;
          }
          case "order_active_money": {
            orderActiveMoney = orderActiveMoneyAdapter.read(jsonReader);
            break;
          }
          case "order_choose_market_coupon": {
            orderChooseMarketCoupon = orderChooseMarketCouponAdapter.read(jsonReader);
            break;
          }
          case "mobile": {
            mobile = mobileAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "order_receive_money": {
            orderReceiveMoney = orderReceiveMoneyAdapter.read(jsonReader);
            break;
          }
          case "order_choose_active": {
            orderChooseActive = orderChooseActiveAdapter.read(jsonReader);
            break;
          }
          case "order_pay_money": {
            orderPayMoney = orderPayMoneyAdapter.read(jsonReader);
            break;
          }
          case "order_pay_time": {
            orderPayTime = orderPayTimeAdapter.read(jsonReader);
            break;
          }
          case "user_id": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "order_market_coupon_money": {
            orderMarketCouponMoney = orderMarketCouponMoneyAdapter.read(jsonReader);
            break;
          }
          case "store_name": {
            storeName = storeNameAdapter.read(jsonReader);
            break;
          }
          case "order_pay_point": {
            orderPayPoint = orderPayPointAdapter.read(jsonReader);
            break;
          }
          case "order_id": {
            orderId = orderIdAdapter.read(jsonReader);
            break;
          }
          case "order_channel": {
            orderChannel = orderChannelAdapter.read(jsonReader);
            break;
          }
          case "refund": {
            refund = refundAdapter.read(jsonReader);
            break;
          }
          case "order_transaction_id": {
            orderTransactionId = orderTransactionIdAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unrecognized key is skipped, including nested objects and
          // arrays, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // This consumes the closing brace and runs only after hasNext reports that no keys remain.
      jsonReader.endObject();
      // All twenty values go to the constructor in the same positional order as the parameters of
      // the constructor above.
      return new AutoValue_FoodOrderInfo(
          activityName,
          orderOriginPrice,
          coupon,
          orderPayStatus,
          orderActiveMoney,
          orderChooseMarketCoupon,
          mobile,
          createdAt,
          orderReceiveMoney,
          orderChooseActive,
          orderPayMoney,
          orderPayTime,
          userId,
          orderMarketCouponMoney,
          storeName,
          orderPayPoint,
          orderId,
          orderChannel,
          refund,
          orderTransactionId);
    }
  }

}
