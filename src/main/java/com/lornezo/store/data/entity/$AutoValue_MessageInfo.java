/*
 * Converts MessageInfo values to and from JSON objects with Gson's streaming API. The abstract
 * class only forwards its four values to its superclass constructor. GsonTypeAdapter holds one
 * delegate adapter per field, taken from the Gson instance passed in. It writes the four keys in a
 * fixed order and reads keys in any order before building an AutoValue_MessageInfo.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MessageInfo extends $$AutoValue_MessageInfo {

    $AutoValue_MessageInfo(
            Long id,
            String content,
            String newsTime,
            String status) {
        super(id, content, newsTime, status);
    }

    /**
     * id goes through Gson's Long adapter and the other three values through its String adapter.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MessageInfo> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> contentAdapter;
        private final TypeAdapter<String> newsTimeAdapter;
        private final TypeAdapter<String> statusAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.contentAdapter = gson.getAdapter(String.class);
            this.newsTimeAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, MessageInfo object) throws IOException {
            // All four keys are written with no null check, so a null field is handed to its
            // delegate adapter. The object itself must not be null, because its accessors are
            // called directly.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("content");
            contentAdapter.write(jsonWriter, object.content());
            jsonWriter.name("newsTime");
            newsTimeAdapter.write(jsonWriter, object.newsTime());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public MessageInfo read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Long id = null;
            String content = null;
            String newsTime = null;
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here and leaves the local null, the same as a missing
                // key. If a key repeats, the last value read is kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "content": {
                        content = contentAdapter.read(jsonReader);
                        break;
                    }
                    case "newsTime": {
                        newsTime = newsTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its value skipped whole, nested content included, so extra
                    // fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_MessageInfo(id, content, newsTime, status);
        }
    }
}
