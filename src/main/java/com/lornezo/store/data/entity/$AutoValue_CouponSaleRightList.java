/*
 * Converts a JSON object with a single rightName key to a CouponSaleRightList and back. The
 * constructor forwards its one value to $$AutoValue_CouponSaleRightList. write emits rightName
 * only when it is non-null. read keeps the last non-null rightName and skips every other key.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CouponSaleRightList extends $$AutoValue_CouponSaleRightList {

  $AutoValue_CouponSaleRightList(
      String rightName) {
    super(
        rightName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CouponSaleRightList> {
    private final TypeAdapter<String> rightNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.rightNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CouponSaleRightList object) throws IOException {
      jsonWriter.beginObject();
      if (object.rightName() != null) {
        jsonWriter.name("rightName");
        rightNameAdapter.write(jsonWriter, object.rightName());
      }
      jsonWriter.endObject();
    }

    @Override
    public CouponSaleRightList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String rightName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so {"rightName":null} reads back just like {}, with rightName
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "rightName": {
            rightName = rightNameAdapter.read(jsonReader);
            break;
          }
          // Extra keys are discarded, so {"rightName":"A","x":[1]} gives rightName "A".
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponSaleRightList(
          rightName);
    }
  }
}
