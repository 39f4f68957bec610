/*
 * Reads and writes ticket print layout entries as JSON objects through Gson; each entry holds six
 * String values: id, position, gravity, textSize, gray and text. All six stay strings throughout,
 * and nothing here converts textSize or gray into numbers. The constructor forwards the values to
 * the parent class. The nested adapter writes only the non-null values and builds an
 * AutoValue_BusinessSxfPrintTicketsInfos from whichever keys are present.
 */
package com.lornezo.store.data.entity.bussiness;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BusinessSxfPrintTicketsInfos extends $$AutoValue_BusinessSxfPrintTicketsInfos {

  /**
   * All six parameters are Strings, so a swap compiles without complaint; the order must match the
   * parent constructor and the call in read.
   */
  $AutoValue_BusinessSxfPrintTicketsInfos(
      String id,
      String position,
      String gravity,
      String textSize,
      String gray,
      String text) {
    super(id, position, gravity, textSize, gray, text);
  }

  /**
   * Each JSON key is the same literal as its accessor name, and write and read must be kept in
   * step when one of them changes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BusinessSxfPrintTicketsInfos> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> positionAdapter;
    private final TypeAdapter<String> gravityAdapter;
    private final TypeAdapter<String> textSizeAdapter;
    private final TypeAdapter<String> grayAdapter;
    private final TypeAdapter<String> textAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.positionAdapter = gson.getAdapter(String.class);
      this.gravityAdapter = gson.getAdapter(String.class);
      this.textSizeAdapter = gson.getAdapter(String.class);
      this.grayAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessSxfPrintTicketsInfos object) throws IOException {
      jsonWriter.beginObject();
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.position() != null) {
        jsonWriter.name("position");
        positionAdapter.write(jsonWriter, object.position());
      }
      if (object.gravity() != null) {
        jsonWriter.name("gravity");
        gravityAdapter.write(jsonWriter, object.gravity());
      }
      if (object.textSize() != null) {
        jsonWriter.name("textSize");
        textSizeAdapter.write(jsonWriter, object.textSize());
      }
      if (object.gray() != null) {
        jsonWriter.name("gray");
        grayAdapter.write(jsonWriter, object.gray());
      }
      if (object.text() != null) {
        jsonWriter.name("text");
        textAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.endObject();
    }

    @Override
    public BusinessSxfPrintTicketsInfos read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      String position = null;
      String gravity = null;
      String textSize = null;
      String gray = null;
      String text = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed before the switch, so {"gray":null} and an object with no
        // gray key produce the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "position": {
            position = positionAdapter.read(jsonReader);
            break;
          }
          case "gravity": {
            gravity = gravityAdapter.read(jsonReader);
            break;
          }
          case "textSize": {
            textSize = textSizeAdapter.read(jsonReader);
            break;
          }
          case "gray": {
            gray = grayAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their whole value, so extra layout attributes do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessSxfPrintTicketsInfos(
          id,
          position,
          gravity,
          textSize,
          gray,
          text);
    }
  }

}
