/*
 * Converts HotelMicroReverseInfo values to and from JSON with the same code, message, version and
 * timestamp keys as the pay response, plus a data key holding a HotelMicroReverseBean. The nested
 * GsonTypeAdapter looks up its delegates once from a Gson. Its write method skips null fields. Its
 * read method gathers values into locals and builds the result through the constructor, which
 * forwards them to the superclass.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroReverseInfo extends $AutoValue_HotelMicroReverseInfo {

  AutoValue_HotelMicroReverseInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final HotelMicroReverseBean data) {
    super(code, message, version, timestamp, data);
  }

  /**
   * Its only state is the five delegate adapters, fixed when it is constructed, so it can be
   * reused across reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroReverseInfo> {
    private final TypeAdapter<String> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private final TypeAdapter<String> versionAdapter;

    private final TypeAdapter<String> timestampAdapter;

    private final TypeAdapter<HotelMicroReverseBean> dataAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // The data object is handled by the HotelMicroReverseBean adapter this Gson resolves. If
      // that Gson maps the type to AutoValue_HotelMicroReverseBean.GsonTypeAdapter, nested null
      // and unknown keys are treated the same way as here.
      this.dataAdapter = gson.getAdapter(HotelMicroReverseBean.class);
    }

    @Override
    public void write(final JsonWriter writer, final HotelMicroReverseInfo object) throws IOException {
      writer.beginObject();
      if (object.code() != null) {
        writer.name("code");
        this.codeAdapter.write(writer, object.code());
      }
      if (object.message() != null) {
        writer.name("message");
        this.messageAdapter.write(writer, object.message());
      }
      if (object.version() != null) {
        writer.name("version");
        this.versionAdapter.write(writer, object.version());
      }
      if (object.timestamp() != null) {
        writer.name("timestamp");
        this.timestampAdapter.write(writer, object.timestamp());
      }
      if (object.data() != null) {
        writer.name("data");
        this.dataAdapter.write(writer, object.data());
      }
      writer.endObject();
    }

    @Override
    public HotelMicroReverseInfo read(final JsonReader reader) throws IOException {
      reader.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      HotelMicroReverseBean data = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // Both an explicit null and a missing key leave the local at null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "code": {
            // A numeric code such as 0 is returned as "0" by Gson's default String adapter.
            code = this.codeAdapter.read(reader);
            continue;
          }
          case "message": {
            message = this.messageAdapter.read(reader);
            continue;
          }
          case "version": {
            version = this.versionAdapter.read(reader);
            continue;
          }
          case "timestamp": {
            timestamp = this.timestampAdapter.read(reader);
            continue;
          }
          case "data": {
            data = this.dataAdapter.read(reader);
            continue;
          }
          default: {
            // Unrecognised keys are skipped along with any nested value. A duplicated key
            // overwrites the earlier value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_HotelMicroReverseInfo(code, message, version, timestamp, data);
    }
  }
}
