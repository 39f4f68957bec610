/*
 * Adds JSON conversion for VerifBatchBean through the nested GsonTypeAdapter; the outer
 * constructor passes msg, consumeCode and status unchanged to the superclass that holds the
 * fields. write emits only the non-null properties, in the order msg, consumeCode, status. read
 * accepts the keys in any order, treats absent keys and JSON nulls alike as null, and returns an
 * AutoValue_VerifBatchBean.
 */
package com.lornezo.store.data.entity.batchtiket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_VerifBatchBean extends $$AutoValue_VerifBatchBean {

  $AutoValue_VerifBatchBean(
      String msg,
      String consumeCode,
      String status) {
    super(
        msg,
        consumeCode,
        status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VerifBatchBean> {
    private final TypeAdapter<String> msgAdapter;
    private final TypeAdapter<String> consumeCodeAdapter;
    private final TypeAdapter<String> statusAdapter;

    /**
     * The three String adapters are fetched from the supplied Gson once for each adapter instance,
     * not on every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.msgAdapter = gson.getAdapter(String.class);
      this.consumeCodeAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifBatchBean object) throws IOException {
      jsonWriter.beginObject();
      if (object.msg() != null) {
        jsonWriter.name("msg");
        msgAdapter.write(jsonWriter, object.msg());
      }
      if (object.consumeCode() != null) {
        jsonWriter.name("consumeCode");
        consumeCodeAdapter.write(jsonWriter, object.consumeCode());
      }
      if (object.status() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    public VerifBatchBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String msg = null;
      String consumeCode = null;
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped before the switch, so it never reaches a String adapter and the
        // property stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Here break only leaves the switch, so the while loop still moves on to the next key.
        // Unknown keys are skipped, and a repeated key keeps its last value.
        switch (_name) {
          case "msg": {
            msg = msgAdapter.read(jsonReader);
            break;
          }
          case "consumeCode": {
            consumeCode = consumeCodeAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifBatchBean(
          msg,
          consumeCode,
          status);
    }
  }
}
