/*
 * Converts HotelMicroReverseBean values to and from flat JSON objects holding nine string fields.
 * Eight keys equal their accessor names, while zhima_credit maps to the zhimaredit accessor. The
 * nested GsonTypeAdapter writes the non-null fields in a fixed order. It reads by collecting
 * values into locals and then builds the object through the constructor, whose positional
 * parameter order must match the superclass.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroReverseBean extends $AutoValue_HotelMicroReverseBean {

  AutoValue_HotelMicroReverseBean(
      final String orderPayMoney,
      final String consumeMoney,
      final String backMoney,
      final String orderNo,
      final String dealNo,
      final String payTime,
      final String payChannel,
      final String zhimaredit,
      final String ylQrcode) {
    super(orderPayMoney, consumeMoney, backMoney, orderNo, dealNo, payTime, payChannel, zhimaredit, ylQrcode);
  }

  /**
   * Every delegate is the String adapter of the given Gson, so all nine values stay strings,
   * amounts and times included, and callers parse them themselves.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroReverseBean> {
    private final TypeAdapter<String> orderPayMoneyAdapter;

    private final TypeAdapter<String> consumeMoneyAdapter;

    private final TypeAdapter<String> backMoneyAdapter;

    private final TypeAdapter<String> orderNoAdapter;

    private final TypeAdapter<String> dealNoAdapter;

    private final TypeAdapter<String> payTimeAdapter;

    private final TypeAdapter<String> payChannelAdapter;

    private final TypeAdapter<String> zhimareditAdapter;

    private final TypeAdapter<String> ylQrcodeAdapter;

    /**
     * All nine adapters come from the same gson.getAdapter(String.class) lookup, so any String
     * adapter registered on that Gson applies to every field alike.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.orderPayMoneyAdapter = gson.getAdapter(String.class);
      this.consumeMoneyAdapter = gson.getAdapter(String.class);
      this.backMoneyAdapter = gson.getAdapter(String.class);
      this.orderNoAdapter = gson.getAdapter(String.class);
      this.dealNoAdapter = gson.getAdapter(String.class);
      this.payTimeAdapter = gson.getAdapter(String.class);
      this.payChannelAdapter = gson.getAdapter(String.class);
      this.zhimareditAdapter = gson.getAdapter(String.class);
      this.ylQrcodeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter writer, final HotelMicroReverseBean object) throws IOException {
      writer.beginObject();
      if (object.orderPayMoney() != null) {
        writer.name("orderPayMoney");
        this.orderPayMoneyAdapter.write(writer, object.orderPayMoney());
      }
      if (object.consumeMoney() != null) {
        writer.name("consumeMoney");
        this.consumeMoneyAdapter.write(writer, object.consumeMoney());
      }
      if (object.backMoney() != null) {
        writer.name("backMoney");
        this.backMoneyAdapter.write(writer, object.backMoney());
      }
      if (object.orderNo() != null) {
        writer.name("orderNo");
        this.orderNoAdapter.write(writer, object.orderNo());
      }
      if (object.dealNo() != null) {
        writer.name("dealNo");
        this.dealNoAdapter.write(writer, object.dealNo());
      }
      if (object.payTime() != null) {
        writer.name("payTime");
        this.payTimeAdapter.write(writer, object.payTime());
      }
      if (object.payChannel() != null) {
        writer.name("payChannel");
        this.payChannelAdapter.write(writer, object.payChannel());
      }
      if (object.zhimaredit() != null) {
        // The JSON key here is zhima_credit, not the accessor name. It must stay equal to the read
        // case below and to the @SerializedName on HotelMicroReverseBean, or the value is dropped
        // on a round trip.
        writer.name("zhima_credit");
        this.zhimareditAdapter.write(writer, object.zhimaredit());
      }
      if (object.ylQrcode() != null) {
        writer.name("ylQrcode");
        this.ylQrcodeAdapter.write(writer, object.ylQrcode());
      }
      writer.endObject();
    }

    @Override
    public HotelMicroReverseBean read(final JsonReader reader) throws IOException {
      reader.beginObject();
      String orderPayMoney = null;
      String consumeMoney = null;
      String backMoney = null;
      String orderNo = null;
      String dealNo = null;
      String payTime = null;
      String payChannel = null;
      String zhimaredit = null;
      String ylQrcode = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // A JSON null is consumed and ignored, so the field keeps its null start value, the same
        // result as an absent key.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "orderPayMoney": {
            orderPayMoney = this.orderPayMoneyAdapter.read(reader);
            continue;
          }
          case "consumeMoney": {
            consumeMoney = this.consumeMoneyAdapter.read(reader);
            continue;
          }
          case "backMoney": {
            backMoney = this.backMoneyAdapter.read(reader);
            continue;
          }
          case "orderNo": {
            orderNo = this.orderNoAdapter.read(reader);
            continue;
          }
          case "dealNo": {
            dealNo = this.dealNoAdapter.read(reader);
            continue;
          }
          case "payTime": {
            payTime = this.payTimeAdapter.read(reader);
            continue;
          }
          case "payChannel": {
            payChannel = this.payChannelAdapter.read(reader);
            continue;
          }
          // Example: {"zhima_credit":"1","extra":5} sets zhimaredit to "1", skips extra, and
          // leaves the other eight fields null.
          case "zhima_credit": {
            zhimaredit = this.zhimareditAdapter.read(reader);
            continue;
          }
          case "ylQrcode": {
            ylQrcode = this.ylQrcodeAdapter.read(reader);
            continue;
          }
          default: {
            // Any other key has its value skipped whole, including nested arrays or objects. If a
            // known key appears twice, the later value wins.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The arguments are matched by position and all are Strings, so swapping two of them still
      // compiles but silently mixes up the fields. Keep this order equal to the constructor's.
      return new AutoValue_HotelMicroReverseBean(orderPayMoney, consumeMoney, backMoney, orderNo, dealNo, payTime, payChannel, zhimaredit, ylQrcode);
    }
  }
}
