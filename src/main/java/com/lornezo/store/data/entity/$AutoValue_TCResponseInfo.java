/*
 * Supplies the Gson TypeAdapter for TCResponseInfo, whose one String value is carried under the
 * JSON key Audio. write omits the key when the value is null. read keeps the last non-null Audio
 * value it finds and ignores every other key. The constructor only forwards audio to its
 * superclass.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TCResponseInfo extends $$AutoValue_TCResponseInfo {

    $AutoValue_TCResponseInfo(
            String audio) {
        super(audio);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TCResponseInfo> {
        private final TypeAdapter<String> audioAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.audioAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, TCResponseInfo object) throws IOException {
            jsonWriter.beginObject();
            if (object.audio() != null) {
                // The capitalised key must match the Audio case in read exactly. Input written as
                // audio in lower case is skipped.
                jsonWriter.name("Audio");
                audioAdapter.write(jsonWriter, object.audio());
            }
            jsonWriter.endObject();
        }

        @Override
        public TCResponseInfo read(JsonReader jsonReader) throws IOException {
            // beginObject requires the next token to start an object. A bare string or array at
            // this position makes the reader throw.
            jsonReader.beginObject();
            String audio = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null Audio is skipped, so it yields the same null as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "Audio":
                        audio = audioAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_TCResponseInfo(
                    audio);
        }
    }

}
