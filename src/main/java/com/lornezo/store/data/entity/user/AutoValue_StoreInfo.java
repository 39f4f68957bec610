/*
 * Converts a record of four optional strings, deptName, deptId, userName and id, to and from a
 * JSON object. The adapter looks up a String adapter per property once. write emits only the
 * non-null properties under keys equal to the accessor names. read fills locals from keys in any
 * order before building the value. LoginInfo declares both its store and user properties with this
 * type.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StoreInfo extends $AutoValue_StoreInfo {

    AutoValue_StoreInfo(
            final String deptName,
            final String deptId,
            final String userName,
            final String id) {
        super(
                deptName,
                deptId,
                userName,
                id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StoreInfo> {

        private final TypeAdapter<String> deptNameAdapter;
        private final TypeAdapter<String> deptIdAdapter;
        private final TypeAdapter<String> userNameAdapter;
        private final TypeAdapter<String> idAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.deptNameAdapter = gson.getAdapter(String.class);
            this.deptIdAdapter = gson.getAdapter(String.class);
            this.userNameAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(String.class);
        }

        /**
         * Properties are written in a fixed order: deptName, deptId, userName, id. A StoreInfo
         * with only id set becomes {"id":"..."}, and one with nothing set becomes {}.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final StoreInfo object) throws IOException {
            jsonWriter.beginObject();
            if (object.deptName() != null) {
                jsonWriter.name("deptName");
                deptNameAdapter.write(jsonWriter, object.deptName());
            }
            if (object.deptId() != null) {
                jsonWriter.name("deptId");
                deptIdAdapter.write(jsonWriter, object.deptId());
            }
            if (object.userName() != null) {
                jsonWriter.name("userName");
                userNameAdapter.write(jsonWriter, object.userName());
            }
            if (object.id() != null) {
                jsonWriter.name("id");
                idAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.endObject();
        }

        /**
         * Builds a StoreInfo from one JSON object. Keys that are missing or null give null
         * properties, unknown keys are skipped, and the last of any repeated key wins.
         */
        @Override
        public StoreInfo read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String deptName = null;
            String deptId = null;
            String userName = null;
            String id = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are skipped before dispatch, so the per-property adapters only ever
                // see non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "deptName": {
                        deptName = deptNameAdapter.read(jsonReader);
                        break;
                    }
                    case "deptId": {
                        deptId = deptIdAdapter.read(jsonReader);
                        break;
                    }
                    case "userName": {
                        userName = userNameAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_StoreInfo(
                    deptName,
                    deptId,
                    userName,
                    id);
        }
    }
}
