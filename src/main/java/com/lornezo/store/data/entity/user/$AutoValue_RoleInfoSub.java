/*
 * Adds Gson reading and writing for RoleInfoSub through a nested TypeAdapter. The role is read
 * from and written to the key "request", and the permission uses the key "permission". Each uses a
 * String adapter fetched from the Gson instance when the adapter is built.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoleInfoSub extends $$AutoValue_RoleInfoSub {
  $AutoValue_RoleInfoSub(String role, String permission) {
    super(role, permission);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RoleInfoSub> {
    private final TypeAdapter<String> roleAdapter;
    private final TypeAdapter<String> permissionAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.roleAdapter = gson.getAdapter(String.class);
      this.permissionAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, RoleInfoSub object) throws IOException {
      jsonWriter.beginObject();
      // Null fields are omitted, so an object with only a permission writes just
      // {"permission":...}.
      if (object.role() != null) {
        jsonWriter.name("request");
        roleAdapter.write(jsonWriter, object.role());
      }
      if (object.permission() != null) {
        jsonWriter.name("permission");
        permissionAdapter.write(jsonWriter, object.permission());
      }
      jsonWriter.endObject();
    }
    @Override
    public RoleInfoSub read(JsonReader jsonReader) throws IOException {
      String role = null;
      String permission = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, leaving that local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "request": {
            role = roleAdapter.read(jsonReader);
            // break only leaves the switch; the while loop then goes on to read the next name.
            break;
          }
          case "permission": {
            permission = permissionAdapter.read(jsonReader);
            break;
          }
          // Keys other than "request" and "permission", including a literal "role", are skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RoleInfoSub(role, permission);
    }
  }
}
