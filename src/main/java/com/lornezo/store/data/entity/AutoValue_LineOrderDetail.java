/*
 * Converts a line order's details to and from a flat JSON object with Gson: a list of GoodsBean
 * plus fifteen string fields covering amounts, times, store and status. GsonTypeAdapter holds one
 * delegate adapter per field, all taken from the Gson instance it is built with. write emits each
 * non-null field under its own key. read gathers values by key into locals, then passes all
 * sixteen to the constructor, which forwards them to the superclass. Amounts and times stay
 * strings here, so this adapter parses no numbers or dates.
 */
package com.lornezo.store.data.entity;

import com.lornezo.store.data.entity.user.GoodsBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LineOrderDetail extends $AutoValue_LineOrderDetail {
  AutoValue_LineOrderDetail(
      List<GoodsBean> goods,
      String consumeName,
      String createTime,
      String discountName,
      String expireTime,
      String id,
      String orderAmount,
      String payAmount,
      String payTime,
      String resourceCount,
      String storeId,
      String storeName,
      String transId,
      String status,
      String consumeAmount,
      String applyRefundTime) {
    // Arguments go to the superclass by position, so status, consumeAmount and applyRefundTime
    // must stay in the last three slots to match the declared parameter order.
    super(goods, consumeName, createTime, discountName, expireTime, id, orderAmount, payAmount, payTime, resourceCount, storeId, storeName, transId, status,consumeAmount,applyRefundTime);
  }

  /**
   * Holds only the final delegate adapters set in its constructor, so one instance can read and
   * write many orders; each field's delegate is fixed at construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LineOrderDetail> {
    private final TypeAdapter<List<GoodsBean>> goodsAdapter;
    private final TypeAdapter<String> consumeNameAdapter;
    private final TypeAdapter<String> createTimeAdapter;
    private final TypeAdapter<String> discountNameAdapter;
    private final TypeAdapter<String> expireTimeAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> orderAmountAdapter;
    private final TypeAdapter<String> payAmountAdapter;
    private final TypeAdapter<String> payTimeAdapter;
    private final TypeAdapter<String> resourceCountAdapter;
    private final TypeAdapter<String> storeIdAdapter;
    private final TypeAdapter<String> storeNameAdapter;
    private final TypeAdapter<String> transIdAdapter;

    /**
     * These last three adapters serve status, consumeAmount and applyRefundTime. write handles
     * them after transId, so their keys come last in the output.
     */
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> consumeAmountAdapter;
    private final TypeAdapter<String> applyRefundTimeAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass captures List<GoodsBean>, so goods elements are read and written as
      // GoodsBean objects; every other field uses the plain String adapter.
      this.goodsAdapter = gson.getAdapter(new TypeToken<List<GoodsBean>>(){});
      this.consumeNameAdapter = gson.getAdapter(String.class);
      this.createTimeAdapter = gson.getAdapter(String.class);
      this.discountNameAdapter = gson.getAdapter(String.class);
      this.expireTimeAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.orderAmountAdapter = gson.getAdapter(String.class);
      this.payAmountAdapter = gson.getAdapter(String.class);
      this.payTimeAdapter = gson.getAdapter(String.class);
      this.resourceCountAdapter = gson.getAdapter(String.class);
      this.storeIdAdapter = gson.getAdapter(String.class);
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.transIdAdapter = gson.getAdapter(String.class);

      this.statusAdapter = gson.getAdapter(String.class);
      this.consumeAmountAdapter = gson.getAdapter(String.class);
      this.applyRefundTimeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, LineOrderDetail object) throws IOException {
      // Keys come out in a fixed order, goods first and applyRefundTime last, and any null field
      // is omitted. A detail with only id "9" and status "1" writes {"id":"9","status":"1"}.
      out.beginObject();
      // An empty goods list is written as []; a null list drops the key instead.
      if (object.goods() != null) {
        out.name("goods");
        goodsAdapter.write(out, object.goods());
      }
      if (object.consumeName() != null) {
        out.name("consumeName");
        consumeNameAdapter.write(out, object.consumeName());
      }
      if (object.createTime() != null) {
        out.name("createTime");
        createTimeAdapter.write(out, object.createTime());
      }
      if (object.discountName() != null) {
        out.name("discountName");
        discountNameAdapter.write(out, object.discountName());
      }
      if (object.expireTime() != null) {
        out.name("expireTime");
        expireTimeAdapter.write(out, object.expireTime());
      }
      if (object.id() != null) {
        out.name("id");
        idAdapter.write(out, object.id());
      }
      if (object.orderAmount() != null) {
        out.name("orderAmount");
        orderAmountAdapter.write(out, object.orderAmount());
      }
      if (object.payAmount() != null) {
        out.name("payAmount");
        payAmountAdapter.write(out, object.payAmount());
      }
      if (object.payTime() != null) {
        out.name("payTime");
        payTimeAdapter.write(out, object.payTime());
      }
      if (object.resourceCount() != null) {
        out.name("resourceCount");
        resourceCountAdapter.write(out, object.resourceCount());
      }
      if (object.storeId() != null) {
        out.name("storeId");
        storeIdAdapter.write(out, object.storeId());
      }
      if (object.storeName() != null) {
        out.name("storeName");
        storeNameAdapter.write(out, object.storeName());
      }
      if (object.transId() != null) {
        out.name("transId");
        transIdAdapter.write(out, object.transId());
      }
      if (object.status() != null) {
        out.name("status");
        statusAdapter.write(out, object.status());
      }
      if (object.consumeAmount() != null) {
        out.name("consumeAmount");
        consumeAmountAdapter.write(out, object.consumeAmount());
      }
      if (object.applyRefundTime() != null) {
        out.name("applyRefundTime");
        applyRefundTimeAdapter.write(out, object.applyRefundTime());
      }
      out.endObject();
    }

    @Override
    public LineOrderDetail read(JsonReader in) throws IOException {
      // Every local starts as null, so a key absent from the input reaches the constructor as
      // null.
      List<GoodsBean> goods = null;
      String consumeName = null;
      String createTime = null;
      String discountName = null;
      String expireTime = null;
      String id = null;
      String orderAmount = null;
      String payAmount = null;
      String payTime = null;
      String resourceCount = null;
      String storeId = null;
      String storeName = null;
      String transId = null;
      String status = null;
      String consumeAmount = null;
      String applyRefundTime = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is skipped before the switch, so a JSON null never reaches a String or list
        // adapter.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // The string switch matches exact, case-sensitive keys. "orderamount" would fall to the
        // default and be skipped, leaving orderAmount null. If a key repeats, the later value
        // replaces the earlier one.
        switch (_name) {
          case "goods": {
            // The whole array is handed to the list adapter, which reads each element with the
            // GoodsBean adapter that Gson resolves.
            goods = goodsAdapter.read(in);
            break;
          }
          case "consumeName": {
            consumeName = consumeNameAdapter.read(in);
            break;
          }
          case "createTime": {
            createTime = createTimeAdapter.read(in);
            break;
          }
          case "discountName": {
            discountName = discountNameAdapter.read(in);
            break;
          }
          case "expireTime": {
            expireTime = expireTimeAdapter.read(in);
            break;
          }
          case "id": {
            id = idAdapter.read(in);
            break;
          }
          case "orderAmount": {
            orderAmount = orderAmountAdapter.read(in);
            break;
          }
          case "payAmount": {
            payAmount = payAmountAdapter.read(in);
            break;
          }
          case "payTime": {
            payTime = payTimeAdapter.read(in);
            break;
          }
          case "resourceCount": {
            resourceCount = resourceCountAdapter.read(in);
            break;
          }
          case "storeId": {
            storeId = storeIdAdapter.read(in);
            break;
          }
          case "storeName": {
            storeName = storeNameAdapter.read(in);
            break;
          }
          case "transId": {
            transId = transIdAdapter.read(in);
            break;
          }
          case "status": {
            status = statusAdapter.read(in);
            break;
          }
          case "consumeAmount": {
            consumeAmount = consumeAmountAdapter.read(in);
            break;
          }
          case "applyRefundTime": {
            applyRefundTime = applyRefundTimeAdapter.read(in);
            break;
          }
          // skipValue discards whole nested values, so unknown objects or arrays do not break the
          // scan of the remaining keys.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace once hasNext turns false. Input that is not a JSON
      // object fails earlier, at beginObject, with an exception.
      in.endObject();
      // Key order in the JSON does not matter, because values are collected by name and passed
      // here in the constructor's parameter order.
      return new AutoValue_LineOrderDetail(
          goods,
          consumeName,
          createTime,
          discountName,
          expireTime,
          id,
          orderAmount,
          payAmount,
          payTime,
          resourceCount,
          storeId,
          storeName,
          transId,
          status,
          consumeAmount,
          applyRefundTime);
    }
  }

}
