/*
 * Maps one msg string to and from a JSON object via Gson. write outputs {} when msg is null and
 * {"msg":...} otherwise. read returns an instance whose msg stays null unless a non-null "msg" key
 * appears.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HandleString extends $AutoValue_HandleString {
  AutoValue_HandleString(
      String msg) {
    super(msg);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HandleString> {
    private final TypeAdapter<String> msgAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.msgAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, HandleString object) throws IOException {
      out.beginObject();
      if (object.msg() != null) {
        out.name("msg");
        msgAdapter.write(out, object.msg());
      }
      out.endObject();
    }

    @Override
    public HandleString read(JsonReader in) throws IOException {
      String msg = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Any key other than "msg" is skipped, so {"msg":"ok","code":0} reads to a msg of "ok" and
        // loses code. With two "msg" keys, the last one wins.
        switch (_name) {
          case "msg": {
            msg = msgAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new AutoValue_HandleString(
          msg);
    }
  }

}
