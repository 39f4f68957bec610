/*
 * Converts a response envelope of four text fields (code, message, version and timestamp) to and
 * from a JSON object with the same key names. There is no data member, so any payload under
 * another key is skipped on read. write emits only non-null fields in a fixed order. read returns
 * a value whose fields are null for every key that was missing or null.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResetOrderInfo extends $AutoValue_ResetOrderInfo {

  AutoValue_ResetOrderInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp) {
    super(code, message, version, timestamp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ResetOrderInfo> {

    private final TypeAdapter<String> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private final TypeAdapter<String> versionAdapter;

    private final TypeAdapter<String> timestampAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ResetOrderInfo object) throws IOException {
      // The object passed in must be non-null, since each accessor is called on it. An instance
      // with all four fields null writes as {}.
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
      jsonWriter.endObject();
    }

    @Override
    public ResetOrderInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so {"code":"0","message":null} reads as code "0" with message
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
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
          // Any other key, such as data, is consumed with skipValue so the reader is positioned at
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ResetOrderInfo(code, message, version, timestamp);
    }
  }
}
