/*
 * Maps coupon query results between JSON and objects with eight nullable properties: seven strings
 * and one nested OrderRecordBean under the key "order". GsonTypeAdapter fetches its per-property
 * adapters from the given Gson once. write emits only non-null properties in a fixed key order.
 * read gathers values by key and then calls the constructor, which forwards all eight to the
 * superclass.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QueryCouponInfor extends $AutoValue_QueryCouponInfor {
  /**
   * Parameter order is the contract between read and the superclass. Swapping order with a string
   * argument would not compile, but swapping two string arguments would compile and exchange their
   * values.
   */
  AutoValue_QueryCouponInfor(
      @Nullable String couponType,
      @Nullable OrderRecordBean order,
      @Nullable String orderAmount,
      @Nullable String payAmount,
      @Nullable String payTime,
      @Nullable String resourceCount,
      @Nullable String status,
      @Nullable String storeId) {
    super(couponType, order, orderAmount, payAmount, payTime, resourceCount, status, storeId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QueryCouponInfor> {
    private final TypeAdapter<String> couponTypeAdapter;
    private final TypeAdapter<OrderRecordBean> orderAdapter;
    private final TypeAdapter<String> orderAmountAdapter;
    private final TypeAdapter<String> payAmountAdapter;
    private final TypeAdapter<String> payTimeAdapter;
    private final TypeAdapter<String> resourceCountAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> storeIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.couponTypeAdapter = gson.getAdapter(String.class);
      // The nested order uses whatever adapter the Gson instance resolves for OrderRecordBean, so
      // that adapter decides its JSON shape.
      this.orderAdapter = gson.getAdapter(OrderRecordBean.class);
      this.orderAmountAdapter = gson.getAdapter(String.class);
      this.payAmountAdapter = gson.getAdapter(String.class);
      this.payTimeAdapter = gson.getAdapter(String.class);
      this.resourceCountAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.storeIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, QueryCouponInfor object) throws IOException {
      // Null properties produce no key at all. An object with only order and status "1" set writes
      // {"order":{…},"status":"1"}, with the nested object written by orderAdapter.
      jsonWriter.beginObject();
      if (object.couponType() != null) {
        jsonWriter.name("couponType");
        couponTypeAdapter.write(jsonWriter, object.couponType());
      }
      if (object.order() != null) {
        jsonWriter.name("order");
        orderAdapter.write(jsonWriter, object.order());
      }
      if (object.orderAmount() != null) {
        jsonWriter.name("orderAmount");
        orderAmountAdapter.write(jsonWriter, object.orderAmount());
      }
      if (object.payAmount() != null) {
        jsonWriter.name("payAmount");
        payAmountAdapter.write(jsonWriter, object.payAmount());
      }
      if (object.payTime() != null) {
        jsonWriter.name("payTime");
        payTimeAdapter.write(jsonWriter, object.payTime());
      }
      if (object.resourceCount() != null) {
        jsonWriter.name("resourceCount");
        resourceCountAdapter.write(jsonWriter, object.resourceCount());
      }
      if (object.status() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
      }
      if (object.storeId() != null) {
        jsonWriter.name("storeId");
        storeIdAdapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.endObject();
    }

    @Override
    public QueryCouponInfor read(JsonReader jsonReader) throws IOException {
      // Locals start as null, so keys missing from the input, or present with a JSON null, leave
      // the property null.
      jsonReader.beginObject();
      String couponType = null;
      OrderRecordBean order = null;
      String orderAmount = null;
      String payAmount = null;
      String payTime = null;
      String resourceCount = null;
      String status = null;
      String storeId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are skipped before dispatch, so "order": null never reaches orderAdapter and
        // order stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "couponType": {
            couponType = couponTypeAdapter.read(jsonReader);
            continue;
          }
          case "order": {
            // Hands the whole nested object to orderAdapter. That adapter must consume exactly
            // this value so that the loop's next nextName lands on the following key.
            order = orderAdapter.read(jsonReader);
            continue;
          }
          case "orderAmount": {
            orderAmount = orderAmountAdapter.read(jsonReader);
            continue;
          }
          case "payAmount": {
            payAmount = payAmountAdapter.read(jsonReader);
            continue;
          }
          case "payTime": {
            payTime = payTimeAdapter.read(jsonReader);
            continue;
          }
          case "resourceCount": {
            resourceCount = resourceCountAdapter.read(jsonReader);
            continue;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          case "storeId": {
            storeId = storeIdAdapter.read(jsonReader);
            continue;
          }
          // Keys other than the eight are skipped along with their whole value. A repeated known
          // key keeps the last value read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result with values in constructor order, after endObject has closed the object.
      return new AutoValue_QueryCouponInfor(
          couponType, 
          order, 
          orderAmount, 
          payAmount, 
          payTime, 
          resourceCount, 
          status, 
          storeId);
    }

  }

}
