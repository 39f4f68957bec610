/*
 * Converts the top-level ticket object to and from JSON. It has four string fields ("code",
 * "message", "version", "timestamp") and a nested "data" object. Reading descends through the
 * chain of adapters Gson supplies: data holds a message, which holds a detail list and a count
 * with header, footer and center sections. On write, null fields are omitted, and on read, missing
 * or null keys leave the matching component null.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketInfo extends $AutoValue_OutTicketInfo {

  AutoValue_OutTicketInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final OutTicketData data) {
    super(
        code,
        message,
        version,
        timestamp,
        data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketInfo> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> versionAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<OutTicketData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // The String adapters handle the four scalar fields, while "data" is delegated to the
      // adapter Gson supplies for OutTicketData. That adapter must be obtainable when this one is
      // built.
      this.dataAdapter = gson.getAdapter(OutTicketData.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketInfo object) throws IOException {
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
    public OutTicketInfo read(JsonReader jsonReader) throws IOException {
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      OutTicketData data = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored. For example, {"code":"0","data":null} yields code
        // "0" with data null, so callers must handle a null data() even when code is present.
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
          // The data adapter consumes the whole nested object. The loop then continues with the
          // next key at this level.
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutTicketInfo(
          code,
          message,
          version,
          timestamp,
          data);
    }
  }

}
