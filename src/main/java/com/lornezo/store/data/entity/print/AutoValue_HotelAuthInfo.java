/*
 * Converts HotelAuthInfo to and from a JSON object with keys code, message, version, timestamp and
 * data. The data value is a nested object handled by whatever adapter the Gson instance supplies
 * for HotelAuthMessage. write skips null properties. read fills locals from known keys, skipping
 * nulls and unknown keys, and then builds the record.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelAuthInfo extends $AutoValue_HotelAuthInfo {

  /**
   * Parameters reach the parent constructor in declared order, matching the argument order used at
   * the end of read.
   */
  AutoValue_HotelAuthInfo(
      String code,
      String message,
      String version,
      String timestamp,
      HotelAuthMessage data) {
    super(
        code,
        message,
        version,
        timestamp,
        data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelAuthInfo> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> versionAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<HotelAuthMessage> dataAdapter;

    /**
     * The data adapter is resolved once, here, so whatever Gson returns for HotelAuthMessage at
     * construction time handles every data value afterwards.
     */
    public GsonTypeAdapter(Gson gson) {
      codeAdapter = gson.getAdapter(String.class);
      messageAdapter = gson.getAdapter(String.class);
      versionAdapter = gson.getAdapter(String.class);
      timestampAdapter = gson.getAdapter(String.class);
      dataAdapter = gson.getAdapter(HotelAuthMessage.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, HotelAuthInfo object) throws IOException {
      // Passing a null object fails at the first accessor call. A record with all fields null
      // writes {}.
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
    public HotelAuthInfo read(JsonReader jsonReader) throws IOException {
      // beginObject needs the next token to open an object, so a bare JSON null here throws an
      // IllegalStateException instead of yielding null.
      jsonReader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      HotelAuthMessage data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check matters most for data: the nested adapter runs only when a real value
        // follows, and "data":null leaves the field null.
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HotelAuthInfo(
          code,
          message,
          version,
          timestamp,
          data);
    }
  }
}
