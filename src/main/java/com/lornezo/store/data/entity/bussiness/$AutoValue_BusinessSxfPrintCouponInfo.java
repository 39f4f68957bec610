/*
 * Converts coupon print entries, a code and a deduction amount, to and from JSON objects through
 * Gson. The constructor hands both values to the parent class. GsonTypeAdapter writes only the
 * non-null values and reads keys in any order into a new AutoValue_BusinessSxfPrintCouponInfo.
 */
package com.lornezo.store.data.entity.bussiness;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BusinessSxfPrintCouponInfo extends $$AutoValue_BusinessSxfPrintCouponInfo {

  $AutoValue_BusinessSxfPrintCouponInfo(
      String couponCode,
      String deductionAmount) {
    super(couponCode, deductionAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfPrintCouponInfo> {
    private final TypeAdapter<String> couponCodeAdapter;
    private final TypeAdapter<String> deductionAmountAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.couponCodeAdapter = gson.getAdapter(String.class);
      this.deductionAmountAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessSxfPrintCouponInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.couponCode() != null) {
        jsonWriter.name("couponCode");
        couponCodeAdapter.write(jsonWriter, object.couponCode());
      }
      if (object.deductionAmount() != null) {
        jsonWriter.name("deductionAmount");
        deductionAmountAdapter.write(jsonWriter, object.deductionAmount());
      }
      jsonWriter.endObject();
    }

    @Override
    public BusinessSxfPrintCouponInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String couponCode = null;
      String deductionAmount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped, so the value stays null, exactly as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // A repeated key keeps its last value.
        switch (_name) {
          case "couponCode": {
            couponCode = couponCodeAdapter.read(jsonReader);
            break;
          }
          case "deductionAmount": {
            deductionAmount = deductionAmountAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their entire value, whatever its shape.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessSxfPrintCouponInfo(
          couponCode,
          deductionAmount);
    }
  }

}
