/*
 * Converts refund records between JSON objects and the value type by pairing six String properties
 * with snake_case keys. The abstract class forwards its arguments to its superclass unchanged. The
 * nested GsonTypeAdapter reads and writes the values through one String delegate per property,
 * each fetched once from the Gson it is given. Write omits null properties, and read maps absent
 * or null keys back to null, so a record keeps the same fields set across a round trip.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_FoodRefundInfo extends $$AutoValue_FoodRefundInfo {

  /**
   * All six parameters are String and are matched by position, so their order must stay in step
   * with the call in read.
   */
  $AutoValue_FoodRefundInfo(
      String createdAt,
      String orderSxfRefundNo,
      String refundMoney,
      String refundChannel,
      String status,
      String refundId) {
    super(
        createdAt,
        orderSxfRefundNo,
        refundMoney,
        refundChannel,
        status,
        refundId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FoodRefundInfo> {
    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<String> orderSxfRefundNoAdapter;

    private final TypeAdapter<String> refundMoneyAdapter;

    private final TypeAdapter<String> refundChannelAdapter;

    private final TypeAdapter<String> statusAdapter;

    private final TypeAdapter<String> refundIdAdapter;

    /**
     * The Gson is used only here to fetch the delegates; after that, read and write touch only
     * these final fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.orderSxfRefundNoAdapter = gson.getAdapter(String.class);
      this.refundMoneyAdapter = gson.getAdapter(String.class);
      this.refundChannelAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.refundIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FoodRefundInfo object) throws IOException {
      // Keys are written in a fixed order and null properties are left out, so a refund with only
      // status and refundMoney set writes refund_money before status.
      jsonWriter.beginObject();
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      if (object.orderSxfRefundNo() != null) {
        jsonWriter.name("order_sxf_refund_no");
        orderSxfRefundNoAdapter.write(jsonWriter, object.orderSxfRefundNo());
      }
      if (object.refundMoney() != null) {
        jsonWriter.name("refund_money");
        refundMoneyAdapter.write(jsonWriter, object.refundMoney());
      }
      if (object.refundChannel() != null) {
        jsonWriter.name("refund_channel");
        refundChannelAdapter.write(jsonWriter, object.refundChannel());
      }
      if (object.status() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
      }
      if (object.refundId() != null) {
        jsonWriter.name("refund_id");
        refundIdAdapter.write(jsonWriter, object.refundId());
      }
      jsonWriter.endObject();
    }

    @Override
    public FoodRefundInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String createdAt = null;
      String orderSxfRefundNo = null;
      String refundMoney = null;
      String refundChannel = null;
      String status = null;
      String refundId = null;
      // JSON nulls and unknown keys are both skipped, so a local is assigned only when a known key
      // carries a non-null value; a later duplicate key overwrites an earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "created_at": {
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "order_sxf_refund_no": {
            orderSxfRefundNo = orderSxfRefundNoAdapter.read(jsonReader);
            break;
          }
          case "refund_money": {
            refundMoney = refundMoneyAdapter.read(jsonReader);
            break;
          }
          case "refund_channel": {
            refundChannel = refundChannelAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "refund_id": {
            refundId = refundIdAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The six locals go to the constructor in its declared parameter order.
      return new AutoValue_FoodRefundInfo(
          createdAt,
          orderSxfRefundNo,
          refundMoney,
          refundChannel,
          status,
          refundId);
    }
  }

}
