/*
 * Passes id and image through to $$AutoValue_ConsumeUpPhoneInfo and supplies a Gson TypeAdapter
 * for ConsumeUpPhoneInfo whose JSON keys, "id" and "image", match the accessor names.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 abstract class $AutoValue_ConsumeUpPhoneInfo extends $$AutoValue_ConsumeUpPhoneInfo {

  $AutoValue_ConsumeUpPhoneInfo(
      String id,
      String image) {
    super(id, image);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ConsumeUpPhoneInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> imageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.imageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumeUpPhoneInfo object) throws IOException {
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
    public ConsumeUpPhoneInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      String image = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, leaving the property null. Unknown keys are
        // skipped, and a repeated key keeps its last value. Example: {"image":"x","extra":3} reads
        // as id null and image "x".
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
      return new AutoValue_ConsumeUpPhoneInfo(
          id,
          image);
    }
  }

}
