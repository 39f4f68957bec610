/*
 * Converts a consume-back score summary to and from JSON with Gson: a list of
 * ConsumeBackScoreRecord entries plus user name and level strings. The GsonTypeAdapter gets one
 * delegate adapter per field from the Gson instance. It writes only the fields that are not null,
 * and on read it collects values by key before building one immutable instance at the end.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ConsumeBackScoreInfo extends $AutoValue_ConsumeBackScoreInfo {
  AutoValue_ConsumeBackScoreInfo(
      @Nullable List<ConsumeBackScoreRecord> offlineConsumes,
      @Nullable String userName,
      @Nullable String userLevel) {
    super(offlineConsumes, userName, userLevel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ConsumeBackScoreInfo> {
    private final TypeAdapter<List<ConsumeBackScoreRecord>> offlineConsumesAdapter;
    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userLevelAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps the element type, so Gson resolves an adapter for a list of
      // ConsumeBackScoreRecord rather than a raw list.
      this.offlineConsumesAdapter = gson.getAdapter(new TypeToken<List<ConsumeBackScoreRecord>>() {});
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userLevelAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumeBackScoreInfo object) throws IOException {
      jsonWriter.beginObject();
      // Null fields are left out instead of being written as JSON null, so an instance with all
      // three fields null is written as {}.
      if (object.offlineConsumes() != null) {
        jsonWriter.name("offlineConsumes");
        offlineConsumesAdapter.write(jsonWriter, object.offlineConsumes());
      }
      if (object.userName() != null) {
        jsonWriter.name("userName");
        userNameAdapter.write(jsonWriter, object.userName());
      }
      if (object.userLevel() != null) {
        jsonWriter.name("userLevel");
        userLevelAdapter.write(jsonWriter, object.userLevel());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConsumeBackScoreInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<ConsumeBackScoreRecord> offlineConsumes = null;
      String userName = null;
      String userLevel = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A JSON null under any key is skipped, so the matching local stays null. Keys may arrive
        // in any order, and a repeated key keeps its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (nextName) {
            case "offlineConsumes": {
              offlineConsumes = offlineConsumesAdapter.read(jsonReader);
              continue;
            }
            case "userName": {
              userName = userNameAdapter.read(jsonReader);
              continue;
            }
            case "userLevel": {
              userLevel = userLevelAdapter.read(jsonReader);
              continue;
            }
            // Unknown keys are skipped, so extra fields in the input do not stop parsing. There is
            // no continue here, so control falls through to the loop test.
            default: {
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConsumeBackScoreInfo (
          offlineConsumes,
          userName,
          userLevel);
    }
  }
}
