/*
 * Converts HotelAuthBean values to and from a flat JSON object with snake_case keys such as
 * auth_sign and alias_store_name. The nested GsonTypeAdapter fetches one Gson adapter per property
 * when it is built. write emits only the non-null properties. read walks the object's keys, fills
 * local variables and hands them to the constructor. An absent key, a JSON null and an unknown key
 * all leave the matching property null, so non-null values survive a write followed by a read.
 */
package com.lornezo.store.data.entity.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotelAuthBean extends $AutoValue_HotelAuthBean {

  /**
   * Arguments pass to the parent constructor in declared order, and read below builds instances in
   * that same order. Adding or moving a property means changing the parameter list, the super call
   * and the final constructor call together.
   */
  AutoValue_HotelAuthBean(
      Boolean authSign,
      String storeDimension,
      String processType,
      Long lastTime,
      String aliasstorename,
      Boolean refundAuth,
      String zhimaCredit) {
    super(
        authSign,
        storeDimension,
        processType,
        lastTime,
        aliasstorename,
        refundAuth,
        zhimaCredit);
  }

  /**
   * Holds only final adapter references and no per-call state, so one instance can serve repeated
   * reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HotelAuthBean> {
    private final TypeAdapter<Boolean> authSignAdapter;
    private final TypeAdapter<String> storeDimensionAdapter;
    private final TypeAdapter<String> processTypeAdapter;
    private final TypeAdapter<Long> lastTimeAdapter;
    private final TypeAdapter<String> aliasstorenameAdapter;
    private final TypeAdapter<Boolean> refundAuthAdapter;
    private final TypeAdapter<String> zhimaCreditAdapter;

    /**
     * Lookups happen once here rather than on every call. The Long and Boolean adapters decide how
     * last_time, auth_sign and refund_auth are encoded.
     */
    public GsonTypeAdapter(Gson gson) {
      authSignAdapter = gson.getAdapter(Boolean.class);
      storeDimensionAdapter = gson.getAdapter(String.class);
      processTypeAdapter = gson.getAdapter(String.class);
      lastTimeAdapter = gson.getAdapter(Long.class);
      aliasstorenameAdapter = gson.getAdapter(String.class);
      refundAuthAdapter = gson.getAdapter(Boolean.class);
      zhimaCreditAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, HotelAuthBean object) throws IOException {
      // The object itself must be non-null because its accessors are called directly. A bean with
      // every property null writes {}.
      jsonWriter.beginObject();
      if (object.authSign() != null) {
        jsonWriter.name("auth_sign");
        authSignAdapter.write(jsonWriter, object.authSign());
      }
      if (object.storeDimension() != null) {
        jsonWriter.name("store_dimension");
        storeDimensionAdapter.write(jsonWriter, object.storeDimension());
      }
      if (object.processType() != null) {
        jsonWriter.name("process_type");
        processTypeAdapter.write(jsonWriter, object.processType());
      }
      if (object.lastTime() != null) {
        jsonWriter.name("last_time");
        lastTimeAdapter.write(jsonWriter, object.lastTime());
      }
      if (object.aliasstorename() != null) {
        // The JSON key differs from the accessor name aliasstorename, so this line and the
        // matching read case must change together.
        jsonWriter.name("alias_store_name");
        aliasstorenameAdapter.write(jsonWriter, object.aliasstorename());
      }
      if (object.refundAuth() != null) {
        jsonWriter.name("refund_auth");
        refundAuthAdapter.write(jsonWriter, object.refundAuth());
      }
      if (object.zhimaCredit() != null) {
        jsonWriter.name("zhima_credit");
        zhimaCreditAdapter.write(jsonWriter, object.zhimaCredit());
      }
      jsonWriter.endObject();
    }

    @Override
    public HotelAuthBean read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Boolean authSign = null;
      String storeDimension = null;
      String processType = null;
      Long lastTime = null;
      String aliasstorename = null;
      Boolean refundAuth = null;
      String zhimaCredit = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed before the switch, so no property adapter ever sees a null token
        // and the local stays null. If a key repeats, its later non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "auth_sign": {
            authSign = authSignAdapter.read(jsonReader);
            break;
          }
          case "store_dimension": {
            storeDimension = storeDimensionAdapter.read(jsonReader);
            break;
          }
          case "process_type": {
            processType = processTypeAdapter.read(jsonReader);
            break;
          }
          case "last_time": {
            lastTime = lastTimeAdapter.read(jsonReader);
            break;
          }
          case "alias_store_name": {
            aliasstorename = aliasstorenameAdapter.read(jsonReader);
            break;
          }
          case "refund_auth": {
            refundAuth = refundAuthAdapter.read(jsonReader);
            break;
          }
          case "zhima_credit": {
            zhimaCredit = zhimaCreditAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HotelAuthBean(
          authSign,
          storeDimension,
          processType,
          lastTime,
          aliasstorename,
          refundAuth,
          zhimaCredit);
    }
  }
}
