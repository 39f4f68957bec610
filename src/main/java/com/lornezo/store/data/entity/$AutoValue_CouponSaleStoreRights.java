/*
 * Converts a store right, made of a member level name and a right name, between a JSON object and
 * a CouponSaleStoreRights value. The constructor forwards both strings, in order, to
 * $$AutoValue_CouponSaleStoreRights. The nested GsonTypeAdapter writes memLevelName and then
 * rightName, omitting whichever is null. It reads them back in any order.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CouponSaleStoreRights extends $$AutoValue_CouponSaleStoreRights {

  $AutoValue_CouponSaleStoreRights(
      String memLevelName,
      String rightName) {
    super(
        memLevelName,
        rightName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CouponSaleStoreRights> {
    private final TypeAdapter<String> memLevelNameAdapter;
    private final TypeAdapter<String> rightNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.memLevelNameAdapter = gson.getAdapter(String.class);
      this.rightNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * The object must be non-null. A value with both properties null is written as {}.
     */
    @Override
    public void write(JsonWriter jsonWriter, CouponSaleStoreRights object) throws IOException {
      jsonWriter.beginObject();
      if (object.memLevelName() != null) {
        jsonWriter.name("memLevelName");
        memLevelNameAdapter.write(jsonWriter, object.memLevelName());
      }
      if (object.rightName() != null) {
        jsonWriter.name("rightName");
        rightNameAdapter.write(jsonWriter, object.rightName());
      }
      jsonWriter.endObject();
    }

    @Override
    public CouponSaleStoreRights read(JsonReader jsonReader) throws IOException {
      // Both properties start as null, so input that lacks either key still produces a value, with
      // that property null.
      jsonReader.beginObject();
      String memLevelName = null;
      String rightName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped and leaves any earlier value for the key in place:
        // {"rightName":"A","rightName":null} gives "A".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "memLevelName": {
            memLevelName = memLevelNameAdapter.read(jsonReader);
            break;
          }
          case "rightName": {
            rightName = rightNameAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole, so nested content under them cannot desynchronise the
          // reader.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponSaleStoreRights(
          memLevelName,
          rightName);
    }
  }
}
