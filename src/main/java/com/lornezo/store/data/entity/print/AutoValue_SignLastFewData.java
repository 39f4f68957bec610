/*
 * Converts a wrapper holding a single SignLastFewMessage under the key message to and from JSON.
 * The nested object is handled entirely by the adapter Gson supplies for that type. A null message
 * is omitted on write and left null on read.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignLastFewData extends $AutoValue_SignLastFewData {

  AutoValue_SignLastFewData(
      final SignLastFewMessage message) {
    super(message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignLastFewData> {

    private final TypeAdapter<SignLastFewMessage> messageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(SignLastFewMessage.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SignLastFewData object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public SignLastFewData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      SignLastFewMessage message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for message is skipped, so {"message":null} and {} both produce a wrapper
        // whose message is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its value, so only the message member is kept.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SignLastFewData(message);
    }
  }
}
