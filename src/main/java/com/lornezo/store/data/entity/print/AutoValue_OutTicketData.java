/*
 * Converts a wrapper holding a single nested message object under the key "message" to and from
 * JSON. The nested object is written and read by whatever adapter Gson supplies for
 * OutTicketMessage. A missing, null or unknown-only input produces a wrapper whose message is
 * null.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutTicketData extends $AutoValue_OutTicketData {

  AutoValue_OutTicketData(
      final OutTicketMessage message) {
    super(
        message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OutTicketData> {
    private final TypeAdapter<OutTicketMessage> messageAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The message adapter is resolved when this adapter is constructed, so the Gson passed in
      // must already be able to produce an adapter for OutTicketMessage. All nested object
      // handling is delegated to that adapter.
      this.messageAdapter = gson.getAdapter(OutTicketMessage.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OutTicketData object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutTicketData read(JsonReader jsonReader) throws IOException {
      OutTicketMessage message = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
      return new AutoValue_OutTicketData(
          message);
    }
  }

}
