/*
 * Converts a response envelope of four text fields plus a nested refund record to and from JSON.
 * The adapter gets String adapters for code, message, version and timestamp, and a RefundData
 * adapter for data, all from the same Gson instance. write emits only non-null members, and read
 * fills locals from any known keys before constructing the value. The data member is handed whole
 * to the RefundData adapter in both directions, so its key names and null handling come from that
 * adapter.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefundInfo extends $AutoValue_RefundInfo {

  AutoValue_RefundInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final RefundData data) {
    super(code, message, version, timestamp, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundInfo> {

    private final TypeAdapter<String> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private final TypeAdapter<String> versionAdapter;

    private final TypeAdapter<String> timestampAdapter;

    private final TypeAdapter<RefundData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // Gson supplies whatever adapter it holds for RefundData, so the format of the nested object
      // depends on how this Gson instance was configured.
      this.dataAdapter = gson.getAdapter(RefundData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundInfo object) throws IOException {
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
      // When data is null the key is left out entirely. An envelope with only code = "0" set
      // writes {"code":"0"}.
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public RefundInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      RefundData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null data value is skipped here, so the RefundData adapter is never asked to read a
        // null token.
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
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are discarded with their values. A repeated known key keeps the last
          // value read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundInfo(code, message, version, timestamp, data);
    }
  }
}
