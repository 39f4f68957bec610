/*
 * Converts a response envelope of four text fields plus a nested refund amount record to and from
 * JSON. The adapter gets String adapters for code, message, version and timestamp, and a
 * RefundMoneyData adapter for data, from one Gson instance. write emits only the non-null members
 * in a fixed order. read gathers known keys in any order and builds the value through the
 * package-private constructor. The data member is delegated whole to the RefundMoneyData adapter,
 * so its inner keys and null handling are decided there.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefundMoneyInfo extends $AutoValue_RefundMoneyInfo {

  AutoValue_RefundMoneyInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final RefundMoneyData data) {
    super(code, message, version, timestamp, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefundMoneyInfo> {

    private final TypeAdapter<String> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private final TypeAdapter<String> versionAdapter;

    private final TypeAdapter<String> timestampAdapter;

    private final TypeAdapter<RefundMoneyData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // The nested adapter is whatever Gson holds for RefundMoneyData, so the inner object's
      // format follows that Gson instance's configuration.
      this.dataAdapter = gson.getAdapter(RefundMoneyData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RefundMoneyInfo object) throws IOException {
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
      // A null data member is left out, so an envelope with code = "0" and message = "ok" writes
      // {"code":"0","message":"ok"}.
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public RefundMoneyInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      RefundMoneyData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the nested adapter never receives a null token
        // and the local stays null.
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
          // Keys other than the five known ones are skipped together with their values. A repeated
          // key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RefundMoneyInfo(code, message, version, timestamp, data);
    }
  }
}
