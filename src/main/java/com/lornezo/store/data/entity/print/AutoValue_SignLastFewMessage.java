/*
 * Converts a SignLastFewMessage to and from a JSON object with two optional keys, current and
 * last, each holding a SignLastFewBean. The constructor passes both values to the superclass. The
 * nested GsonTypeAdapter writes only the non-null fields and reads the recognised keys into locals
 * before building a new instance.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignLastFewMessage extends $AutoValue_SignLastFewMessage {

  AutoValue_SignLastFewMessage(
      @Nullable final SignLastFewBean current,
      @Nullable final SignLastFewBean last) {
      super(current, last);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignLastFewMessage> {
    private final TypeAdapter<SignLastFewBean> currentAdapter;
    private final TypeAdapter<SignLastFewBean> lastAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.currentAdapter = gson.getAdapter(SignLastFewBean.class);
      // Both fields have the type SignLastFewBean, so both lookups ask Gson for the same class,
      // and each nested object is parsed by that adapter.
      this.lastAdapter = gson.getAdapter(SignLastFewBean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SignLastFewMessage object) throws IOException {
      jsonWriter.beginObject();
      if (object.current() != null) {
        jsonWriter.name("current");
        currentAdapter.write(jsonWriter, object.current());
      }
      if (object.last() != null) {
        jsonWriter.name("last");
        lastAdapter.write(jsonWriter, object.last());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignLastFewMessage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      SignLastFewBean current = null;
      SignLastFewBean last = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped and the field stays null, so a null value reads the same as an
        // absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "current": {
            current = currentAdapter.read(jsonReader);
            break;
          }
          case "last": {
            last = lastAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key's value is skipped whole, even when it is a nested object.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Trace: {"last":{...},"current":null} yields a null current and a last built by the bean
      // adapter. Key order in the input does not matter.
      return new AutoValue_SignLastFewMessage(
          current,
          last);
    }
  }
}
