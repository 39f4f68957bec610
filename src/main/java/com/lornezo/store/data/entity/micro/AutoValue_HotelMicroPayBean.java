/*
 * Converts HotelMicroPayBean, seven string fields, to and from a JSON object. GsonTypeAdapter
 * resolves one String adapter per field from the given Gson. Its write method emits the non-null
 * fields under fixed keys, and its read method gathers the recognised keys into locals and passes
 * them by position to the concrete constructor. Keys are camelCase except zhima_credit, which must
 * be spelled the same way in both methods.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroPayBean extends $AutoValue_HotelMicroPayBean {

  /**
   * The parameter order here, in the super call and in read's final constructor call must agree;
   * all seven are Strings, so the compiler would not catch a swap.
   */
  AutoValue_HotelMicroPayBean(
      final String money,
      final String orderNo,
      final String dealNo,
      final String payTime,
      final String payChannel,
      final String zhimaCredit,
      final String ylQrcode) {
    super(money, orderNo, dealNo, payTime, payChannel, zhimaCredit, ylQrcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroPayBean> {
    private final TypeAdapter<String> moneyAdapter;
    private final TypeAdapter<String> orderNoAdapter;
    private final TypeAdapter<String> dealNoAdapter;
    private final TypeAdapter<String> payTimeAdapter;
    private final TypeAdapter<String> payChannelAdapter;
    private final TypeAdapter<String> zhimaCreditAdapter;
    private final TypeAdapter<String> ylQrcodeAdapter;

    /**
     * Because money is read through the String adapter, a numeric JSON value such as 15.00 is kept
     * as the text "15.00", with no rounding or reformatting.
     */
    public GsonTypeAdapter(Gson gson) {
      this.moneyAdapter = gson.getAdapter(String.class);
      this.orderNoAdapter = gson.getAdapter(String.class);
      this.dealNoAdapter = gson.getAdapter(String.class);
      this.payTimeAdapter = gson.getAdapter(String.class);
      this.payChannelAdapter = gson.getAdapter(String.class);
      this.zhimaCreditAdapter = gson.getAdapter(String.class);
      this.ylQrcodeAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroPayBean value) throws IOException {
      out.beginObject();
      if (value.money() != null) {
        out.name("money");
        moneyAdapter.write(out, value.money());
      }
      if (value.orderNo() != null) {
        out.name("orderNo");
        orderNoAdapter.write(out, value.orderNo());
      }
      if (value.dealNo() != null) {
        out.name("dealNo");
        dealNoAdapter.write(out, value.dealNo());
      }
      if (value.payTime() != null) {
        out.name("payTime");
        payTimeAdapter.write(out, value.payTime());
      }
      if (value.payChannel() != null) {
        out.name("payChannel");
        payChannelAdapter.write(out, value.payChannel());
      }
      // The only snake_case key in this object; renaming the accessor does not change it, and it
      // must stay equal to the matching case label in read.
      if (value.zhimaCredit() != null) {
        out.name("zhima_credit");
        zhimaCreditAdapter.write(out, value.zhimaCredit());
      }
      if (value.ylQrcode() != null) {
        out.name("ylQrcode");
        ylQrcodeAdapter.write(out, value.ylQrcode());
      }
      out.endObject();
    }

    @Override
    public HotelMicroPayBean read(JsonReader in) throws IOException {
      in.beginObject();
      String money = null;
      String orderNo = null;
      String dealNo = null;
      String payTime = null;
      String payChannel = null;
      String zhimaCredit = null;
      String ylQrcode = null;

      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping null first also covers unknown keys whose value is null, so those never reach
        // the default branch.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "money": {
            money = moneyAdapter.read(in);
            break;
          }
          case "orderNo": {
            orderNo = orderNoAdapter.read(in);
            break;
          }
          case "dealNo": {
            dealNo = dealNoAdapter.read(in);
            break;
          }
          case "payTime": {
            payTime = payTimeAdapter.read(in);
            break;
          }
          case "payChannel": {
            payChannel = payChannelAdapter.read(in);
            break;
          }
          // Input using zhimaCredit instead of zhima_credit falls into the default branch, and the
          // field stays null.
          case "zhima_credit": {
            zhimaCredit = zhimaCreditAdapter.read(in);
            break;
          }
          case "ylQrcode": {
            ylQrcode = ylQrcodeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // For {"money":"15.00","orderNo":"N1","payTime":null} the constructor gets money 15.00,
      // orderNo N1 and null for the other five.
      return new AutoValue_HotelMicroPayBean(
          money, orderNo, dealNo, payTime, payChannel, zhimaCredit, ylQrcode);
    }
  }
}
