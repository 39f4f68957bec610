/*
 * Supplies the Gson TypeAdapter for VersionInfo, which carries seven String properties. Each
 * property is written and read under a JSON key equal to its name. write emits only the non-null
 * properties. read gathers the keys it recognises into locals and builds an AutoValue_VersionInfo
 * from whatever it found. Both methods list the same seven keys, so a key added to one must be
 * added to the other. The constructor only forwards the seven values to its superclass.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_VersionInfo extends $$AutoValue_VersionInfo {

    /**
     * The seven arguments are positional Strings, and their order must stay in step with the call
     * in read. For example, swapping verCode and verName there would compile but mix the two
     * values.
     */
    $AutoValue_VersionInfo(
            String apkname,
            String appname,
            String forceUpdate,
            String url,
            String verCode,
            String verInfo,
            String verName) {
        super(apkname, appname, forceUpdate, url, verCode, verInfo, verName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VersionInfo> {
        private final TypeAdapter<String> apknameAdapter;
        private final TypeAdapter<String> appnameAdapter;
        private final TypeAdapter<String> forceUpdateAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<String> verCodeAdapter;
        private final TypeAdapter<String> verInfoAdapter;
        private final TypeAdapter<String> verNameAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Each property keeps its own adapter reference, and all of them ask Gson for the
            // String adapter.
            this.apknameAdapter = gson.getAdapter(String.class);
            this.appnameAdapter = gson.getAdapter(String.class);
            this.forceUpdateAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            this.verCodeAdapter = gson.getAdapter(String.class);
            this.verInfoAdapter = gson.getAdapter(String.class);
            this.verNameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, VersionInfo object) throws IOException {
            // A null property is skipped rather than written as a JSON null, so a VersionInfo with
            // only url set is written as a one-key object.
            jsonWriter.beginObject();
            if (object.apkname() != null) {
                jsonWriter.name("apkname");
                apknameAdapter.write(jsonWriter, object.apkname());
            }
            if (object.appname() != null) {
                jsonWriter.name("appname");
                appnameAdapter.write(jsonWriter, object.appname());
            }
            if (object.forceUpdate() != null) {
                jsonWriter.name("forceUpdate");
                // forceUpdate is a String, so its value is passed through as text with no parsing
                // or boolean check.
                forceUpdateAdapter.write(jsonWriter, object.forceUpdate());
            }
            if (object.url() != null) {
                jsonWriter.name("url");
                urlAdapter.write(jsonWriter, object.url());
            }
            if (object.verCode() != null) {
                // Through Gson's standard String adapter, a JSON number or boolean is still read
                // as text. For example, "verCode": 12 reads as "12" and "forceUpdate": true reads
                // as "true". Both are written back as JSON strings.
                jsonWriter.name("verCode");
                verCodeAdapter.write(jsonWriter, object.verCode());
            }
            if (object.verInfo() != null) {
                jsonWriter.name("verInfo");
                verInfoAdapter.write(jsonWriter, object.verInfo());
            }
            if (object.verName() != null) {
                jsonWriter.name("verName");
                verNameAdapter.write(jsonWriter, object.verName());
            }
            jsonWriter.endObject();
        }

        @Override
        public VersionInfo read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String apkname = null;
            String appname = null;
            String forceUpdate = null;
            String url = null;
            String verCode = null;
            String verInfo = null;
            String verName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is skipped before the switch, so it behaves like a missing key.
                // When a key repeats, the last non-null value is kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "apkname":
                        apkname = apknameAdapter.read(jsonReader);
                        break;
                    case "appname":
                        appname = appnameAdapter.read(jsonReader);
                        break;
                    case "forceUpdate":
                        forceUpdate = forceUpdateAdapter.read(jsonReader);
                        break;
                    case "url":
                        url = urlAdapter.read(jsonReader);
                        break;
                    case "verCode":
                        verCode = verCodeAdapter.read(jsonReader);
                        break;
                    case "verInfo":
                        verInfo = verInfoAdapter.read(jsonReader);
                        break;
                    case "verName":
                        verName = verNameAdapter.read(jsonReader);
                        break;
                    // Keys outside the seven are consumed along with any nested content they hold,
                    // so unexpected server fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Every key is optional. Each absent key leaves its local null, and the value is built
            // with whatever was found, so even {} produces a VersionInfo.
            return new AutoValue_VersionInfo(
                    apkname,
                    appname,
                    forceUpdate,
                    url,
                    verCode,
                    verInfo,
                    verName);
        }
    }

}
