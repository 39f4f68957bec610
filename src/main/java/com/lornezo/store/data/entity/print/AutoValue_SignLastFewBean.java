/*
 * Converts a sign-in record of twelve text fields to and from a flat JSON object with snake_case
 * keys. The adapter gets one String adapter per field from Gson. write emits each non-null field
 * under its key in declaration order. read gathers values by key in any order, then passes all
 * twelve to the package-private constructor in the order it declares. Two Java names differ from
 * their keys beyond case conversion: signInAime is stored under sign_in_time and sceneAum under
 * scene_num, in both directions. Renaming a key therefore means changing the name in write and the
 * case label in read together.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignLastFewBean extends $AutoValue_SignLastFewBean {

  AutoValue_SignLastFewBean(
      final String id,
      final String storeName,
      final String storeId,
      final String signUserId,
      final String signUserName,
      final String deviceNum,
      final String signInAime,
      final String signOutTime,
      final String sceneAum,
      final String createdAt,
      final String updatedAt,
      final String deletedAt) {
    // All twelve arguments are Strings, so this order must match the superclass parameter list
    // exactly. A misplaced argument compiles but silently swaps two fields.
    super(id, storeName, storeId, signUserId, signUserName, deviceNum, signInAime, signOutTime, sceneAum, createdAt, updatedAt, deletedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignLastFewBean> {

    private final TypeAdapter<String> idAdapter;

    private final TypeAdapter<String> storeNameAdapter;

    private final TypeAdapter<String> storeIdAdapter;

    private final TypeAdapter<String> signUserIdAdapter;

    private final TypeAdapter<String> signUserNameAdapter;

    private final TypeAdapter<String> deviceNumAdapter;

    private final TypeAdapter<String> signInAimeAdapter;

    private final TypeAdapter<String> signOutTimeAdapter;

    private final TypeAdapter<String> sceneAumAdapter;

    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<String> updatedAtAdapter;

    private final TypeAdapter<String> deletedAtAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.storeNameAdapter = gson.getAdapter(String.class);
      this.storeIdAdapter = gson.getAdapter(String.class);
      this.signUserIdAdapter = gson.getAdapter(String.class);
      this.signUserNameAdapter = gson.getAdapter(String.class);
      this.deviceNumAdapter = gson.getAdapter(String.class);
      this.signInAimeAdapter = gson.getAdapter(String.class);
      this.signOutTimeAdapter = gson.getAdapter(String.class);
      this.sceneAumAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.updatedAtAdapter = gson.getAdapter(String.class);
      this.deletedAtAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SignLastFewBean object) throws IOException {
      // The object must be non-null because every accessor is called on it. Time fields such as
      // createdAt are written as the text they hold, with no date parsing.
      jsonWriter.beginObject();
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.storeName() != null) {
        jsonWriter.name("store_name");
        storeNameAdapter.write(jsonWriter, object.storeName());
      }
      if (object.storeId() != null) {
        jsonWriter.name("store_id");
        storeIdAdapter.write(jsonWriter, object.storeId());
      }
      if (object.signUserId() != null) {
        jsonWriter.name("sign_user_id");
        signUserIdAdapter.write(jsonWriter, object.signUserId());
      }
      if (object.signUserName() != null) {
        jsonWriter.name("sign_user_name");
        signUserNameAdapter.write(jsonWriter, object.signUserName());
      }
      if (object.deviceNum() != null) {
        jsonWriter.name("device_num");
        deviceNumAdapter.write(jsonWriter, object.deviceNum());
      }
      // The accessor signInAime is written under the key sign_in_time, and read maps that key back
      // to signInAime, so a round trip keeps the value.
      if (object.signInAime() != null) {
        jsonWriter.name("sign_in_time");
        signInAimeAdapter.write(jsonWriter, object.signInAime());
      }
      if (object.signOutTime() != null) {
        jsonWriter.name("sign_out_time");
        signOutTimeAdapter.write(jsonWriter, object.signOutTime());
      }
      // sceneAum is written under scene_num, the key read maps back onto it.
      if (object.sceneAum() != null) {
        jsonWriter.name("scene_num");
        sceneAumAdapter.write(jsonWriter, object.sceneAum());
      }
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      if (object.updatedAt() != null) {
        jsonWriter.name("updated_at");
        updatedAtAdapter.write(jsonWriter, object.updatedAt());
      }
      // deletedAt is omitted when null, like every other field. A record whose only set field is
      // id = "7" writes as {"id":"7"}.
      if (object.deletedAt() != null) {
        jsonWriter.name("deleted_at");
        deletedAtAdapter.write(jsonWriter, object.deletedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignLastFewBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      String storeName = null;
      String storeId = null;
      String signUserId = null;
      String signUserName = null;
      String deviceNum = null;
      String signInAime = null;
      String signOutTime = null;
      String sceneAum = null;
      String createdAt = null;
      String updatedAt = null;
      String deletedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so the field keeps its initial null.
        // For example, {"deleted_at":null} leaves deletedAt null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "store_name": {
            storeName = storeNameAdapter.read(jsonReader);
            break;
          }
          case "store_id": {
            storeId = storeIdAdapter.read(jsonReader);
            break;
          }
          case "sign_user_id": {
            signUserId = signUserIdAdapter.read(jsonReader);
            break;
          }
          case "sign_user_name": {
            signUserName = signUserNameAdapter.read(jsonReader);
            break;
          }
          case "device_num": {
            deviceNum = deviceNumAdapter.read(jsonReader);
            break;
          }
          // Maps sign_in_time onto the local signInAime, mirroring write.
          case "sign_in_time": {
            signInAime = signInAimeAdapter.read(jsonReader);
            break;
          }
          case "sign_out_time": {
            signOutTime = signOutTimeAdapter.read(jsonReader);
            break;
          }
          // Maps scene_num onto sceneAum, mirroring write.
          case "scene_num": {
            sceneAum = sceneAumAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          }
          case "deleted_at": {
            deletedAt = deletedAtAdapter.read(jsonReader);
            break;
          }
          // Keys not listed above are skipped with their full value. A key repeated in the input
          // keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys reach the constructor as null, so an empty object {} yields an instance with
      // all twelve fields null.
      return new AutoValue_SignLastFewBean(id, storeName, storeId, signUserId, signUserName, deviceNum, signInAime, signOutTime, sceneAum, createdAt, updatedAt, deletedAt);
    }
  }
}
