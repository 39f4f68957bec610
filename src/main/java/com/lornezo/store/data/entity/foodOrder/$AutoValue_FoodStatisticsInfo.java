/*
 * Converts statistics summaries between JSON objects and the value type, covering twenty String
 * counts and amounts plus a list of FoodOrderDetail entries. The abstract class passes its
 * twenty-one arguments to its superclass unchanged. The nested GsonTypeAdapter does the JSON work
 * with one delegate per property, each fetched once when the adapter is built. Read accepts keys
 * in any order, skips nulls and unknown keys, and builds an AutoValue_FoodStatisticsInfo from the
 * collected values. Write emits the same key set in a fixed order and leaves out null properties,
 * except total_cp and refund_count, whose names it passes to the writer unconditionally.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings("all")
abstract class $AutoValue_FoodStatisticsInfo extends $$AutoValue_FoodStatisticsInfo {

  /**
   * The detail parameter is the concrete ArrayList type rather than List, and every argument is
   * matched by position with the call in read.
   */
  $AutoValue_FoodStatisticsInfo(
      String payCount,
      String payMoney,
      String totalYx,
      String totalCp,
      String refundMoney,
      String refundCount,
      String cpFailed,
      String cpSuccess,
      String receiveMoney,
      String totalCount,
      String yxFailed,
      String yxSuccess,
      String alipayPayCount,
      String alipayRefundCount,
      String alipayTotalCount,
      String alipayRefundMoney,
      String alipayPayMoney,
      String alipayReceiveMoney,
      String wxTotalCount,
      String wxReceiveMoney,
      ArrayList<FoodOrderDetail> detail) {
    super(
        payCount,
        payMoney,
        totalYx,
        totalCp,
        refundMoney,
        refundCount,
        cpFailed,
        cpSuccess,
        receiveMoney,
        totalCount,
        yxFailed,
        yxSuccess,
        alipayPayCount,
        alipayRefundCount,
        alipayTotalCount,
        alipayRefundMoney,
        alipayPayMoney,
        alipayReceiveMoney,
        wxTotalCount,
        wxReceiveMoney,
        detail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FoodStatisticsInfo> {
    /**
     * All counts and money amounts are held as Strings, and this adapter never parses or checks
     * them as numbers, so "12.50" and "abc" pass through alike.
     */
    private final TypeAdapter<String> payCountAdapter;

    private final TypeAdapter<String> payMoneyAdapter;

    private final TypeAdapter<String> totalYxAdapter;

    private final TypeAdapter<String> totalCpAdapter;

    private final TypeAdapter<String> refundMoneyAdapter;

    private final TypeAdapter<String> refundCountAdapter;

    private final TypeAdapter<String> cpFailedAdapter;

    private final TypeAdapter<String> cpSuccessAdapter;

    private final TypeAdapter<String> receiveMoneyAdapter;

    private final TypeAdapter<String> totalCountAdapter;

    private final TypeAdapter<String> yxFailedAdapter;

    private final TypeAdapter<String> yxSuccessAdapter;

    private final TypeAdapter<String> alipayPayCountAdapter;

    private final TypeAdapter<String> alipayRefundCountAdapter;

    private final TypeAdapter<String> alipayTotalCountAdapter;

    private final TypeAdapter<String> alipayRefundMoneyAdapter;

    private final TypeAdapter<String> alipayPayMoneyAdapter;

    private final TypeAdapter<String> alipayReceiveMoneyAdapter;

    private final TypeAdapter<String> wxTotalCountAdapter;

    private final TypeAdapter<String> wxReceiveMoneyAdapter;

    /**
     * Because this delegate is declared with ArrayList, the adapter Gson resolves must produce
     * that concrete type for the field to accept it.
     */
    private final TypeAdapter<ArrayList<FoodOrderDetail>> detailAdapter;

    /**
     * Each delegate is fetched once from the given Gson, and read and write then use only these
     * final fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.payCountAdapter = gson.getAdapter(String.class);
      this.payMoneyAdapter = gson.getAdapter(String.class);
      this.totalYxAdapter = gson.getAdapter(String.class);
      this.totalCpAdapter = gson.getAdapter(String.class);
      this.refundMoneyAdapter = gson.getAdapter(String.class);
      this.refundCountAdapter = gson.getAdapter(String.class);
      this.cpFailedAdapter = gson.getAdapter(String.class);
      this.cpSuccessAdapter = gson.getAdapter(String.class);
      this.receiveMoneyAdapter = gson.getAdapter(String.class);
      this.totalCountAdapter = gson.getAdapter(String.class);
      this.yxFailedAdapter = gson.getAdapter(String.class);
      this.yxSuccessAdapter = gson.getAdapter(String.class);
      this.alipayPayCountAdapter = gson.getAdapter(String.class);
      this.alipayRefundCountAdapter = gson.getAdapter(String.class);
      this.alipayTotalCountAdapter = gson.getAdapter(String.class);
      this.alipayRefundMoneyAdapter = gson.getAdapter(String.class);
      this.alipayPayMoneyAdapter = gson.getAdapter(String.class);
      this.alipayReceiveMoneyAdapter = gson.getAdapter(String.class);
      this.wxTotalCountAdapter = gson.getAdapter(String.class);
      this.wxReceiveMoneyAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken keeps both the ArrayList container and the FoodOrderDetail element
      // type, which erasure would otherwise drop, so entries are read as FoodOrderDetail.
      this.detailAdapter = gson.getAdapter(new TypeToken<ArrayList<FoodOrderDetail>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, FoodStatisticsInfo object) throws IOException {
      // Keys are written in the order they are declared, not the order they were read, and every
      // property other than total_cp and refund_count is omitted when null.
      jsonWriter.beginObject();
      if (object.payCount() != null) {
        jsonWriter.name("pay_count");
        payCountAdapter.write(jsonWriter, object.payCount());
      }
      if (object.payMoney() != null) {
        jsonWriter.name("pay_money");
        payMoneyAdapter.write(jsonWriter, object.payMoney());
      }
      if (object.totalYx() != null) {
        jsonWriter.name("total_yx");
        totalYxAdapter.write(jsonWriter, object.totalYx());
      }
      // Unlike the keys around it, total_cp has no null check, so when totalCp() returns null, the
      // String delegate and the writer's null setting decide the output instead of this method.
      jsonWriter.name("total_cp");
      totalCpAdapter.write(jsonWriter, object.totalCp());
      if (object.refundMoney() != null) {
        jsonWriter.name("refund_money");
        refundMoneyAdapter.write(jsonWriter, object.refundMoney());
      }
      // refund_count takes the same unconditional path as total_cp.
      jsonWriter.name("refund_count");
      refundCountAdapter.write(jsonWriter, object.refundCount());
      if (object.cpFailed() != null) {
        jsonWriter.name("cp_failed");
        cpFailedAdapter.write(jsonWriter, object.cpFailed());
      }
      if (object.cpSuccess() != null) {
        jsonWriter.name("cp_success");
        cpSuccessAdapter.write(jsonWriter, object.cpSuccess());
      }
      if (object.receiveMoney() != null) {
        jsonWriter.name("receive_money");
        receiveMoneyAdapter.write(jsonWriter, object.receiveMoney());
      }
      if (object.totalCount() != null) {
        jsonWriter.name("total_count");
        totalCountAdapter.write(jsonWriter, object.totalCount());
      }
      if (object.yxFailed() != null) {
        jsonWriter.name("yx_failed");
        yxFailedAdapter.write(jsonWriter, object.yxFailed());
      }
      if (object.yxSuccess() != null) {
        jsonWriter.name("yx_success");
        yxSuccessAdapter.write(jsonWriter, object.yxSuccess());
      }
      if (object.alipayPayCount() != null) {
        jsonWriter.name("alipay_pay_count");
        alipayPayCountAdapter.write(jsonWriter, object.alipayPayCount());
      }
      if (object.alipayRefundCount() != null) {
        jsonWriter.name("alipay_refund_count");
        alipayRefundCountAdapter.write(jsonWriter, object.alipayRefundCount());
      }
      if (object.alipayTotalCount() != null) {
        jsonWriter.name("alipay_total_count");
        alipayTotalCountAdapter.write(jsonWriter, object.alipayTotalCount());
      }
      if (object.alipayRefundMoney() != null) {
        jsonWriter.name("alipay_refund_money");
        alipayRefundMoneyAdapter.write(jsonWriter, object.alipayRefundMoney());
      }
      if (object.alipayPayMoney() != null) {
        jsonWriter.name("alipay_pay_money");
        alipayPayMoneyAdapter.write(jsonWriter, object.alipayPayMoney());
      }
      if (object.alipayReceiveMoney() != null) {
        jsonWriter.name("alipay_receive_money");
        alipayReceiveMoneyAdapter.write(jsonWriter, object.alipayReceiveMoney());
      }
      if (object.wxTotalCount() != null) {
        jsonWriter.name("wx_total_count");
        wxTotalCountAdapter.write(jsonWriter, object.wxTotalCount());
      }
      if (object.wxReceiveMoney() != null) {
        jsonWriter.name("wx_receive_money");
        wxReceiveMoneyAdapter.write(jsonWriter, object.wxReceiveMoney());
      }
      // The detail list is written as a JSON array through its delegate; an empty list writes []
      // and only a null list is omitted.
      if (object.detail() != null) {
        jsonWriter.name("detail");
        detailAdapter.write(jsonWriter, object.detail());
      }
      jsonWriter.endObject();
    }

    @Override
    public FoodStatisticsInfo read(JsonReader jsonReader) throws IOException {
      // The reader must be at the start of an object, because beginObject fails on any other
      // token.
      jsonReader.beginObject();
      // Every local starts as null, so any key missing from the input reaches the constructor as
      // null.
      String payCount = null;
      String payMoney = null;
      String totalYx = null;
      String totalCp = null;
      String refundMoney = null;
      String refundCount = null;
      String cpFailed = null;
      String cpSuccess = null;
      String receiveMoney = null;
      String totalCount = null;
      String yxFailed = null;
      String yxSuccess = null;
      String alipayPayCount = null;
      String alipayRefundCount = null;
      String alipayTotalCount = null;
      String alipayRefundMoney = null;
      String alipayPayMoney = null;
      String alipayReceiveMoney = null;
      String wxTotalCount = null;
      String wxReceiveMoney = null;
      ArrayList<FoodOrderDetail> detail = null;
      // Keys can come in any order, and if a key repeats, its last non-null value wins; for
      // example, "pay_count":"3" followed by "pay_count":"5" yields 5.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here and not passed to any delegate, so the matching local keeps
        // its earlier value, which is null unless the same key appeared before.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // The case labels must match the names used in write exactly, since the comparison is
        // case-sensitive.
        switch (_name) {
          case "pay_count": {
            payCount = payCountAdapter.read(jsonReader);
            break;
          }
          case "pay_money": {
            payMoney = payMoneyAdapter.read(jsonReader);
            break;
          }
          case "total_yx": {
            totalYx = totalYxAdapter.read(jsonReader);
            break;
          }
          case "total_cp": {
            totalCp = totalCpAdapter.read(jsonReader);
            break;
          }
          case "refund_money": {
            refundMoney = refundMoneyAdapter.read(jsonReader);
            break;
          }
          case "refund_count": {
            refundCount = refundCountAdapter.read(jsonReader);
            break;
          }
          case "cp_failed": {
            cpFailed = cpFailedAdapter.read(jsonReader);
            break;
          }
          case "cp_success": {
            cpSuccess = cpSuccessAdapter.read(jsonReader);
            break;
          }
          case "receive_money": {
            receiveMoney = receiveMoneyAdapter.read(jsonReader);
            break;
          }
          case "total_count": {
            totalCount = totalCountAdapter.read(jsonReader);
            break;
          }
          case "yx_failed": {
            yxFailed = yxFailedAdapter.read(jsonReader);
            break;
          }
          case "yx_success": {
            yxSuccess = yxSuccessAdapter.read(jsonReader);
            break;
          }
          case "alipay_pay_count": {
            alipayPayCount = alipayPayCountAdapter.read(jsonReader);
            break;
          }
          case "alipay_refund_count": {
            alipayRefundCount = alipayRefundCountAdapter.read(jsonReader);
            break;
          }
          case "alipay_total_count": {
            alipayTotalCount = alipayTotalCountAdapter.read(jsonReader);
            break;
          }
          case "alipay_refund_money": {
            alipayRefundMoney = alipayRefundMoneyAdapter.read(jsonReader);
            break;
          }
          case "alipay_pay_money": {
            alipayPayMoney = alipayPayMoneyAdapter.read(jsonReader);
            break;
          }
          case "alipay_receive_money": {
            alipayReceiveMoney = alipayReceiveMoneyAdapter.read(jsonReader);
            break;
          }
          case "wx_total_count": {
            wxTotalCount = wxTotalCountAdapter.read(jsonReader);
            break;
          }
          case "wx_receive_money": {
            wxReceiveMoney = wxReceiveMoneyAdapter.read(jsonReader);
            break;
          }
          case "detail": {
            detail = detailAdapter.read(jsonReader);
            break;
          }
          // An unrecognized key has its whole value skipped, nested structures included, so new
          // fields do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // All twenty-one values are passed in the same positional order as the constructor
      // parameters, with detail last.
      return new AutoValue_FoodStatisticsInfo(
          payCount,
          payMoney,
          totalYx,
          totalCp,
          refundMoney,
          refundCount,
          cpFailed,
          cpSuccess,
          receiveMoney,
          totalCount,
          yxFailed,
          yxSuccess,
          alipayPayCount,
          alipayRefundCount,
          alipayTotalCount,
          alipayRefundMoney,
          alipayPayMoney,
          alipayReceiveMoney,
          wxTotalCount,
          wxReceiveMoney,
          detail);
    }
  }

}
