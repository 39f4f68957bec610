/*
 * Converts HotelMicroOrderListInfo to and from JSON: code, message, version and timestamp strings
 * around a HotelMicroOrderListData payload. Its shape and null handling match
 * HotelMicroOrderInfo's adapter and differ only in the type of data. Parsing runs down a chain:
 * this adapter hands data to whatever adapter the Gson returns for HotelMicroOrderListData, and
 * that type's list elements go in turn to the adapter for HotelMicroOrderListBean.
 */
package com.lornezo.store.data.entity.micro;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelMicroOrderListInfo extends $AutoValue_HotelMicroOrderListInfo {

  AutoValue_HotelMicroOrderListInfo(
      final String code,
      final String message,
      final String version,
      final String timestamp,
      final HotelMicroOrderListData data) {
    super(code, message, version, timestamp, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelMicroOrderListInfo> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> versionAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<HotelMicroOrderListData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.versionAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      // The payload adapter is looked up once; it parses each data value in full, including its
      // nested list.
      this.dataAdapter = gson.getAdapter(HotelMicroOrderListData.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, HotelMicroOrderListInfo value) throws IOException {
      // Keys are written in the order code, message, version, timestamp, data, and null ones are
      // dropped; an envelope with code "0" and everything else null becomes {"code":"0"}.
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
    public HotelMicroOrderListInfo read(JsonReader in) throws IOException {
      in.beginObject();
      String code = null;
      String message = null;
      String version = null;
      String timestamp = null;
      HotelMicroOrderListData data = null;

      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null, for data as well as for the strings, is skipped here, so the nested adapter
        // is never asked to read a null token.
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
      // Each of the five locals is passed on as null when the input lacked its key, sent it as
      // null or carried only unknown keys.
      return new AutoValue_HotelMicroOrderListInfo(
          code, message, version, timestamp, data);
    }
  }
}
