/*
 * Converts a two-string right, a name and an id, to and from a JSON object through Gson. The
 * nested adapter fetches a String delegate for each property. write always emits both keys, while
 * read collects them in any order and builds one new instance.
 */
package com.lornezo.store.data.entity.appointment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppointmentRight extends $AutoValue_AppointmentRight {

    AutoValue_AppointmentRight(final String rightName, final String rightId) {
        super(rightName, rightId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppointmentRight> {
        private final TypeAdapter<String> rightNameAdapter;
        private final TypeAdapter<String> rightIdAdapter;
        public GsonTypeAdapter(Gson gson) {
            rightNameAdapter = gson.getAdapter(String.class);
            rightIdAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AppointmentRight object)
                throws IOException {
            // Unlike the null checks used for AppointmentInfo, both keys are always written, and a
            // null value is handed to the string adapter.
            jsonWriter.beginObject();
            jsonWriter.name("rightName");
            rightNameAdapter.write(jsonWriter, object.rightName());
            jsonWriter.name("rightId");
            rightIdAdapter.write(jsonWriter, object.rightId());
            jsonWriter.endObject();
        }

        @Override
        public AppointmentRight read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String rightName = null;
            String rightId = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null is skipped, so its local stays null, or keeps an earlier value for
                // the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // break and continue behave the same here, because nothing follows the switch
                // inside the loop.
                switch (_name) {
                    case "rightName": {
                        rightName = rightNameAdapter.read(jsonReader);
                        break;
                    }
                    case "rightId": {
                        rightId = rightIdAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The parameter order is name, then id. Both are String, so swapping them would still
            // compile.
            return new AutoValue_AppointmentRight(rightName, rightId);
        }
    }

}
