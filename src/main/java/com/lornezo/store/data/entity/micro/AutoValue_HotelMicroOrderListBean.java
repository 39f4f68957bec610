/*
 * Maps HotelMicroOrderListBean, a record of seventeen string fields, to and from a JSON object.
 * Most of its keys use snake_case while the Java accessors use camelCase. GsonTypeAdapter holds
 * one String adapter per field. Its write method emits each non-null field under its JSON key, and
 * its read method switches on each incoming key to fill a matching local before passing all
 * seventeen to the concrete constructor. The key spellings in write and read are paired by hand,
 * so a key changed in one method must be changed in the other, or that field will no longer
 * round-trip.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroOrderListBean extends $AutoValue_HotelMicroOrderListBean {

  /**
   * The seventeen strings are forwarded to the superclass by position, so this parameter list, the
   * super call and the constructor call at the end of read must keep the same order; the compiler
   * cannot catch a swap between two String parameters.
   */
  AutoValue_HotelMicroOrderListBean(
      final String id,
      final String type,
      final String orderPayNo,
      final String orderReceiveMoney,
      final String operatorName,
      final String operatorId,
      final String orderPayStatus,
      final String orderConsumeMoney,
      final String orderPayText,
      final String operatorTime,
      final String backMoney,
      final String transactionId,
      final String dataType,
      final String storeName,
      final String payChannel,
      final String zhimaCredit,
      final String ylQrcode) {
    super(id, type, orderPayNo, orderReceiveMoney, operatorName, operatorId, orderPayStatus, orderConsumeMoney, orderPayText, operatorTime, backMoney, transactionId, dataType, storeName, payChannel, zhimaCredit, ylQrcode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroOrderListBean> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> orderPayNoAdapter;
    private final TypeAdapter<String> orderReceiveMoneyAdapter;
    private final TypeAdapter<String> operatorNameAdapter;
    private final TypeAdapter<String> operatorIdAdapter;
    private final TypeAdapter<String> orderPayStatusAdapter;
    private final TypeAdapter<String> orderConsumeMoneyAdapter;
    private final TypeAdapter<String> orderPayTextAdapter;
    private final TypeAdapter<String> operatorTimeAdapter;
    private final TypeAdapter<String> backMoneyAdapter;
    private final TypeAdapter<String> transactionIdAdapter;
    private final TypeAdapter<String> dataTypeAdapter;
    private final TypeAdapter<String> storeNameAdapter;
    private final TypeAdapter<String> payChannelAdapter;
    private final TypeAdapter<String> zhimaCreditAdapter;
    private final TypeAdapter<String> ylQrcodeAdapter;

    /**
     * Adapters are resolved once here and reused on every call. Because all fields are Strings,
     * Gson's String adapter also accepts a numeric JSON token and returns its literal text, so
     * 12.50 arrives as "12.50".
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.orderPayNoAdapter = gson.getAdapter(String.class);
      this.orderReceiveMoneyAdapter = gson.getAdapter(String.class);
      this.operatorNameAdapter = gson.getAdapter(String.class);
      this.operatorIdAdapter = gson.getAdapter(String.class);
      this.orderPayStatusAdapter = gson.getAdapter(String.class);
      this.orderConsumeMoneyAdapter = gson.getAdapter(String.class);
      this.orderPayTextAdapter = gson.getAdapter(String.class);
      this.operatorTimeAdapter = gson.getAdapter(String.class);
      this.backMoneyAdapter = gson.getAdapter(String.class);
      this.transactionIdAdapter = gson.getAdapter(String.class);
      this.dataTypeAdapter = gson.getAdapter(String.class);
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.payChannelAdapter = gson.getAdapter(String.class);
      this.zhimaCreditAdapter = gson.getAdapter(String.class);
      this.ylQrcodeAdapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroOrderListBean value) throws IOException {
      // Only id, type, backMoney, payChannel and ylQrcode keep camelCase keys; every other field
      // is written under a snake_case key, for example orderPayNo as order_pay_no.
      out.beginObject();
      if (value.id() != null) {
        out.name("id");
        idAdapter.write(out, value.id());
      }
      if (value.type() != null) {
        out.name("type");
        typeAdapter.write(out, value.type());
      }
      if (value.orderPayNo() != null) {
        out.name("order_pay_no");
        orderPayNoAdapter.write(out, value.orderPayNo());
      }
      if (value.orderReceiveMoney() != null) {
        out.name("order_receive_money");
        orderReceiveMoneyAdapter.write(out, value.orderReceiveMoney());
      }
      if (value.operatorName() != null) {
        out.name("operator_name");
        operatorNameAdapter.write(out, value.operatorName());
      }
      if (value.operatorId() != null) {
        out.name("operator_id");
        operatorIdAdapter.write(out, value.operatorId());
      }
      if (value.orderPayStatus() != null) {
        out.name("order_pay_status");
        orderPayStatusAdapter.write(out, value.orderPayStatus());
      }
      if (value.orderConsumeMoney() != null) {
        out.name("order_consume_money");
        orderConsumeMoneyAdapter.write(out, value.orderConsumeMoney());
      }
      if (value.orderPayText() != null) {
        out.name("order_pay_text");
        orderPayTextAdapter.write(out, value.orderPayText());
      }
      if (value.operatorTime() != null) {
        out.name("operator_time");
        operatorTimeAdapter.write(out, value.operatorTime());
      }
      // backMoney is the one money field written in camelCase, unlike order_receive_money and
      // order_consume_money above; read expects the same spelling.
      if (value.backMoney() != null) {
        out.name("backMoney");
        backMoneyAdapter.write(out, value.backMoney());
      }
      if (value.transactionId() != null) {
        out.name("transaction_id");
        transactionIdAdapter.write(out, value.transactionId());
      }
      if (value.dataType() != null) {
        out.name("data_type");
        dataTypeAdapter.write(out, value.dataType());
      }
      if (value.storeName() != null) {
        out.name("store_name");
        storeNameAdapter.write(out, value.storeName());
      }
      if (value.payChannel() != null) {
        out.name("payChannel");
        payChannelAdapter.write(out, value.payChannel());
      }
      // zhima_credit is snake_case while the neighbouring payChannel and ylQrcode are not; the
      // same mixed spellings appear in the case labels of read.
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
    public HotelMicroOrderListBean read(JsonReader in) throws IOException {
      // Reads exactly one JSON object; beginObject throws if the current token is not the start of
      // an object, so a JSON null at this position must be handled before this method is called.
      in.beginObject();
      String id = null;
      String type = null;
      String orderPayNo = null;
      String orderReceiveMoney = null;
      String operatorName = null;
      String operatorId = null;
      String orderPayStatus = null;
      String orderConsumeMoney = null;
      String orderPayText = null;
      String operatorTime = null;
      String backMoney = null;
      String transactionId = null;
      String dataType = null;
      String storeName = null;
      String payChannel = null;
      String zhimaCredit = null;
      String ylQrcode = null;

      while (in.hasNext()) {
        String _name = in.nextName();
        // JSON null is consumed before the switch, so the String adapter never sees it and the
        // local keeps its null; a key sent as null therefore cannot be told apart from one that
        // was never sent.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Matching is exact and case-sensitive: input carrying orderPayNo instead of order_pay_no
        // falls through to the default branch, and that field stays null.
        switch (_name) {
          case "id": {
            id = idAdapter.read(in);
            break;
          }
          case "type": {
            type = typeAdapter.read(in);
            break;
          }
          case "order_pay_no": {
            orderPayNo = orderPayNoAdapter.read(in);
            break;
          }
          case "order_receive_money": {
            orderReceiveMoney = orderReceiveMoneyAdapter.read(in);
            break;
          }
          case "operator_name": {
            operatorName = operatorNameAdapter.read(in);
            break;
          }
          case "operator_id": {
            operatorId = operatorIdAdapter.read(in);
            break;
          }
          case "order_pay_status": {
            orderPayStatus = orderPayStatusAdapter.read(in);
            break;
          }
          case "order_consume_money": {
            orderConsumeMoney = orderConsumeMoneyAdapter.read(in);
            break;
          }
          case "order_pay_text": {
            orderPayText = orderPayTextAdapter.read(in);
            break;
          }
          case "operator_time": {
            operatorTime = operatorTimeAdapter.read(in);
            break;
          }
          // Read under the camelCase key backMoney, matching write; a back_money key would be
          // skipped.
          case "backMoney": {
            backMoney = backMoneyAdapter.read(in);
            break;
          }
          case "transaction_id": {
            transactionId = transactionIdAdapter.read(in);
            break;
          }
          case "data_type": {
            dataType = dataTypeAdapter.read(in);
            break;
          }
          case "store_name": {
            storeName = storeNameAdapter.read(in);
            break;
          }
          case "payChannel": {
            payChannel = payChannelAdapter.read(in);
            break;
          }
          case "zhima_credit": {
            zhimaCredit = zhimaCreditAdapter.read(in);
            break;
          }
          case "ylQrcode": {
            ylQrcode = ylQrcodeAdapter.read(in);
            break;
          }
          // Unknown keys are skipped whole, including any nested objects or arrays under them, so
          // the reader stays positioned at the next key.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Unseen fields are passed as null; for input
      // {"id":"7","order_pay_no":"P1","store_name":null} the constructor receives id 7, orderPayNo
      // P1 and null for the other fifteen.
      return new AutoValue_HotelMicroOrderListBean(
          id, type, orderPayNo, orderReceiveMoney, operatorName, operatorId, orderPayStatus, orderConsumeMoney, orderPayText, operatorTime, backMoney, transactionId, dataType, storeName, payChannel, zhimaCredit, ylQrcode);
    }
  }
}
