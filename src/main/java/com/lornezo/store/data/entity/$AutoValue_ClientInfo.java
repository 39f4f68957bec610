/*
 * Adds a Gson TypeAdapter for ClientInfo, which carries a nullable Integer type and six strings.
 * write emits "type" first and unconditionally, then each string only when non-null, in a fixed
 * order. read walks the keys in whatever order they arrive and keeps the last value seen for each
 * known key. It then builds an AutoValue_ClientInfo from what it found. All seven delegate
 * adapters come from the Gson given to the constructor and are reused across calls.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ClientInfo extends $$AutoValue_ClientInfo {

  /**
   * type is a boxed Integer rather than an int, so unlike AboutInfo's id it can be null.
   */
  $AutoValue_ClientInfo(
      Integer type,
      String model,
      String osVersion,
      String phone,
      String deviceId,
      String appVersion,
      String appCode) {
    super(type, model, osVersion, phone, deviceId, appVersion, appCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ClientInfo> {

    private final TypeAdapter<Integer> typeAdapter;

    private final TypeAdapter<String> modelAdapter;

    private final TypeAdapter<String> osVersionAdapter;

    private final TypeAdapter<String> phoneAdapter;

    private final TypeAdapter<String> deviceIdAdapter;

    private final TypeAdapter<String> appVersionAdapter;

    private final TypeAdapter<String> appCodeAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The six string adapters are separate fields but all come from the same
      // getAdapter(String.class) request.
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.modelAdapter = gson.getAdapter(String.class);
      this.osVersionAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.deviceIdAdapter = gson.getAdapter(String.class);
      this.appVersionAdapter = gson.getAdapter(String.class);
      this.appCodeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ClientInfo object) throws IOException {
      jsonWriter.beginObject();
      // Unlike the string fields, "type" has no null check, so the key is always present in the
      // output and a null type is handed straight to the Integer adapter.
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      if (object.model() != null) {
        jsonWriter.name("model");
        modelAdapter.write(jsonWriter, object.model());
      }
      if (object.osVersion() != null) {
        jsonWriter.name("osVersion");
        osVersionAdapter.write(jsonWriter, object.osVersion());
      }
      if (object.phone() != null) {
        jsonWriter.name("phone");
        phoneAdapter.write(jsonWriter, object.phone());
      }
      if (object.deviceId() != null) {
        jsonWriter.name("deviceId");
        deviceIdAdapter.write(jsonWriter, object.deviceId());
      }
      if (object.appVersion() != null) {
        jsonWriter.name("appVersion");
        appVersionAdapter.write(jsonWriter, object.appVersion());
      }
      if (object.appCode() != null) {
        jsonWriter.name("appCode");
        appCodeAdapter.write(jsonWriter, object.appCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public ClientInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Every local starts null, so a missing or JSON-null key leaves that field null in the
      // result; e.g. {"type":2,"phone":null,"model":"x"} gives type 2, model "x" and the other
      // five null.
      Integer type = null;
      String model = null;
      String osVersion = null;
      String phone = null;
      String deviceId = null;
      String appVersion = null;
      String appCode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This check comes before the switch, so a JSON null for any key is skipped and the
        // matching local keeps its earlier value, null on first sight.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "model": {
            model = modelAdapter.read(jsonReader);
            break;
          }
          case "osVersion": {
            osVersion = osVersionAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            phone = phoneAdapter.read(jsonReader);
            break;
          }
          case "deviceId": {
            deviceId = deviceIdAdapter.read(jsonReader);
            break;
          }
          case "appVersion": {
            appVersion = appVersionAdapter.read(jsonReader);
            break;
          }
          case "appCode": {
            appCode = appCodeAdapter.read(jsonReader);
            break;
          }
          // Keys other than the seven are skipped without error, so extra fields in the input do
          // not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject must follow the loop to consume the closing brace; without it the reader would
      // sit inside the object for the caller.
      jsonReader.endObject();
      return new AutoValue_ClientInfo(
          type,
          model,
          osVersion,
          phone,
          deviceId,
          appVersion,
          appCode);
    }
  }

}
