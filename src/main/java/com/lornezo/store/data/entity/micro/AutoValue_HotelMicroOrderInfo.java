/*
 * Converts HotelMicroOrderInfo to and from JSON: four string fields (code, message, version,
 * timestamp) plus a nested data object. GsonTypeAdapter resolves its sub-adapters from the
 * supplied Gson once, at construction, and reuses them for every write and read. The nested data
 * object is handed to whichever adapter that Gson returns for HotelMicroOrderBean, so that
 * adapter's key names and null rules apply inside it.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroOrderInfo extends $AutoValue_HotelMicroOrderInfo {

  AutoValue_HotelMicroOrderInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final HotelMicroOrderBean data) {
    super(code, message, version, timestamp, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroOrderInfo> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> versionAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<HotelMicroOrderBean> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // Resolved once through the Gson's registered factories; whatever adapter it returns reads
      // and writes the whole nested data object, not just one level of it.
      this.dataAdapter = gson.getAdapter(HotelMicroOrderBean.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroOrderInfo value) throws IOException {
      // Keys are written in the fixed order code, message, version, timestamp, data, and null
      // fields are omitted, so an envelope with only code set serialises as a one-key object.
      out.beginObject();
      if (value.code() != null) {
        out.name("code");
        codeAdapter.write(out, value.code());
      }
      if (value.message() != null) {
        out.name("message");
        messageAdapter.write(out, value.message());
      }
      if (value.version() != null) {
        out.name("version");
        versionAdapter.write(out, value.version());
      }
      if (value.timestamp() != null) {
        out.name("timestamp");
        timestampAdapter.write(out, value.timestamp());
      }
      if (value.data() != null) {
        out.name("data");
        dataAdapter.write(out, value.data());
      }
      out.endObject();
    }

    @Override
    public HotelMicroOrderInfo read(JsonReader in) throws IOException {
      in.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      HotelMicroOrderBean data = null;

      // Keys may arrive in any order; a key that appears twice keeps the later value, because each
      // case simply overwrites its local.
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "code": {
            code = codeAdapter.read(in);
            break;
          }
          case "message": {
            message = messageAdapter.read(in);
            break;
          }
          case "version": {
            version = versionAdapter.read(in);
            break;
          }
          case "timestamp": {
            timestamp = timestampAdapter.read(in);
            break;
          }
          case "data": {
            data = dataAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Fields never seen in the input, sent as JSON null or sent under an unknown key are all
      // passed on here as null.
      return new AutoValue_HotelMicroOrderInfo(
          code, message, version, timestamp, data);
    }
  }
}
