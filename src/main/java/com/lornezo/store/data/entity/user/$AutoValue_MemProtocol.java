/*
 * Adds Gson JSON reading and writing for MemProtocol through a nested TypeAdapter that handles the
 * single protocolContent key. The adapter fetches its String adapter from the Gson instance once,
 * at construction, and reuses it for every read and write.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MemProtocol extends $$AutoValue_MemProtocol {
  $AutoValue_MemProtocol(String protocolContent) {
    super(protocolContent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MemProtocol> {
    private final TypeAdapter<String> protocolContentAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.protocolContentAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, MemProtocol object) throws IOException {
      jsonWriter.beginObject();
      // A null text is left out entirely, so an instance with null content is written as an empty
      // object {}.
      if (object.protocolContent() != null) {
        jsonWriter.name("protocolContent");
        protocolContentAdapter.write(jsonWriter, object.protocolContent());
      }
      jsonWriter.endObject();
    }
    @Override
    public MemProtocol read(JsonReader jsonReader) throws IOException {
      String protocolContent = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the local keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "protocolContent": {
            protocolContent = protocolContentAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped, so extra fields in the input do not make the read fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MemProtocol(protocolContent);
    }
  }
}
