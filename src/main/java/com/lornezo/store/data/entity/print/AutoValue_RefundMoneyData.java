/*
 * Converts a two-field refund amount record to and from JSON, using the camelCase keys orderNo and
 * refundMoney exactly as written. write omits null fields. read leaves any missing or null field
 * as null, then passes both values to the package-private constructor.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefundMoneyData extends $AutoValue_RefundMoneyData {

  AutoValue_RefundMoneyData(
      final String orderNo,
      final String refundMoney) {
    super(orderNo, refundMoney);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundMoneyData> {

    private final TypeAdapter<String> orderNoAdapter;

    private final TypeAdapter<String> refundMoneyAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.orderNoAdapter = gson.getAdapter(String.class);
      // Both fields are text. With Gson's built-in String adapter, a numeric JSON value such as
      // 12.5 is also accepted and kept as the string "12.5".
      this.refundMoneyAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundMoneyData object) throws IOException {
      jsonWriter.beginObject();
      if (object.orderNo() != null) {
        jsonWriter.name("orderNo");
        orderNoAdapter.write(jsonWriter, object.orderNo());
      }
      if (object.refundMoney() != null) {
        jsonWriter.name("refundMoney");
        refundMoneyAdapter.write(jsonWriter, object.refundMoney());
      }
      jsonWriter.endObject();
    }

    @Override
    public RefundMoneyData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String orderNo = null;
      String refundMoney = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "orderNo": {
            orderNo = orderNoAdapter.read(jsonReader);
            break;
          }
          case "refundMoney": {
            refundMoney = refundMoneyAdapter.read(jsonReader);
            break;
          }
          // The value of any other key is skipped, so {"orderNo":"A1","status":2} reads as orderNo
          // "A1" with refundMoney null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundMoneyData(orderNo, refundMoney);
    }
  }
}
