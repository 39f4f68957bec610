/*
 * Builds HotelMicroListBean values from nine nullable strings and converts them to and from JSON
 * through a nested Gson TypeAdapter. The adapter's write emits only non-null fields under
 * snake_case keys such as order_pay_no. Its read accepts those keys in any order, skips unknown
 * keys and JSON nulls, and then constructs a new instance. A field written as absent and a field
 * sent as null both read back as null, so a write-then-read round trip preserves nulls.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 final class AutoValue_HotelMicroListBean extends $AutoValue_HotelMicroListBean {
   /**
    * Passes the nine values straight to the superclass in this exact order; since all are Strings,
    * swapping two would compile but mislabel data.
    */
   AutoValue_HotelMicroListBean(
      String id,
      String orderPayNo,
      String orderReceiveMoney,
      String operatorName,
      String operatorId,
      String orderPayStatus,
      String orderConsumeMoney,
      String orderPayText,
      String operatorTime) {
    super(id, orderPayNo, orderReceiveMoney, operatorName, operatorId, orderPayStatus, orderConsumeMoney, orderPayText, operatorTime);
  }
  /**
   * Gson calls this adapter for HotelMicroListBean once it is registered, for example through a
   * TypeAdapterFactory. The adapter holds one String adapter per field, fetched from the given
   * Gson instance in the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroListBean> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> orderPayNoAdapter;
    private final TypeAdapter<String> orderReceiveMoneyAdapter;
    private final TypeAdapter<String> operatorNameAdapter;
    private final TypeAdapter<String> operatorIdAdapter;
    private final TypeAdapter<String> orderPayStatusAdapter;
    private final TypeAdapter<String> orderConsumeMoneyAdapter;
    private final TypeAdapter<String> orderPayTextAdapter;
    private final TypeAdapter<String> operatorTimeAdapter;
    /**
     * Looks up the String adapter for every field up front, so write and read do no further
     * lookups.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.orderPayNoAdapter = gson.getAdapter(String.class);
      this.orderReceiveMoneyAdapter = gson.getAdapter(String.class);
      this.operatorNameAdapter = gson.getAdapter(String.class);
      this.operatorIdAdapter = gson.getAdapter(String.class);
      this.orderPayStatusAdapter = gson.getAdapter(String.class);
      this.orderConsumeMoneyAdapter = gson.getAdapter(String.class);
      this.orderPayTextAdapter = gson.getAdapter(String.class);
      this.operatorTimeAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter writer, HotelMicroListBean object) throws IOException {
      // Opens a JSON object and then, for each non-null accessor, writes its snake_case key
      // followed by the value; null fields are omitted entirely rather than written as JSON null.
      writer.beginObject();
      if (object.id() != null) {
        writer.name("id");
        idAdapter.write(writer, object.id());
      }
      if (object.orderPayNo() != null) {
        writer.name("order_pay_no");
        orderPayNoAdapter.write(writer, object.orderPayNo());
      }
      if (object.orderReceiveMoney() != null) {
        writer.name("order_receive_money");
        orderReceiveMoneyAdapter.write(writer, object.orderReceiveMoney());
      }
      if (object.operatorName() != null) {
        writer.name("operator_name");
        operatorNameAdapter.write(writer, object.operatorName());
      }
      if (object.operatorId() != null) {
        writer.name("operator_id");
        operatorIdAdapter.write(writer, object.operatorId());
      }
      if (object.orderPayStatus() != null) {
        writer.name("order_pay_status");
        orderPayStatusAdapter.write(writer, object.orderPayStatus());
      }
      if (object.orderConsumeMoney() != null) {
        writer.name("order_consume_money");
        orderConsumeMoneyAdapter.write(writer, object.orderConsumeMoney());
      }
      if (object.orderPayText() != null) {
        writer.name("order_pay_text");
        orderPayTextAdapter.write(writer, object.orderPayText());
      }
      if (object.operatorTime() != null) {
        writer.name("operator_time");
        operatorTimeAdapter.write(writer, object.operatorTime());
      }
      writer.endObject();
    }
    @Override
    public HotelMicroListBean read(JsonReader reader) throws IOException {
      // Expects a JSON object; each local starts null, so a key that is missing, null or
      // unrecognised leaves its field null in the result.
      reader.beginObject();
      String id = null;
      String orderPayNo = null;
      String orderReceiveMoney = null;
      String operatorName = null;
      String operatorId = null;
      String orderPayStatus = null;
      String orderConsumeMoney = null;
      String orderPayText = null;
      String operatorTime = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed without calling any field adapter. For
        // {"id":"7","operator_name":null} the result has id "7" and operatorName null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Keys must match exactly, including case. If a key repeats, the later value overwrites
        // the earlier one.
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            break;
          }
          case "order_pay_no": {
            orderPayNo = orderPayNoAdapter.read(reader);
            break;
          }
          case "order_receive_money": {
            orderReceiveMoney = orderReceiveMoneyAdapter.read(reader);
            break;
          }
          case "operator_name": {
            operatorName = operatorNameAdapter.read(reader);
            break;
          }
          case "operator_id": {
            operatorId = operatorIdAdapter.read(reader);
            break;
          }
          case "order_pay_status": {
            orderPayStatus = orderPayStatusAdapter.read(reader);
            break;
          }
          case "order_consume_money": {
            orderConsumeMoney = orderConsumeMoneyAdapter.read(reader);
            break;
          }
          case "order_pay_text": {
            orderPayText = orderPayTextAdapter.read(reader);
            break;
          }
          case "operator_time": {
            operatorTime = operatorTimeAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects included, so
          // extra server fields do not break parsing.
          default: {
            reader.skipValue();
            break;
          }
        }
      }
      // Closes the object only after every name has been consumed, and then builds the immutable
      // instance from the collected locals.
      reader.endObject();
      return new AutoValue_HotelMicroListBean(id, orderPayNo, orderReceiveMoney, operatorName, operatorId, orderPayStatus, orderConsumeMoney, orderPayText, operatorTime);
    }
  }
}
