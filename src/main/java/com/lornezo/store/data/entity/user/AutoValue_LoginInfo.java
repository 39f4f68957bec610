/*
 * Converts a login result, made of two StoreInfo objects and a token string, to and from JSON. The
 * adapter resolves its three adapters once. write emits only the non-null properties under the
 * keys store, user and token. read gathers those keys in any order into locals before constructing
 * the value. store and user share a type, so both are nested JSON objects handled by whatever
 * StoreInfo adapter the given Gson provides.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginInfo extends $AutoValue_LoginInfo {

    AutoValue_LoginInfo(
            final StoreInfo store,
            final StoreInfo user,
            final String token) {
        super(
                store,
                user,
                token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginInfo> {

        private final TypeAdapter<StoreInfo> storeAdapter;
        private final TypeAdapter<StoreInfo> userAdapter;
        private final TypeAdapter<String> tokenAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // store and user both resolve the StoreInfo adapter, so the nested JSON for each is
            // read and written the same way. Which adapter that is depends on how the Gson
            // instance was configured.
            this.storeAdapter = gson.getAdapter(StoreInfo.class);
            this.userAdapter = gson.getAdapter(StoreInfo.class);
            this.tokenAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final LoginInfo object) throws IOException {
            jsonWriter.beginObject();
            if (object.store() != null) {
                jsonWriter.name("store");
                storeAdapter.write(jsonWriter, object.store());
            }
            if (object.user() != null) {
                jsonWriter.name("user");
                userAdapter.write(jsonWriter, object.user());
            }
            if (object.token() != null) {
                jsonWriter.name("token");
                tokenAdapter.write(jsonWriter, object.token());
            }
            jsonWriter.endObject();
        }

        @Override
        public LoginInfo read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            StoreInfo store = null;
            StoreInfo user = null;
            String token = null;
            // Loops over every key in the object. JSON nulls and unknown keys are skipped, and a
            // key seen twice keeps its last value, so {"token":"a","token":"b"} gives token "b".
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "store": {
                        store = storeAdapter.read(jsonReader);
                        break;
                    }
                    case "user": {
                        user = userAdapter.read(jsonReader);
                        break;
                    }
                    case "token": {
                        token = tokenAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Properties missing from the JSON are passed as null, which matches the @Nullable
            // accessors on LoginInfo.
            return new AutoValue_LoginInfo(
                    store,
                    user,
                    token);
        }
    }
}
