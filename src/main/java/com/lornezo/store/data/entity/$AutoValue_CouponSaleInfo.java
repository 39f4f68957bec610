/*
 * Passes twelve properties of a coupon sale through to $$AutoValue_CouponSaleInfo and supplies a
 * Gson TypeAdapter that reads and writes CouponSaleInfo as one JSON object. The properties include
 * the order, its sub-order, product and rights lists, and plain strings. Nested objects and lists
 * are not handled here but by adapters that Gson resolves when the adapter is created. The JSON
 * keys equal the accessor names.
 */
package com.lornezo.store.data.entity;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

 abstract class $AutoValue_CouponSaleInfo extends $$AutoValue_CouponSaleInfo {

  $AutoValue_CouponSaleInfo(
      CouponSaleOrderSub orderSub,
      OrderRecordBean order,
      List<CouponSaleProduct> opList,
      String memLevelName,
      List<CouponSaleStoreRights> storeRights,
      List<CouponSaleRightList> rightList,
      CouponSaleProduct userCoupon,
      CouponSaleProduct orderProduct,
      String userMobile,
      String comeTime,
      String couponType,
      List<SpecInfo> specInfo) {
    // The super call forwards the arguments in the same order as the parameter list;
    // AutoValue_CouponSaleInfo is constructed with that order in read().
    super(orderSub, order, opList, memLevelName, storeRights, rightList, userCoupon, orderProduct, userMobile, comeTime, couponType, specInfo);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CouponSaleInfo> {
    private final TypeAdapter<CouponSaleOrderSub> orderSubAdapter;
    private final TypeAdapter<OrderRecordBean> orderAdapter;
    private final TypeAdapter<List<CouponSaleProduct>> opListAdapter;
    private final TypeAdapter<String> memLevelNameAdapter;
    private final TypeAdapter<List<CouponSaleStoreRights>> storeRightsAdapter;
    private final TypeAdapter<List<CouponSaleRightList>> rightListAdapter;
    private final TypeAdapter<CouponSaleProduct> userCouponAdapter;
    private final TypeAdapter<CouponSaleProduct> orderProductAdapter;
    private final TypeAdapter<String> userMobileAdapter;
    private final TypeAdapter<String> comeTimeAdapter;
    private final TypeAdapter<String> couponTypeAdapter;
    private final TypeAdapter<List<SpecInfo>> specInfoAdapter;

    /**
     * All twelve delegate adapters are looked up once here, so building this adapter needs a Gson
     * able to supply adapters for CouponSaleOrderSub, OrderRecordBean, CouponSaleProduct,
     * CouponSaleStoreRights, CouponSaleRightList and SpecInfo.
     */
    public GsonTypeAdapter(Gson gson) {
      this.orderSubAdapter = gson.getAdapter(CouponSaleOrderSub.class);
      this.orderAdapter = gson.getAdapter(OrderRecordBean.class);
      // A TypeToken subclass keeps the element type of List<CouponSaleProduct>, which a plain
      // class literal cannot express, so Gson can pick the element adapter.
      this.opListAdapter = gson.getAdapter(new TypeToken<List<CouponSaleProduct>>() {});
      this.memLevelNameAdapter = gson.getAdapter(String.class);
      this.storeRightsAdapter = gson.getAdapter(new TypeToken<List<CouponSaleStoreRights>>() {});
      this.rightListAdapter = gson.getAdapter(new TypeToken<List<CouponSaleRightList>>() {});
      // userCoupon and orderProduct share the type CouponSaleProduct, so both adapters come from
      // the same lookup; they differ only in the JSON key they are written under.
      this.userCouponAdapter = gson.getAdapter(CouponSaleProduct.class);
      this.orderProductAdapter = gson.getAdapter(CouponSaleProduct.class);
      this.userMobileAdapter = gson.getAdapter(String.class);
      this.comeTimeAdapter = gson.getAdapter(String.class);
      this.couponTypeAdapter = gson.getAdapter(String.class);
      this.specInfoAdapter = gson.getAdapter(new TypeToken<List<SpecInfo>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, CouponSaleInfo object) throws IOException {
      // Writes the keys in a fixed order, orderSub through specInfo, and skips every null
      // property, so an all-null CouponSaleInfo serializes to {}.
      jsonWriter.beginObject();
      if (object.orderSub() != null) {
        jsonWriter.name("orderSub");
        orderSubAdapter.write(jsonWriter, object.orderSub());
      }
      if (object.order() != null) {
        jsonWriter.name("order");
        orderAdapter.write(jsonWriter, object.order());
      }
      // An empty list is not null, so it is written as [] rather than omitted.
      if (object.opList() != null) {
        jsonWriter.name("opList");
        opListAdapter.write(jsonWriter, object.opList());
      }
      if (object.memLevelName() != null) {
        jsonWriter.name("memLevelName");
        memLevelNameAdapter.write(jsonWriter, object.memLevelName());
      }
      if (object.storeRights() != null) {
        jsonWriter.name("storeRights");
        storeRightsAdapter.write(jsonWriter, object.storeRights());
      }
      if (object.rightList() != null) {
        jsonWriter.name("rightList");
        rightListAdapter.write(jsonWriter, object.rightList());
      }
      if (object.userCoupon() != null) {
        jsonWriter.name("userCoupon");
        userCouponAdapter.write(jsonWriter, object.userCoupon());
      }
      if (object.orderProduct() != null) {
        jsonWriter.name("orderProduct");
        orderProductAdapter.write(jsonWriter, object.orderProduct());
      }
      if (object.userMobile() != null) {
        jsonWriter.name("userMobile");
        userMobileAdapter.write(jsonWriter, object.userMobile());
      }
      if (object.comeTime() != null) {
        jsonWriter.name("comeTime");
        comeTimeAdapter.write(jsonWriter, object.comeTime());
      }
      if (object.couponType() != null) {
        jsonWriter.name("couponType");
        couponTypeAdapter.write(jsonWriter, object.couponType());
      }
      if (object.specInfo() != null) {
        jsonWriter.name("specInfo");
        specInfoAdapter.write(jsonWriter, object.specInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public CouponSaleInfo read(JsonReader jsonReader) throws IOException {
      // Every local starts null, so any key missing from the input leaves its property null in the
      // result.
      jsonReader.beginObject();
      CouponSaleOrderSub orderSub = null;
      OrderRecordBean order = null;
      List<CouponSaleProduct> opList = null;
      String memLevelName = null;
      List<CouponSaleStoreRights> storeRights = null;
      List<CouponSaleRightList> rightList = null;
      CouponSaleProduct userCoupon = null;
      CouponSaleProduct orderProduct = null;
      String userMobile = null;
      String comeTime = null;
      String couponType = null;
      List<SpecInfo> specInfo = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the property stays null. Example:
        // {"order":null,"couponType":"2","extra":1} skips order, reads couponType as "2", skips
        // extra through default, and yields couponType "2" with all other properties null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "orderSub": {
            orderSub = orderSubAdapter.read(jsonReader);
            break;
          }
          case "order": {
            order = orderAdapter.read(jsonReader);
            break;
          }
          case "opList": {
            opList = opListAdapter.read(jsonReader);
            break;
          }
          case "memLevelName": {
            memLevelName = memLevelNameAdapter.read(jsonReader);
            break;
          }
          case "storeRights": {
            storeRights = storeRightsAdapter.read(jsonReader);
            break;
          }
          case "rightList": {
            rightList = rightListAdapter.read(jsonReader);
            break;
          }
          case "userCoupon": {
            userCoupon = userCouponAdapter.read(jsonReader);
            break;
          }
          case "orderProduct": {
            orderProduct = orderProductAdapter.read(jsonReader);
            break;
          }
          case "userMobile": {
            userMobile = userMobileAdapter.read(jsonReader);
            break;
          }
          case "comeTime": {
            comeTime = comeTimeAdapter.read(jsonReader);
            break;
          }
          case "couponType": {
            couponType = couponTypeAdapter.read(jsonReader);
            break;
          }
          case "specInfo": {
            specInfo = specInfoAdapter.read(jsonReader);
            break;
          }
          // Keys not listed above are skipped whole, including nested objects or arrays, so extra
          // server fields do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponSaleInfo(
          orderSub,
          order,
          opList,
          memLevelName,
          storeRights,
          rightList,
          userCoupon,
          orderProduct,
          userMobile,
          comeTime,
          couponType,
          specInfo);
    }
  }

}
