/*
 * Adds a Gson TypeAdapter for CouponInfo on top of the four-string value class it extends. write
 * emits a JSON object with coupon_type, coupon_code, product_name and consume_status, skipping any
 * null property. read walks an object's members in any order and fills the matching locals. It
 * then builds an AutoValue_CouponInfo from the four collected values.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CouponInfo extends $$AutoValue_CouponInfo {

  $AutoValue_CouponInfo(
      String couponType,
      String couponCode,
      String productName,
      String consumeStatus) {
    super(couponType, couponCode, productName, consumeStatus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CouponInfo> {
    private final TypeAdapter<String> couponTypeAdapter;
    private final TypeAdapter<String> couponCodeAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<String> consumeStatusAdapter;

    /**
     * The adapters are fetched once here and reused on every read and write. Each is the String
     * adapter the given Gson resolves, so any String handling registered there applies to all four
     * properties.
     */
    public GsonTypeAdapter(Gson gson) {
      couponTypeAdapter = gson.getAdapter(String.class);
      couponCodeAdapter = gson.getAdapter(String.class);
      productNameAdapter = gson.getAdapter(String.class);
      consumeStatusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CouponInfo object) throws IOException {
      jsonWriter.beginObject();
      // Null properties are left out entirely rather than written as JSON null, so an all-null
      // CouponInfo is written as {}.
      if (object.couponType() != null) {
        jsonWriter.name("coupon_type");
        couponTypeAdapter.write(jsonWriter, object.couponType());
      }
      if (object.couponCode() != null) {
        jsonWriter.name("coupon_code");
        couponCodeAdapter.write(jsonWriter, object.couponCode());
      }
      if (object.productName() != null) {
        jsonWriter.name("product_name");
        productNameAdapter.write(jsonWriter, object.productName());
      }
      if (object.consumeStatus() != null) {
        jsonWriter.name("consume_status");
        consumeStatusAdapter.write(jsonWriter, object.consumeStatus());
      }
      jsonWriter.endObject();
    }

    @Override
    public CouponInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String couponType = null;
      String couponCode = null;
      String productName = null;
      String consumeStatus = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, so the local stays null;
        // {"coupon_code":null} gives a null couponCode, just as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "coupon_type": {
            couponType = couponTypeAdapter.read(jsonReader);
            break;
          }
          case "coupon_code": {
            couponCode = couponCodeAdapter.read(jsonReader);
            break;
          }
          case "product_name": {
            productName = productNameAdapter.read(jsonReader);
            break;
          }
          case "consume_status": {
            consumeStatus = consumeStatusAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys have their whole value skipped, nested objects and arrays included,
          // so extra fields in the input don't stop parsing. A repeated known key keeps the last
          // value read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponInfo(
          couponType,
          couponCode,
          productName,
          consumeStatus);
    }
  }
}
