/*
 * Converts one detail line of a printed ticket to and from JSON. It has six string fields under
 * the keys "thing_zh", "order_pay_number", "order_pay_created_at", "order_pay_money",
 * "order_pay_device_num" and "order_deposit_pay_money". The nested GsonTypeAdapter is used per
 * element when a list of these is read or written through the message adapter's list type. Null
 * fields are left out on write. On read, the known keys are gathered into locals, and any that are
 * missing or null end up as null in the new instance.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketMessageDetail extends $AutoValue_OutTicketMessageDetail {

  /**
   * All six parameters are String and are passed to the superclass by position. orderPayMoney and
   * orderDepositPayMoney must keep their places here and in read's constructor call, since a swap
   * would compile silently.
   */
  AutoValue_OutTicketMessageDetail(
      final String thingZh,
      final String orderPayNumber,
      final String orderPayCreatedAt,
      final String orderPayMoney,
      final String orderPayDeviceNum,
      final String orderDepositPayMoney) {
    super(
        thingZh,
        orderPayNumber,
        orderPayCreatedAt,
        orderPayMoney,
        orderPayDeviceNum,
        orderDepositPayMoney);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketMessageDetail> {
    private final TypeAdapter<String> thingZhAdapter;
    private final TypeAdapter<String> orderPayNumberAdapter;
    private final TypeAdapter<String> orderPayCreatedAtAdapter;
    private final TypeAdapter<String> orderPayMoneyAdapter;
    private final TypeAdapter<String> orderPayDeviceNumAdapter;
    private final TypeAdapter<String> orderDepositPayMoneyAdapter;

    /**
     * Every field uses the String adapter from the given Gson, so each value is carried as text
     * with no numeric or date parsing.
     */
    public GsonTypeAdapter(Gson gson) {
      this.thingZhAdapter = gson.getAdapter(String.class);
      this.orderPayNumberAdapter = gson.getAdapter(String.class);
      this.orderPayCreatedAtAdapter = gson.getAdapter(String.class);
      this.orderPayMoneyAdapter = gson.getAdapter(String.class);
      this.orderPayDeviceNumAdapter = gson.getAdapter(String.class);
      this.orderDepositPayMoneyAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketMessageDetail object) throws IOException {
      // For example, a detail with only orderPayNumber "A1" and orderPayMoney "5.00" set is
      // written as {"order_pay_number":"A1","order_pay_money":"5.00"}, and the null fields produce
      // no keys.
      jsonWriter.beginObject();
      if (object.thingZh() != null) {
        jsonWriter.name("thing_zh");
        thingZhAdapter.write(jsonWriter, object.thingZh());
      }
      if (object.orderPayNumber() != null) {
        jsonWriter.name("order_pay_number");
        orderPayNumberAdapter.write(jsonWriter, object.orderPayNumber());
      }
      if (object.orderPayCreatedAt() != null) {
        jsonWriter.name("order_pay_created_at");
        orderPayCreatedAtAdapter.write(jsonWriter, object.orderPayCreatedAt());
      }
      if (object.orderPayMoney() != null) {
        jsonWriter.name("order_pay_money");
        orderPayMoneyAdapter.write(jsonWriter, object.orderPayMoney());
      }
      if (object.orderPayDeviceNum() != null) {
        jsonWriter.name("order_pay_device_num");
        orderPayDeviceNumAdapter.write(jsonWriter, object.orderPayDeviceNum());
      }
      if (object.orderDepositPayMoney() != null) {
        jsonWriter.name("order_deposit_pay_money");
        orderDepositPayMoneyAdapter.write(jsonWriter, object.orderDepositPayMoney());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketMessageDetail read(JsonReader jsonReader) throws IOException {
      String thingZh = null;
      String orderPayNumber = null;
      String orderPayCreatedAt = null;
      String orderPayMoney = null;
      String orderPayDeviceNum = null;
      String orderDepositPayMoney = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here so the reader advances past it, and the matching local
        // stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Matching is exact and case-sensitive. A camelCase key such as "orderPayMoney" falls to
        // the default branch and is skipped, which leaves orderPayMoney null.
        switch (_name) {
          case "thing_zh": {
            thingZh = thingZhAdapter.read(jsonReader);
            break;
          }
          case "order_pay_number": {
            orderPayNumber = orderPayNumberAdapter.read(jsonReader);
            break;
          }
          case "order_pay_created_at": {
            orderPayCreatedAt = orderPayCreatedAtAdapter.read(jsonReader);
            break;
          }
          case "order_pay_money": {
            orderPayMoney = orderPayMoneyAdapter.read(jsonReader);
            break;
          }
          case "order_pay_device_num": {
            orderPayDeviceNum = orderPayDeviceNumAdapter.read(jsonReader);
            break;
          }
          case "order_deposit_pay_money": {
            orderDepositPayMoney = orderDepositPayMoneyAdapter.read(jsonReader);
            break;
          }
          // Values under unknown keys are skipped whole, even if they are objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A new instance is always returned, built from the six locals in constructor order.
      return new AutoValue_OutTicketMessageDetail(
          thingZh,
          orderPayNumber,
          orderPayCreatedAt,
          orderPayMoney,
          orderPayDeviceNum,
          orderDepositPayMoney);
    }
  }

}
