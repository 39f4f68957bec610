/*
 * Converts home data, a list of ConsumeBackScoreRecord items plus the userName and userLevel
 * strings, to and from a JSON object with Gson. The adapter resolves its three delegate adapters
 * once, when it is constructed. write skips null fields, and read collects values from recognised
 * keys before building the object.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_HomeInfo extends $AutoValue_HomeInfo {
  AutoValue_HomeInfo(
      List<ConsumeBackScoreRecord> offlineConsumes,
      String userName,
      String userLevel) {
    super(offlineConsumes, userName, userLevel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HomeInfo> {
    private final TypeAdapter<List<ConsumeBackScoreRecord>> offlineConsumesAdapter;
    private final TypeAdapter<String> userNameAdapter;
    private final TypeAdapter<String> userLevelAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type at runtime, so the adapter it
      // returns builds each array element as a ConsumeBackScoreRecord.
      this.offlineConsumesAdapter = gson.getAdapter(new TypeToken<List<ConsumeBackScoreRecord>>(){});
      this.userNameAdapter = gson.getAdapter(String.class);
      this.userLevelAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, HomeInfo object) throws IOException {
      out.beginObject();
      // An empty list is not null, so it is still written, as []; only a null list drops the key.
      if (object.offlineConsumes() != null) {
        out.name("offlineConsumes");
        offlineConsumesAdapter.write(out, object.offlineConsumes());
      }
      if (object.userName() != null) {
        out.name("userName");
        userNameAdapter.write(out, object.userName());
      }
      if (object.userLevel() != null) {
        out.name("userLevel");
        userLevelAdapter.write(out, object.userLevel());
      }
      out.endObject();
    }

    @Override
    public HomeInfo read(JsonReader in) throws IOException {
      List<ConsumeBackScoreRecord> offlineConsumes = null;
      String userName = null;
      String userLevel = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null for any key, offlineConsumes included, leaves that local null, so callers
        // cannot tell a null from a missing key.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "offlineConsumes": {
            offlineConsumes = offlineConsumesAdapter.read(in);
            break;
          }
          case "userName": {
            userName = userNameAdapter.read(in);
            break;
          }
          case "userLevel": {
            userLevel = userLevelAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Any field never seen in the object reaches the constructor as null.
      return new AutoValue_HomeInfo(
          offlineConsumes,
          userName,
          userLevel);
    }
  }

}
