/*
 * Passes id and image through to $$AutoValue_ConsumeUpCodeInfo and supplies a Gson TypeAdapter
 * that maps ConsumeUpCodeInfo to and from a JSON object with the keys "id" and "image".
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 abstract class $AutoValue_ConsumeUpCodeInfo extends $$AutoValue_ConsumeUpCodeInfo {

  $AutoValue_ConsumeUpCodeInfo(
      String id,
      String image) {
    super(id, image);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ConsumeUpCodeInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> imageAdapter;

    /**
     * Both adapters are fetched from the given Gson once, so every read and write reuses that
     * instance's String handling.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.imageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumeUpCodeInfo object) throws IOException {
      // Null properties are left out entirely instead of being written as JSON null.
      jsonWriter.beginObject();
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.image() != null) {
        jsonWriter.name("image");
        imageAdapter.write(jsonWriter, object.image());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConsumeUpCodeInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      String image = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so that property stays null; the same happens to unknown keys
        // through default. If a key appears twice, the later value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "image": {
            image = imageAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConsumeUpCodeInfo(
          id,
          image);
    }
  }

}
