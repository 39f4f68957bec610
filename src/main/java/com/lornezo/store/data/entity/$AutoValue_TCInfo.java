/*
 * Supplies the Gson TypeAdapter for TCInfo, which carries a single nested TCResponseInfo under the
 * JSON key Response. Both write and read hand that nested value to the adapter that Gson returns
 * for TCResponseInfo. The constructor only forwards response to its superclass.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TCInfo extends $$AutoValue_TCInfo {

    $AutoValue_TCInfo(
            TCResponseInfo response) {
        super(response);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TCInfo> {
        private final TypeAdapter<TCResponseInfo> responseAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The nested adapter is looked up once, when this adapter is built, rather than on
            // every read or write.
            this.responseAdapter = gson.getAdapter(TCResponseInfo.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, TCInfo object) throws IOException {
            jsonWriter.beginObject();
            // A null response is left out, so such a TCInfo is written as {}.
            if (object.response() != null) {
                // The key is capitalised, and the switch in read is case-sensitive. An input key
                // response in lower case therefore falls to default and leaves response null.
                jsonWriter.name("Response");
                responseAdapter.write(jsonWriter, object.response());
            }
            jsonWriter.endObject();
        }

        @Override
        public TCInfo read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            TCResponseInfo response = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A Response that is null or absent gives a TCInfo whose response is null. Reading
                // {} produces exactly that.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "Response":
                        response = responseAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_TCInfo(
                    response);
        }
    }

}
