/*
 * Converts a hotelUnSignMessage to and from a JSON object with a single optional message key
 * holding a string. The constructor passes the value to the superclass. The nested GsonTypeAdapter
 * writes the key only when the value is not null, and its read method scans every key while
 * keeping only message.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_hotelUnSignMessage extends $AutoValue_hotelUnSignMessage {

  AutoValue_hotelUnSignMessage(
      @Nullable final String message) {
      super(message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<hotelUnSignMessage> {
    private final TypeAdapter<String> messageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, hotelUnSignMessage object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public hotelUnSignMessage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so {"message":null} and {} both read back with a null message.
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
            // Any other key's value is skipped whole, so {"message":"m","n":[1]} reads as message
            // "m".
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_hotelUnSignMessage(
          message);
    }
  }
}
