/*
 * Converts HotelAuthMessage to and from a JSON object whose single key, message, holds a nested
 * HotelAuthBean object rather than text. The bean's own encoding comes from the adapter Gson
 * supplies for HotelAuthBean.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelAuthMessage extends $AutoValue_HotelAuthMessage {

  AutoValue_HotelAuthMessage(
      HotelAuthBean message) {
    super(message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotelAuthMessage> {
    private final TypeAdapter<HotelAuthBean> messageAdapter;

    /**
     * The adapter is fetched once, so every read and write reuses the same HotelAuthBean adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      messageAdapter = gson.getAdapter(HotelAuthBean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, HotelAuthMessage object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public HotelAuthMessage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      HotelAuthBean message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Both {} and {"message":null} read as a record with a null message. Any other key is
        // skipped along with its whole value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HotelAuthMessage(
          message);
    }
  }
}
