/*
 * Concrete AppointTodayCancelCount with a single count string and the Gson adapter that maps it to
 * and from a JSON object. write emits {"count": value}, or {} when count is null. read walks the
 * object's keys, takes only count, skips every other key and any null value, then builds the
 * record, so {"count": "2", "extra": 1} yields count "2".
 */
package com.lornezo.store.data.entity.appointment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppointTodayCancelCount extends $AutoValue_AppointTodayCancelCount {
  AutoValue_AppointTodayCancelCount(
      String count) {
    super(count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppointTodayCancelCount> {
    private final TypeAdapter<String> countAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.countAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AppointTodayCancelCount object) throws IOException {
      jsonWriter.beginObject();
      if (object.count() != null) {
        jsonWriter.name("count");
        countAdapter.write(jsonWriter, object.count());
      }
      jsonWriter.endObject();
    }

    @Override
    public AppointTodayCancelCount read(JsonReader reader) throws IOException {
      reader.beginObject();
      String count = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "count": {
            count = countAdapter.read(reader);
            break;
          }
          // Unknown keys are skipped rather than rejected, so extra fields next to count do not
          // stop parsing.
          default: {
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      return new AutoValue_AppointTodayCancelCount(count);
    }
  }
}
