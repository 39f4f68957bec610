/*
 * Converts a refund record of six text fields to and from a flat JSON object with snake_case keys,
 * such as order_pay_no for orderPayNo. The nested adapter gets one String adapter per field from
 * the Gson instance it is built with. write emits only the non-null fields, in a fixed order. read
 * collects known keys in any order, then builds the value through the package-private constructor.
 * A field that is absent or given as JSON null ends up null, so a null field written out reads
 * back as null.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefundData extends $AutoValue_RefundData {

  /**
   * All six parameters are Strings, so read must pass them in exactly this order. A swapped
   * argument would still compile but would silently exchange two fields.
   */
  AutoValue_RefundData(
      final String orderPayNo,
      final String type,
      final String refundId,
      final String refundTime,
      final String refundMoney,
      final String payChannel) {
    super(orderPayNo, type, refundId, refundTime, refundMoney, payChannel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundData> {

    private final TypeAdapter<String> orderPayNoAdapter;

    private final TypeAdapter<String> typeAdapter;

    private final TypeAdapter<String> refundIdAdapter;

    private final TypeAdapter<String> refundTimeAdapter;

    private final TypeAdapter<String> refundMoneyAdapter;

    private final TypeAdapter<String> payChannelAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.orderPayNoAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.refundIdAdapter = gson.getAdapter(String.class);
      this.refundTimeAdapter = gson.getAdapter(String.class);
      this.refundMoneyAdapter = gson.getAdapter(String.class);
      this.payChannelAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundData object) throws IOException {
      jsonWriter.beginObject();
      // Null fields are left out rather than written as null. For example, with only orderPayNo =
      // "P1" set, the output is {"order_pay_no":"P1"}. The object itself must be non-null, because
      // its accessors are called directly.
      if (object.orderPayNo() != null) {
        jsonWriter.name("order_pay_no");
        orderPayNoAdapter.write(jsonWriter, object.orderPayNo());
      }
      if (object.type() != null) {
        jsonWriter.name("type");
        typeAdapter.write(jsonWriter, object.type());
      }
      if (object.refundId() != null) {
        jsonWriter.name("refund_id");
        refundIdAdapter.write(jsonWriter, object.refundId());
      }
      if (object.refundTime() != null) {
        jsonWriter.name("refund_time");
        refundTimeAdapter.write(jsonWriter, object.refundTime());
      }
      if (object.refundMoney() != null) {
        jsonWriter.name("refund_money");
        refundMoneyAdapter.write(jsonWriter, object.refundMoney());
      }
      if (object.payChannel() != null) {
        jsonWriter.name("pay_channel");
        payChannelAdapter.write(jsonWriter, object.payChannel());
      }
      jsonWriter.endObject();
    }

    @Override
    public RefundData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String orderPayNo = null;
      String type = null;
      String refundId = null;
      String refundTime = null;
      String refundMoney = null;
      String payChannel = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the local stays null, so {"type":null} gives the same result
        // as leaving type out. The String adapters never see a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys match exactly and case-sensitively. A repeated key overwrites the earlier value, so
        // the last occurrence wins.
        switch (_name) {
          case "order_pay_no": {
            orderPayNo = orderPayNoAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "refund_id": {
            refundId = refundIdAdapter.read(jsonReader);
            break;
          }
          case "refund_time": {
            refundTime = refundTimeAdapter.read(jsonReader);
            break;
          }
          case "refund_money": {
            refundMoney = refundMoneyAdapter.read(jsonReader);
            break;
          }
          case "pay_channel": {
            payChannel = payChannelAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped along with its whole value, nested objects or arrays
          // included, so extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundData(orderPayNo, type, refundId, refundTime, refundMoney, payChannel);
    }
  }
}
