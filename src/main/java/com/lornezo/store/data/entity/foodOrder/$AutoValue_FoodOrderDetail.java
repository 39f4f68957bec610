/*
 * Adds a Gson TypeAdapter for FoodOrderDetail over the five-string value class it extends. Writing
 * emits transaction_id, money, success_coupon, type and failed_coupon in that order. Reading
 * accepts members in any order and ignores unknown keys and JSON nulls. It then passes the five
 * collected values to the AutoValue_FoodOrderDetail constructor.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FoodOrderDetail extends $$AutoValue_FoodOrderDetail {

  $AutoValue_FoodOrderDetail(
      String transactionID,
      String money,
      String successCoupon,
      String type,
      String failedCoupon) {
    super(transactionID, money, successCoupon, type, failedCoupon);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FoodOrderDetail> {
    private final TypeAdapter<String> transactionIDAdapter;
    private final TypeAdapter<String> moneyAdapter;
    private final TypeAdapter<String> successCouponAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> failedCouponAdapter;

    /**
     * The five adapters are resolved once from the given Gson and reused for every call; each is
     * that Gson's String adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      transactionIDAdapter = gson.getAdapter(String.class);
      moneyAdapter = gson.getAdapter(String.class);
      successCouponAdapter = gson.getAdapter(String.class);
      typeAdapter = gson.getAdapter(String.class);
      failedCouponAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FoodOrderDetail object) throws IOException {
      jsonWriter.beginObject();
      // Each of the first four properties is written only when non-null, so an absent value
      // produces no key at all.
      if (object.transactionID() != null) {
        jsonWriter.name("transaction_id");
        transactionIDAdapter.write(jsonWriter, object.transactionID());
      }
      if (object.money() != null) {
        jsonWriter.name("money");
        moneyAdapter.write(jsonWriter, object.money());
      }
      if (object.successCoupon() != null) {
        jsonWriter.name("success_coupon");
        successCouponAdapter.write(jsonWriter, object.successCoupon());
      }
      if (object.type() != null) {
        jsonWriter.name("type");
        typeAdapter.write(jsonWriter, object.type());
      }
      // failed_coupon has no null guard, so its name is always handed to the writer. For a null
      // value, the JsonWriter's serializeNulls setting decides whether "failed_coupon":null
      // appears or the name is dropped.
      jsonWriter.name("failed_coupon");
      failedCouponAdapter.write(jsonWriter, object.failedCoupon());
      jsonWriter.endObject();
    }

    @Override
    public FoodOrderDetail read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String transactionID = null;
      String money = null;
      String successCoupon = null;
      String type = null;
      String failedCoupon = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null tokens are skipped before the switch, so a null failed_coupon in the input reads
        // back as a null field, just like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (name) {
          case "transaction_id": {
            transactionID = transactionIDAdapter.read(jsonReader);
            break;
          }
          case "money": {
            money = moneyAdapter.read(jsonReader);
            break;
          }
          case "success_coupon": {
            successCoupon = successCouponAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "failed_coupon": {
            failedCoupon = failedCouponAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole. The loop runs until the object has no more members,
          // and then endObject consumes the closing brace.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FoodOrderDetail(
          transactionID,
          money,
          successCoupon,
          type,
          failedCoupon);
    }
  }
}
