/*
 * Supplies the Gson TypeAdapter that turns a JSON object into a PruductDetail and back, carrying
 * four String values. write emits one name/value pair for each non-null property. read collects
 * the known keys into locals and then builds an AutoValue_PruductDetail from them. The two methods
 * share one key set, so a key changed in one must be changed in the other. The constructor only
 * forwards the four values to its superclass.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PruductDetail extends $$AutoValue_PruductDetail {

    /**
     * The values go to the superclass in the order apkname, pgbarcode, pggdid, pgsj. read passes
     * its locals to AutoValue_PruductDetail in this same order.
     */
    $AutoValue_PruductDetail(
            String apkname,
            String pgbarcode,
            String pggdid,
            String pgsj) {
        super(apkname, pgbarcode, pggdid, pgsj);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PruductDetail> {
        private final TypeAdapter<String> apknameAdapter;
        private final TypeAdapter<String> pgbarcodeAdapter;
        private final TypeAdapter<String> pggdidAdapter;
        private final TypeAdapter<String> pgsjAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.apknameAdapter = gson.getAdapter(String.class);
            this.pgbarcodeAdapter = gson.getAdapter(String.class);
            this.pggdidAdapter = gson.getAdapter(String.class);
            this.pgsjAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, PruductDetail object) throws IOException {
            // A null property is left out entirely rather than written as a JSON null, so an
            // all-null PruductDetail is written as {}.
            jsonWriter.beginObject();
            if (object.apkname() != null) {
                // The apkname property travels under the JSON key pgcname. read maps pgcname back
                // to apkname, so both directions agree, and an incoming key literally named
                // apkname falls to default and is ignored.
                jsonWriter.name("pgcname");
                apknameAdapter.write(jsonWriter, object.apkname());
            }
            if (object.pgbarcode() != null) {
                jsonWriter.name("pgbarcode");
                pgbarcodeAdapter.write(jsonWriter, object.pgbarcode());
            }
            if (object.pggdid() != null) {
                jsonWriter.name("pggdid");
                pggdidAdapter.write(jsonWriter, object.pggdid());
            }
            if (object.pgsj() != null) {
                jsonWriter.name("pgsj");
                pgsjAdapter.write(jsonWriter, object.pgsj());
            }
            jsonWriter.endObject();
        }

        @Override
        public PruductDetail read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String apkname = null;
            String pgbarcode = null;
            String pggdid = null;
            String pgsj = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is skipped before the key is examined, so its local keeps the null
                // default. A missing key gives the same result, and when a key repeats, the last
                // non-null value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "pgcname":
                        apkname = apknameAdapter.read(jsonReader);
                        break;
                    case "pgbarcode":
                        pgbarcode = pgbarcodeAdapter.read(jsonReader);
                        break;
                    case "pggdid":
                        pggdid = pggdidAdapter.read(jsonReader);
                        break;
                    case "pgsj":
                        pgsj = pgsjAdapter.read(jsonReader);
                        break;
                    // Unknown keys are consumed with skipValue. This also skips any nested object
                    // or array under them, so the reader stays positioned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_PruductDetail(
                    apkname,
                    pgbarcode,
                    pggdid,
                    pgsj);
        }
    }

}
