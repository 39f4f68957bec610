/*
 * Converts RefundPermessionInfo values to and from JSON objects with the string keys "permission"
 * and "storeId", and passes the same two values from its constructor to its superclass. The nested
 * adapter writes only non-null fields. When reading, it collects fields in any order and then
 * builds an AutoValue_RefundPermessionInfo, so a key that is absent or null leaves its field null.
 */
package com.lornezo.store.data.entity.foodOrder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RefundPermessionInfo extends $$AutoValue_RefundPermessionInfo {

  $AutoValue_RefundPermessionInfo(
      @android.support.annotation.Nullable String permission,
      @android.support.annotation.Nullable String storeId) {
    super(permission, storeId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundPermessionInfo> {
    private final TypeAdapter<String> permissionAdapter;
    private final TypeAdapter<String> storeIdAdapter;
    public GsonTypeAdapter(Gson gson) {
      // Both lookups ask Gson for the String adapter, so the two fields serialize the same way.
      this.permissionAdapter = gson.getAdapter(String.class);
      this.storeIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundPermessionInfo object) throws IOException {
      jsonWriter.beginObject();
      // A null field produces no key at all, so the output never contains "permission": null.
      if (object.permission() != null) {
        jsonWriter.name("permission");
        permissionAdapter.write(jsonWriter, object.permission());
      }
      if (object.storeId() != null) {
        jsonWriter.name("storeId");
        storeIdAdapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.endObject();
    }

    @Override
    public RefundPermessionInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String permission = null;
      String storeId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the local keeps its null default; for example
        // {"permission":null,"storeId":"7"} reads as permission null and storeId "7".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "permission": {
            permission = permissionAdapter.read(jsonReader);
            break;
          }
          case "storeId": {
            storeId = storeIdAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested objects included, so
            // extra fields do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundPermessionInfo(
          permission,
          storeId);
    }
  }

}
