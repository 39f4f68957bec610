/*
 * Holds one goods record of nine optional string properties and converts it to and from a JSON
 * object through Gson's streaming API. GsonTypeAdapter looks up one String adapter per property
 * when it is built. write emits only the non-null properties under fixed keys. read collects
 * whatever keys appear into locals and calls the package-private constructor once at the end. Both
 * sides use the same nine key names, so a key missing from the JSON reads back as a null property.
 */
package com.lornezo.store.data.entity.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type behind GoodsBean. The constructor forwards all nine values positionally,
 * pgbarcode through salePrice, to $AutoValue_GoodsBean, so callers must keep that argument order.
 */
final class AutoValue_GoodsBean extends $AutoValue_GoodsBean {

    AutoValue_GoodsBean(
            final String pgbarcode,
            final String pgcname,
            final String picture1,
            final String picture2,
            final String picture3,
            final String picture4,
            final String picture5,
            final String saleCount,
            final String salePrice) {
        super(
                pgbarcode,
                pgcname,
                picture1,
                picture2,
                picture3,
                picture4,
                picture5,
                saleCount,
                salePrice);
    }

    /**
     * Returned by GoodsBean.typeAdapter. Its only state is the final adapter fields set in the
     * constructor, so one instance can serve repeated read and write calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GoodsBean> {

        private final TypeAdapter<String> pgbarcodeAdapter;
        private final TypeAdapter<String> pgcnameAdapter;
        private final TypeAdapter<String> picture1Adapter;
        private final TypeAdapter<String> picture2Adapter;
        private final TypeAdapter<String> picture3Adapter;
        private final TypeAdapter<String> picture4Adapter;
        private final TypeAdapter<String> picture5Adapter;
        private final TypeAdapter<String> saleCountAdapter;
        private final TypeAdapter<String> salePriceAdapter;

        /**
         * Every property's adapter is resolved once here, so read and write never query Gson per
         * call. The String adapter is requested separately for each property even though all nine
         * share that type.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.pgbarcodeAdapter = gson.getAdapter(String.class);
            this.pgcnameAdapter = gson.getAdapter(String.class);
            this.picture1Adapter = gson.getAdapter(String.class);
            this.picture2Adapter = gson.getAdapter(String.class);
            this.picture3Adapter = gson.getAdapter(String.class);
            this.picture4Adapter = gson.getAdapter(String.class);
            this.picture5Adapter = gson.getAdapter(String.class);
            this.saleCountAdapter = gson.getAdapter(String.class);
            this.salePriceAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes a single JSON object, emitting each property only when it is non-null. A
         * GoodsBean with only salePrice set becomes {"salePrice":"..."}, and one with nothing set
         * becomes {}. The object itself must be non-null, because the first accessor call would
         * throw.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final GoodsBean object) throws IOException {
            jsonWriter.beginObject();
            if (object.pgbarcode() != null) {
                jsonWriter.name("pgbarcode");
                pgbarcodeAdapter.write(jsonWriter, object.pgbarcode());
            }
            if (object.pgcname() != null) {
                jsonWriter.name("pgcname");
                pgcnameAdapter.write(jsonWriter, object.pgcname());
            }
            if (object.picture1() != null) {
                jsonWriter.name("picture1");
                picture1Adapter.write(jsonWriter, object.picture1());
            }
            if (object.picture2() != null) {
                jsonWriter.name("picture2");
                picture2Adapter.write(jsonWriter, object.picture2());
            }
            if (object.picture3() != null) {
                jsonWriter.name("picture3");
                picture3Adapter.write(jsonWriter, object.picture3());
            }
            if (object.picture4() != null) {
                jsonWriter.name("picture4");
                picture4Adapter.write(jsonWriter, object.picture4());
            }
            if (object.picture5() != null) {
                jsonWriter.name("picture5");
                picture5Adapter.write(jsonWriter, object.picture5());
            }
            if (object.saleCount() != null) {
                jsonWriter.name("saleCount");
                saleCountAdapter.write(jsonWriter, object.saleCount());
            }
            if (object.salePrice() != null) {
                jsonWriter.name("salePrice");
                salePriceAdapter.write(jsonWriter, object.salePrice());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into nine locals and builds the value only after endObject, so
         * keys may arrive in any order. An absent key or a JSON null leaves its local null. A
         * repeated key overwrites, so {"salePrice":"1","salePrice":"2"} yields "2".
         */
        @Override
        public GoodsBean read(final JsonReader jsonReader) throws IOException {
            // Throws if the next token is not the start of an object, so this method by itself
            // does not accept a bare JSON null for the whole bean.
            jsonReader.beginObject();
            String pgbarcode = null;
            String pgcname = null;
            String picture1 = null;
            String picture2 = null;
            String picture3 = null;
            String picture4 = null;
            String picture5 = null;
            String saleCount = null;
            String salePrice = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null value is consumed here before the switch. The matching local keeps
                // its null, and the property adapter is never asked to read a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Each matched case uses continue, which starts the next loop pass directly.
                // Nothing follows the switch, so this has the same effect as break.
                switch (_name) {
                    case "pgbarcode": {
                        pgbarcode = pgbarcodeAdapter.read(jsonReader);
                        continue;
                    }
                    case "pgcname": {
                        pgcname = pgcnameAdapter.read(jsonReader);
                        continue;
                    }
                    case "picture1": {
                        picture1 = picture1Adapter.read(jsonReader);
                        continue;
                    }
                    case "picture2": {
                        picture2 = picture2Adapter.read(jsonReader);
                        continue;
                    }
                    case "picture3": {
                        picture3 = picture3Adapter.read(jsonReader);
                        continue;
                    }
                    case "picture4": {
                        picture4 = picture4Adapter.read(jsonReader);
                        continue;
                    }
                    case "picture5": {
                        picture5 = picture5Adapter.read(jsonReader);
                        continue;
                    }
                    case "saleCount": {
                        saleCount = saleCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "salePrice": {
                        salePrice = salePriceAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Any property never seen in the JSON is passed as null here.
            return new AutoValue_GoodsBean(
                    pgbarcode,
                    pgcname,
                    picture1,
                    picture2,
                    picture3,
                    picture4,
                    picture5,
                    saleCount,
                    salePrice);
        }
    }
}
