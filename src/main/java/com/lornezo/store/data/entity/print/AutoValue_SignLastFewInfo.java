/*
 * Converts a SignLastFewInfo to and from a JSON object with the keys code, message, version,
 * timestamp and data. The constructor passes all five nullable values to the superclass. The
 * nested GsonTypeAdapter does the conversion: its constructor gets one delegate adapter per field
 * from the Gson instance, write emits only the fields that are not null, and read collects the
 * recognised keys into locals before building a new instance. The data value is handed to the
 * adapter Gson supplies for SignLastFewData, so the nested object's shape is decided there.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignLastFewInfo extends $AutoValue_SignLastFewInfo {

  AutoValue_SignLastFewInfo(
      @Nullable final String code,
      @Nullable final String message,
      @Nullable final String version,
      @Nullable final String timestamp,
      @Nullable final SignLastFewData data) {
      super(code, message, version, timestamp, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignLastFewInfo> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> versionAdapter;
    private final TypeAdapter<String> timestampAdapter;
    /**
     * Each delegate is fetched once in the constructor, and every later write and read call reuses
     * it.
     */
    private final TypeAdapter<SignLastFewData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(SignLastFewData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SignLastFewInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.code() != null) {
        jsonWriter.name("code");
        codeAdapter.write(jsonWriter, object.code());
      }
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.version() != null) {
        jsonWriter.name("version");
        versionAdapter.write(jsonWriter, object.version());
      }
      if (object.timestamp() != null) {
        jsonWriter.name("timestamp");
        timestampAdapter.write(jsonWriter, object.timestamp());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignLastFewInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      SignLastFewData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and dropped, so the matching local keeps its initial null. A
        // null value and a missing key therefore read back the same way.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        switch (_name) {
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "version": {
            version = versionAdapter.read(jsonReader);
            break;
          }
          case "timestamp": {
            timestamp = timestampAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // The value of an unknown key is skipped whole, nested objects included, so extra keys
          // in the input never cause an error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Trace: {"code":"0","extra":{"a":1},"data":null} gives code "0", while message, version,
      // timestamp and data stay null.
      return new AutoValue_SignLastFewInfo(
          code,
          message,
          version,
          timestamp,
          data);
    }
  }
}
