/*
 * Converts a line order's expireTime, orderQrcode and orderId to and from a JSON object through
 * Gson. GsonTypeAdapter takes one String adapter per field from the Gson instance it is built
 * with. write emits only non-null fields, and read walks the object's keys, fills the matching
 * locals and passes them to the constructor.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateLineOrderBean extends $AutoValue_CreateLineOrderBean {
  AutoValue_CreateLineOrderBean(
      String expireTime,
      String orderQrcode,
      String orderId) {
    super(expireTime, orderQrcode, orderId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateLineOrderBean> {
    private final TypeAdapter<String> expireTimeAdapter;
    private final TypeAdapter<String> orderQrcodeAdapter;
    private final TypeAdapter<String> orderIdAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.expireTimeAdapter = gson.getAdapter(String.class);
      this.orderQrcodeAdapter = gson.getAdapter(String.class);
      this.orderIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, CreateLineOrderBean object) throws IOException {
      // A null field is left out rather than written as JSON null, so when only orderId is set to
      // "7" the output is {"orderId":"7"}.
      out.beginObject();
      if (object.expireTime() != null) {
        out.name("expireTime");
        expireTimeAdapter.write(out, object.expireTime());
      }
      if (object.orderQrcode() != null) {
        out.name("orderQrcode");
        orderQrcodeAdapter.write(out, object.orderQrcode());
      }
      if (object.orderId() != null) {
        out.name("orderId");
        orderIdAdapter.write(out, object.orderId());
      }
      out.endObject();
    }

    @Override
    public CreateLineOrderBean read(JsonReader in) throws IOException {
      String expireTime = null;
      String orderQrcode = null;
      String orderId = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed and dropped, which leaves the local at null just as a missing
        // key would.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Keys match case-sensitively, and a repeated key overwrites the earlier value. Unknown
        // keys are skipped whole, nested values included.
        switch (_name) {
          case "expireTime": {
            expireTime = expireTimeAdapter.read(in);
            break;
          }
          case "orderQrcode": {
            orderQrcode = orderQrcodeAdapter.read(in);
            break;
          }
          case "orderId": {
            orderId = orderIdAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new AutoValue_CreateLineOrderBean(
          expireTime,
          orderQrcode,
          orderId);
    }
  }

}
