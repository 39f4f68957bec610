/*
 * Reads and writes a page of order records as JSON through Gson. Six of the values are text, and
 * records is a list of OrderRecordBean. GsonTypeAdapter fetches one delegate adapter per field
 * when it is built and reuses them for every write and read. write leaves out null fields
 * entirely, and read treats absent keys and JSON-null keys alike.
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

/**
 * Adds no state; the seven values, records included, go straight to the superclass constructor in
 * this order.
 */
abstract class $AutoValue_OrderListBean extends $$AutoValue_OrderListBean {

    $AutoValue_OrderListBean(
            String current,
            String limit,
            String pages,
            List<OrderRecordBean> records,
            String total,
            String size,
            String pgbarcode) {
        super(current, limit, pages, records, total, size, pgbarcode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderListBean> {
        private final TypeAdapter<String> currentAdapter;
        private final TypeAdapter<String> limitAdapter;
        private final TypeAdapter<String> pagesAdapter;
        private final TypeAdapter<List<OrderRecordBean>> recordsAdapter;
        private final TypeAdapter<String> totalAdapter;
        private final TypeAdapter<String> sizeAdapter;
        private final TypeAdapter<String> pgbarcodeAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.currentAdapter = gson.getAdapter(String.class);
            this.limitAdapter = gson.getAdapter(String.class);
            this.pagesAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the full type List<OrderRecordBean> at
            // runtime. Gson therefore builds a list adapter that decodes each element as
            // OrderRecordBean rather than as a raw list.
            this.recordsAdapter = gson.getAdapter(new TypeToken<List<OrderRecordBean>>() {});
            this.totalAdapter = gson.getAdapter(String.class);
            this.sizeAdapter = gson.getAdapter(String.class);
            this.pgbarcodeAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderListBean object) throws IOException {
            // Each field is written only when non-null, so a null field produces no key at all
            // instead of a JSON null. For example, with only current "1" and total "30" set, the
            // output is {"current":"1","total":"30"}.
            jsonWriter.beginObject();
            if (object.current() != null) {
                jsonWriter.name("current");
                currentAdapter.write(jsonWriter, object.current());
            }
            if (object.limit() != null) {
                jsonWriter.name("limit");
                limitAdapter.write(jsonWriter, object.limit());
            }
            if (object.pages() != null) {
                jsonWriter.name("pages");
                pagesAdapter.write(jsonWriter, object.pages());
            }
            // A non-null list is delegated whole, so an empty list is written as [] rather than
            // omitted.
            if (object.records() != null) {
                jsonWriter.name("records");
                recordsAdapter.write(jsonWriter, object.records());
            }
            if (object.total() != null) {
                jsonWriter.name("total");
                totalAdapter.write(jsonWriter, object.total());
            }
            if (object.size() != null) {
                jsonWriter.name("size");
                sizeAdapter.write(jsonWriter, object.size());
            }
            if (object.pgbarcode() != null) {
                jsonWriter.name("pgbarcode");
                pgbarcodeAdapter.write(jsonWriter, object.pgbarcode());
            }
            jsonWriter.endObject();
        }

        @Override
        public OrderListBean read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String current = null;
            String limit = null;
            String pages = null;
            List<OrderRecordBean> records = null;
            String total = null;
            String size = null;
            String pgbarcode = null;
            // Keys may arrive in any order. The loop runs until the closing brace, and endObject
            // afterwards requires the object to end there.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Peeking right after the name lets a JSON null be consumed before dispatch. Its
                // local then stays null, just as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "current": {
                        current = currentAdapter.read(jsonReader);
                        break;
                    }
                    case "limit": {
                        limit = limitAdapter.read(jsonReader);
                        break;
                    }
                    case "pages": {
                        pages = pagesAdapter.read(jsonReader);
                        break;
                    }
                    case "records": {
                        records = recordsAdapter.read(jsonReader);
                        break;
                    }
                    case "total": {
                        total = totalAdapter.read(jsonReader);
                        break;
                    }
                    case "size": {
                        size = sizeAdapter.read(jsonReader);
                        break;
                    }
                    case "pgbarcode": {
                        pgbarcode = pgbarcodeAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key has its value skipped whole, nested objects or arrays
                    // included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Fields never seen stay null, so an input of {} yields an object with all seven
            // values null.
            return new AutoValue_OrderListBean(current, limit, pages, records, total, size, pgbarcode);
        }
    }
}
