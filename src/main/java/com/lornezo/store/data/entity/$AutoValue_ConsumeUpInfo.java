/*
 * Passes isSubscribed through to $$AutoValue_ConsumeUpInfo and supplies a Gson TypeAdapter for
 * ConsumeUpInfo.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 abstract class $AutoValue_ConsumeUpInfo extends $$AutoValue_ConsumeUpInfo {

  $AutoValue_ConsumeUpInfo(
      String isSubscribed) {
    super(isSubscribed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ConsumeUpInfo> {
    private final TypeAdapter<String> isSubscribedAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.isSubscribedAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumeUpInfo object) throws IOException {
      jsonWriter.beginObject();
      if (object.isSubscribed() != null) {
        jsonWriter.name("is_subscribed");
        isSubscribedAdapter.write(jsonWriter, object.isSubscribed());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConsumeUpInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String isSubscribed = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null and any other key both leave isSubscribed null, so {} and
        // {"is_subscribed":null} read the same way.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "is_subscribed": {
            isSubscribed = isSubscribedAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConsumeUpInfo(
          isSubscribed);
    }
  }

}
