/*
 * Converts order print records to and from JSON objects through Gson. The constructor passes all
 * fifteen values unchanged to the parent class. The nested GsonTypeAdapter does the conversion:
 * its constructor fetches one delegate adapter per property, write emits each non-null property
 * under a fixed key, and read collects keys in any order into locals before building an
 * AutoValue_BusinessSxfOrderPrintInfo. The goods list, the coupon list and the user value are
 * handled by whatever adapters the supplied Gson returns for those types.
 */
package com.lornezo.store.data.entity.bussiness;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Abstract, so instances come from a concrete subclass; read below builds
 * AutoValue_BusinessSxfOrderPrintInfo.
 */
abstract class $AutoValue_BusinessSxfOrderPrintInfo extends $$AutoValue_BusinessSxfOrderPrintInfo {

  /**
   * Eleven of the parameters are Strings, so the compiler cannot catch two of them being swapped;
   * the order must match the parent constructor and every caller exactly, or values land in the
   * wrong property without any error.
   */
  $AutoValue_BusinessSxfOrderPrintInfo(
      String id,
      String payTime,
      String refundTime,
      String saleTicketPrintCount,
      String refundTicketPrintCount,
      String discountAmount,
      String resourceCount,
      String orderAmount,
      String payAmount,
      String couponAmount,
      String status, List<BusinessSxfOrderDetailGoodInfo> goods,
      List<BusinessSxfPrintCouponInfo> printCouponList,
      BusinessSxfSysUserInfo sysUser,
      String payType) {
    super(id, payTime, refundTime, saleTicketPrintCount,
        refundTicketPrintCount, discountAmount, resourceCount,
        orderAmount, payAmount, couponAmount, status,  goods, printCouponList, sysUser, payType);
  }

  /**
   * Each JSON key is spelled out as a literal in both write and read, so renaming an accessor does
   * not change the JSON unless both strings are changed with it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfOrderPrintInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> payTimeAdapter;
    private final TypeAdapter<String> refundTimeAdapter;
    private final TypeAdapter<String> saleTicketPrintCountAdapter;
    private final TypeAdapter<String> refundTicketPrintCountAdapter;
    private final TypeAdapter<String> discountAmountAdapter;
    private final TypeAdapter<String> resourceCountAdapter;
    private final TypeAdapter<String> orderAmountAdapter;
    private final TypeAdapter<String> payAmountAdapter;
    private final TypeAdapter<String> couponAmountAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<List<BusinessSxfOrderDetailGoodInfo>> goodsAdapter;
    private final TypeAdapter<List<BusinessSxfPrintCouponInfo>> printCouponListAdapter;
    private final TypeAdapter<BusinessSxfSysUserInfo> sysUserAdapter;
    private final TypeAdapter<String> payTypeAdapter;

    /**
     * All delegates are looked up once here rather than on every call. The two lists use anonymous
     * TypeToken subclasses because List.class alone loses the element type to erasure, and Gson
     * could then not build BusinessSxfOrderDetailGoodInfo or BusinessSxfPrintCouponInfo elements.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.payTimeAdapter = gson.getAdapter(String.class);
      this.refundTimeAdapter = gson.getAdapter(String.class);
      this.saleTicketPrintCountAdapter = gson.getAdapter(String.class);
      this.refundTicketPrintCountAdapter = gson.getAdapter(String.class);
      this.discountAmountAdapter = gson.getAdapter(String.class);
      this.resourceCountAdapter = gson.getAdapter(String.class);
      this.orderAmountAdapter = gson.getAdapter(String.class);
      this.payAmountAdapter = gson.getAdapter(String.class);
      this.couponAmountAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.goodsAdapter = gson.getAdapter(new TypeToken<List<BusinessSxfOrderDetailGoodInfo>>() {});
      this.printCouponListAdapter = gson.getAdapter(new TypeToken<List<BusinessSxfPrintCouponInfo>>() {});
      this.sysUserAdapter = gson.getAdapter(BusinessSxfSysUserInfo.class);
      this.payTypeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessSxfOrderPrintInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.payTime() != null) {
        jsonWriter.name("payTime");
        payTimeAdapter.write(jsonWriter, object.payTime());
      }
      if (object.refundTime() != null) {
        jsonWriter.name("refundTime");
        refundTimeAdapter.write(jsonWriter, object.refundTime());
      }
      if (object.saleTicketPrintCount() != null) {
        jsonWriter.name("saleTicketPrintCount");
        saleTicketPrintCountAdapter.write(jsonWriter, object.saleTicketPrintCount());
      }
      if (object.refundTicketPrintCount() != null) {
        jsonWriter.name("refundTicketPrintCount");
        refundTicketPrintCountAdapter.write(jsonWriter, object.refundTicketPrintCount());
      }
      if (object.discountAmount() != null) {
        jsonWriter.name("discountAmount");
        discountAmountAdapter.write(jsonWriter, object.discountAmount());
      }
      if (object.resourceCount() != null) {
        jsonWriter.name("resourceCount");
        resourceCountAdapter.write(jsonWriter, object.resourceCount());
      }
      if (object.orderAmount() != null) {
        jsonWriter.name("orderAmount");
        orderAmountAdapter.write(jsonWriter, object.orderAmount());
      }
      if (object.payAmount() != null) {
        jsonWriter.name("payAmount");
        payAmountAdapter.write(jsonWriter, object.payAmount());
      }
      if (object.couponAmount() != null) {
        jsonWriter.name("couponAmount");
        couponAmountAdapter.write(jsonWriter, object.couponAmount());
      }
      if (object.status() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
      }
      if (object.goods() != null) {
        jsonWriter.name("goods");
        goodsAdapter.write(jsonWriter, object.goods());
      }
      if(object.printCouponList() != null){
        jsonWriter.name("printCouponList");
        printCouponListAdapter.write(jsonWriter, object.printCouponList());
      }
      if (object.sysUser() != null) {
        jsonWriter.name("sysUser");
        sysUserAdapter.write(jsonWriter, object.sysUser());
      }
      if (object.payType() != null) {
        jsonWriter.name("payType");
        payTypeAdapter.write(jsonWriter, object.payType());
      }
      jsonWriter.endObject();
    }

    @Override
    public BusinessSxfOrderPrintInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      String payTime = null;
      String refundTime = null;
      String saleTicketPrintCount = null;
      String refundTicketPrintCount = null;
      String discountAmount = null;
      String resourceCount = null;
      String orderAmount = null;
      String payAmount = null;
      String couponAmount = null;
      String status = null;
      String payType = null;
      List<BusinessSxfOrderDetailGoodInfo> goods = null;
      List<BusinessSxfPrintCouponInfo> printCouponList = null;
      BusinessSxfSysUserInfo sysUser = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed here before the switch, so no delegate ever receives a NULL
        // token; for example, {"payTime":null} leaves payTime null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // If a key appears twice, the later value wins, because each case simply overwrites its
        // local.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "payTime": {
            payTime = payTimeAdapter.read(jsonReader);
            break;
          }
          case "refundTime": {
            refundTime = refundTimeAdapter.read(jsonReader);
            break;
          }
          case "saleTicketPrintCount": {
            saleTicketPrintCount = saleTicketPrintCountAdapter.read(jsonReader);
            break;
          }
          case "refundTicketPrintCount": {
            refundTicketPrintCount = refundTicketPrintCountAdapter.read(jsonReader);
            break;
          }
          case "discountAmount": {
            discountAmount = discountAmountAdapter.read(jsonReader);
            break;
          }
          case "resourceCount": {
            resourceCount = resourceCountAdapter.read(jsonReader);
            break;
          }
          case "orderAmount": {
            orderAmount = orderAmountAdapter.read(jsonReader);
            break;
          }
          case "payAmount": {
            payAmount = payAmountAdapter.read(jsonReader);
            break;
          }
          case "couponAmount": {
            couponAmount = couponAmountAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "payType": {
            payType = payTypeAdapter.read(jsonReader);
            break;
          }
          case "goods": {
            goods = goodsAdapter.read(jsonReader);
            break;
          }
          case "printCouponList": {
            printCouponList = printCouponListAdapter.read(jsonReader);
            break;
          }
          case "sysUser": {
            sysUser = sysUserAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, including nested objects or
          // arrays, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's parameter order, not the order in which the locals
      // are declared above: payType is declared before goods but passed last.
      return new AutoValue_BusinessSxfOrderPrintInfo(
          id,
          payTime,
          refundTime,
          saleTicketPrintCount,
          refundTicketPrintCount,
          discountAmount,
          resourceCount,
          orderAmount,
          payAmount,
          couponAmount,
          status,
          goods,
          printCouponList,
          sysUser,
          payType);
    }
  }

}
