/*
 * Passes opList, rightList and mark1 through to $$AutoValue_CouponSaleOrderSub and supplies a Gson
 * TypeAdapter for CouponSaleOrderSub. The two lists are handled by list adapters that Gson
 * resolves from TypeTokens, so the element classes need adapters of their own. The same class
 * appears as the orderSub property in the CouponSaleInfo adapter above.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

 abstract class $AutoValue_CouponSaleOrderSub extends $$AutoValue_CouponSaleOrderSub {

  $AutoValue_CouponSaleOrderSub(
      List<CouponSaleProduct> opList,
      List<CouponSaleRightList> rightList,
      String mark1) {
    super(opList, rightList, mark1);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CouponSaleOrderSub> {
    private final TypeAdapter<List<CouponSaleProduct>> opListAdapter;
    private final TypeAdapter<List<CouponSaleRightList>> rightListAdapter;
    private final TypeAdapter<String> mark1Adapter;

    /**
     * The list adapters are resolved through TypeToken subclasses so that the element types
     * CouponSaleProduct and CouponSaleRightList reach Gson; mark1 uses the plain String adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.opListAdapter = gson.getAdapter(new TypeToken<List<CouponSaleProduct>>() {});
      this.rightListAdapter = gson.getAdapter(new TypeToken<List<CouponSaleRightList>>() {});
      this.mark1Adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CouponSaleOrderSub object) throws IOException {
      // Properties are written in the order opList, rightList, mark1, and any null property is
      // left out.
      jsonWriter.beginObject();
      if (object.opList() != null) {
        jsonWriter.name("opList");
        opListAdapter.write(jsonWriter, object.opList());
      }
      if (object.rightList() != null) {
        jsonWriter.name("rightList");
        rightListAdapter.write(jsonWriter, object.rightList());
      }
      if (object.mark1() != null) {
        jsonWriter.name("mark1");
        mark1Adapter.write(jsonWriter, object.mark1());
      }
      jsonWriter.endObject();
    }

    @Override
    public CouponSaleOrderSub read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<CouponSaleProduct> opList = null;
      List<CouponSaleRightList> rightList = null;
      String mark1 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves its property null, unknown keys are skipped, and the last value wins
        // when a key repeats. Example: {"mark1":"a","mark1":"b"} reads mark1 as "b", with both
        // lists null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "opList": {
            opList = opListAdapter.read(jsonReader);
            break;
          }
          case "rightList": {
            rightList = rightListAdapter.read(jsonReader);
            break;
          }
          case "mark1": {
            mark1 = mark1Adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponSaleOrderSub(
          opList,
          rightList,
          mark1);
    }
  }

}
