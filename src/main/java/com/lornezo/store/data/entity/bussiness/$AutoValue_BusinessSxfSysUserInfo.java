/*
 * Converts the user record, which holds only a phone string, to and from a JSON object through
 * Gson. A null phone is left out when writing, and an absent or explicit null phone reads back as
 * null.
 */
package com.lornezo.store.data.entity.bussiness;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BusinessSxfSysUserInfo extends $$AutoValue_BusinessSxfSysUserInfo {

  $AutoValue_BusinessSxfSysUserInfo(
      String phone) {
    super(phone);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfSysUserInfo> {
    private final TypeAdapter<String> phoneAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.phoneAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessSxfSysUserInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.phone() != null) {
        jsonWriter.name("phone");
        phoneAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.endObject();
    }

    @Override
    public BusinessSxfSysUserInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String phone = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for phone is skipped, so it has the same effect as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "phone": {
            phone = phoneAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its whole value, and a repeated phone key keeps its last
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessSxfSysUserInfo(
          phone);
    }
  }

}
