/*
 * Converts a role value, a string plus an optional list of RoleInfoSub, to and from JSON. The
 * string travels under the key request rather than role, matching the @SerializedName on RoleInfo;
 * the list travels under menuBeans. read gathers both keys in any order and then constructs the
 * value once.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RoleInfo extends $AutoValue_RoleInfo {

    AutoValue_RoleInfo(
            final String role,
            final List<RoleInfoSub> menuBeans) {
        super(
                role,
                menuBeans);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoleInfo> {

        private final TypeAdapter<String> roleAdapter;
        private final TypeAdapter<List<RoleInfoSub>> menuBeansAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.roleAdapter = gson.getAdapter(String.class);
            // The TypeToken subclass keeps the List element type, so Gson resolves an adapter for
            // a list of RoleInfoSub rather than a raw list. Each element then goes through
            // whatever adapter that Gson has for RoleInfoSub.
            this.menuBeansAdapter = gson.getAdapter(new TypeToken<List<RoleInfoSub>>() {
            });
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RoleInfo object) throws IOException {
            jsonWriter.beginObject();
            // Unlike menuBeans, the request key is written even when role() is null. How that null
            // then appears is up to the String adapter and the writer's settings.
            jsonWriter.name("request");
            roleAdapter.write(jsonWriter, object.role());
            if (object.menuBeans() != null) {
                jsonWriter.name("menuBeans");
                menuBeansAdapter.write(jsonWriter, object.menuBeans());
            }
            jsonWriter.endObject();
        }

        @Override
        public RoleInfo read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String role = null;
            List<RoleInfoSub> menuBeans = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Only request and menuBeans are recognised. Any other key, including one
                // literally named role, is skipped.
                switch (_name) {
                    case "request": {
                        role = roleAdapter.read(jsonReader);
                        break;
                    }
                    case "menuBeans": {
                        menuBeans = menuBeansAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_RoleInfo(
                    role,
                    menuBeans);
        }
    }
}
