/*
 * Converts HotelMicroOrderBean values to and from JSON objects with the four string keys orderId,
 * orderNo, orderPayMoney and payChannel. GsonTypeAdapter gets one String adapter per field from
 * the Gson it is given. Its write method emits only the non-null fields. Its read method collects
 * the recognised keys into locals and then builds the concrete AutoValue_HotelMicroOrderBean
 * through its package-private constructor. A field that is null, absent or JSON null ends up the
 * same way, so a round trip drops the keys of null parts.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroOrderBean extends $AutoValue_HotelMicroOrderBean {

  /**
   * Arguments go to the superclass by position, so read must pass them in exactly this order;
   * swapping two strings would compile and silently exchange their values.
   */
  AutoValue_HotelMicroOrderBean(
      final String orderId,
      final String orderNo,
      final String orderPayMoney,
      final String payChannel) {
    super(orderId, orderNo, orderPayMoney, payChannel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroOrderBean> {
    private final TypeAdapter<String> orderIdAdapter;
    private final TypeAdapter<String> orderNoAdapter;
    private final TypeAdapter<String> orderPayMoneyAdapter;
    private final TypeAdapter<String> payChannelAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.orderIdAdapter = gson.getAdapter(String.class);
      this.orderNoAdapter = gson.getAdapter(String.class);
      this.orderPayMoneyAdapter = gson.getAdapter(String.class);
      this.payChannelAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroOrderBean value) throws IOException {
      out.beginObject();
      if (value.orderId() != null) {
        out.name("orderId");
        orderIdAdapter.write(out, value.orderId());
      }
      if (value.orderNo() != null) {
        out.name("orderNo");
        orderNoAdapter.write(out, value.orderNo());
      }
      if (value.orderPayMoney() != null) {
        out.name("orderPayMoney");
        orderPayMoneyAdapter.write(out, value.orderPayMoney());
      }
      if (value.payChannel() != null) {
        out.name("payChannel");
        payChannelAdapter.write(out, value.payChannel());
      }
      out.endObject();
    }

    @Override
    public HotelMicroOrderBean read(JsonReader in) throws IOException {
      in.beginObject();
      String orderId = null;
      String orderNo = null;
      String orderPayMoney = null;
      String payChannel = null;

      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit JSON null is consumed and ignored, so the local stays null; for
        // {"orderId":"A1","orderNo":null,"x":5} the constructor gets orderId A1 and null for the
        // other three, and x is dropped by the default branch.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "orderId": {
            orderId = orderIdAdapter.read(in);
            break;
          }
          case "orderNo": {
            orderNo = orderNoAdapter.read(in);
            break;
          }
          case "orderPayMoney": {
            orderPayMoney = orderPayMoneyAdapter.read(in);
            break;
          }
          case "payChannel": {
            payChannel = payChannelAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_HotelMicroOrderBean(
          orderId, orderNo, orderPayMoney, payChannel);
    }
  }
}
