/*
 * Top-level JSON mapping for a store's ticket data: three strings (storeId, storeName, erpId) plus
 * a list of orders and a list of print layout entries. Write and read follow the same pattern as
 * the other adapters in this package. Each list element is converted by whatever adapter the
 * supplied Gson returns for BusinessSxfOrderPrintInfo or BusinessSxfPrintTicketsInfos. One read
 * call therefore parses the whole nested tree of orders, goods, coupons and users.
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

abstract class $AutoValue_BusinessSxfTicketInfo extends $$AutoValue_BusinessSxfTicketInfo {

  /**
   * The three leading Strings must stay in this order to match the parent constructor, because a
   * swap would compile unnoticed.
   */
  $AutoValue_BusinessSxfTicketInfo(
      String storeId,
      String storeName,
      String erpId, List<BusinessSxfOrderPrintInfo> orders,
      List<BusinessSxfPrintTicketsInfos> printTicketsInfos) {
    super(storeId, storeName, erpId, orders, printTicketsInfos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfTicketInfo> {
    private final TypeAdapter<String> storeIdAdapter;
    private final TypeAdapter<String> storeNameAdapter;
    private final TypeAdapter<String> erpIdAdapter;
    private final TypeAdapter<List<BusinessSxfOrderPrintInfo>> ordersAdapter;
    private final TypeAdapter<List<BusinessSxfPrintTicketsInfos>> printTicketsInfosAdapter;

    /**
     * The TypeTokens keep the element types of both lists through erasure; without them, Gson
     * could not decide how to build each order or layout entry.
     */
    public GsonTypeAdapter(Gson gson) {
      this.storeIdAdapter = gson.getAdapter(String.class);
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.erpIdAdapter = gson.getAdapter(String.class);
      this.ordersAdapter = gson.getAdapter(new TypeToken<List<BusinessSxfOrderPrintInfo>>() {});
      this.printTicketsInfosAdapter = gson.getAdapter(new TypeToken<List<BusinessSxfPrintTicketsInfos>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessSxfTicketInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.storeId() != null) {
        jsonWriter.name("storeId");
        storeIdAdapter.write(jsonWriter, object.storeId());
      }
      if (object.storeName() != null) {
        jsonWriter.name("storeName");
        storeNameAdapter.write(jsonWriter, object.storeName());
      }
      if (object.erpId() != null) {
        jsonWriter.name("erpId");
        erpIdAdapter.write(jsonWriter, object.erpId());
      }
      if (object.orders() != null) {
        jsonWriter.name("orders");
        ordersAdapter.write(jsonWriter, object.orders());
      }
      if (object.printTicketsInfos() != null) {
        jsonWriter.name("printTicketsInfos");
        printTicketsInfosAdapter.write(jsonWriter, object.printTicketsInfos());
      }
      jsonWriter.endObject();
    }

    @Override
    public BusinessSxfTicketInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String storeId = null;
      String storeName = null;
      String erpId = null;
      List<BusinessSxfOrderPrintInfo> orders = null;
      List<BusinessSxfPrintTicketsInfos> printTicketsInfos = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // A repeated key keeps its last value; for a list, this replaces the earlier list entirely
        // instead of merging the two.
        switch (_name) {
          case "storeId": {
            storeId = storeIdAdapter.read(jsonReader);
            break;
          }
          case "storeName": {
            storeName = storeNameAdapter.read(jsonReader);
            break;
          }
          case "erpId": {
            erpId = erpIdAdapter.read(jsonReader);
            break;
          }
          case "orders": {
            orders = ordersAdapter.read(jsonReader);
            break;
          }
          case "printTicketsInfos": {
            printTicketsInfos = printTicketsInfosAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested structure under them.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must stay in the constructor's order: storeId, storeName, erpId, orders,
      // printTicketsInfos.
      return new AutoValue_BusinessSxfTicketInfo(
          storeId,
          storeName,
          erpId,
          orders,
          printTicketsInfos);
    }
  }

}
