/*
 * Adds a Gson TypeAdapter for AboutInfo. write streams an object that always has "id" and has
 * "text" and "value" only when they are non-null. read collects the three keys in any order and
 * builds an AutoValue_AboutInfo from them. The delegate adapters are looked up once from the Gson
 * passed to the constructor and reused on every call.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AboutInfo extends $$AutoValue_AboutInfo {

  $AutoValue_AboutInfo(
      int id,
      String text,
      String value) {
    super(id, text, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AboutInfo> {

    private final TypeAdapter<Integer> idAdapter;

    private final TypeAdapter<String> textAdapter;

    private final TypeAdapter<String> valueAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AboutInfo object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id is a primitive int, so it is written without a null check and always appears, e.g. as
      // 0.
      idAdapter.write(jsonWriter, object.id());
      if (object.text() != null) {
        jsonWriter.name("text");
        textAdapter.write(jsonWriter, object.text());
      }
      if (object.value() != null) {
        jsonWriter.name("value");
        valueAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    public AboutInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // id starts at 0 and the strings at null, and these stay if a key is absent or JSON null;
      // {"id":null,"text":"a"} yields id 0, text "a", value null.
      int id = 0;
      String text = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here before the switch, so unboxing into int at "id" never
        // meets null and the delegate adapters never see a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, and a repeated known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AboutInfo(
          id,
          text,
          value);
    }
  }

}
