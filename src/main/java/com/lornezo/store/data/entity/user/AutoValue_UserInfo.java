/*
 * Converts a user record of name, mobile, storeName, password and a list of RoleType to and from
 * JSON. The adapter resolves one adapter per property when it is built. write emits every non-null
 * property, plus mobile, which it writes unconditionally. read collects keys in any order into
 * locals before constructing the value once. The keys are the literal strings in this adapter,
 * because UserInfo carries no @SerializedName annotations.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.RoleType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_UserInfo extends $AutoValue_UserInfo {

    AutoValue_UserInfo(
            @Nullable final String name,
            final String mobile,
            @Nullable final String storeName,
            @Nullable final String password,
            @Nullable final List<RoleType> roles) {
        super(
                name,
                mobile,
                storeName,
                password,
                roles);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserInfo> {

        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> mobileAdapter;
        private final TypeAdapter<String> storeNameAdapter;
        private final TypeAdapter<String> passwordAdapter;
        private final TypeAdapter<List<RoleType>> rolesAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            this.mobileAdapter = gson.getAdapter(String.class);
            this.storeNameAdapter = gson.getAdapter(String.class);
            this.passwordAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken keeps the RoleType element type, so each list entry is
            // converted by whatever adapter Gson has for RoleType.
            this.rolesAdapter = gson.getAdapter(new TypeToken<List<RoleType>>() {
            });
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UserInfo object) throws IOException {
            jsonWriter.beginObject();
            if (object.name() != null) {
                jsonWriter.name("name");
                nameAdapter.write(jsonWriter, object.name());
            }
            // mobile has no null check, so the mobile key is always emitted, while the other four
            // keys appear only when their values are non-null.
            jsonWriter.name("mobile");
            mobileAdapter.write(jsonWriter, object.mobile());
            if (object.storeName() != null) {
                jsonWriter.name("storeName");
                storeNameAdapter.write(jsonWriter, object.storeName());
            }
            if (object.password() != null) {
                jsonWriter.name("password");
                passwordAdapter.write(jsonWriter, object.password());
            }
            if (object.roles() != null) {
                jsonWriter.name("roles");
                rolesAdapter.write(jsonWriter, object.roles());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into five locals. A missing or null key leaves its local null, so
         * {"mobile":"1"} gives a UserInfo whose other four properties are null. A repeated key
         * keeps its last value.
         */
        @Override
        public UserInfo read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            String mobile = null;
            String storeName = null;
            String password = null;
            List<RoleType> roles = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Consumes a JSON null before the switch. For mobile, an explicit null and a
                // missing key therefore give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "mobile": {
                        mobile = mobileAdapter.read(jsonReader);
                        continue;
                    }
                    case "storeName": {
                        storeName = storeNameAdapter.read(jsonReader);
                        continue;
                    }
                    case "password": {
                        password = passwordAdapter.read(jsonReader);
                        continue;
                    }
                    case "roles": {
                        roles = rolesAdapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognised keys are skipped as whole values, including nested arrays or
                    // objects.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserInfo(
                    name,
                    mobile,
                    storeName,
                    password,
                    roles);
        }
    }

}
