/*
 * Converts order verification records between JSON and immutable objects with seventeen
 * properties, each a nullable string. GsonTypeAdapter gets one Gson String adapter per property
 * from the supplied Gson in its constructor. write walks the properties in a fixed order and emits
 * only the non-null ones. read collects values by key into locals and then passes all seventeen to
 * the constructor, which hands them to the superclass. An object written by write and read back by
 * read has the same property values, since omitted keys and JSON nulls both come back as null.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderVerif extends $AutoValue_OrderVerif {
  /**
   * Takes the seventeen values by position, in the same order read passes them. Adding or moving a
   * property means changing the parameter list, the super call and the constructor call in read
   * together. All of them are plain strings, so a mismatch would compile yet swap values.
   */
  AutoValue_OrderVerif(
      @Nullable String activeId,
      @Nullable String activeName,
      @Nullable String appointmentFlag,
      @Nullable String appointmentUnit,
      @Nullable String consumeCode,
      @Nullable String consumeType,
      @Nullable String couponFrom,
      @Nullable String couponQrcode,
      @Nullable String couponType,
      @Nullable String enable,
      @Nullable String id,
      @Nullable String mainOrderId,
      @Nullable String picture,
      @Nullable String productName,
      @Nullable String subOrderId,
      @Nullable String supportStore,
      @Nullable String createTime) {
    super(activeId, activeName, appointmentFlag, appointmentUnit, consumeCode, consumeType, couponFrom, couponQrcode, couponType, enable, id, mainOrderId, picture, productName, subOrderId, supportStore, createTime);
  }

  /**
   * Serializes any OrderVerif through its accessors but always deserializes into an
   * AutoValue_OrderVerif. A different OrderVerif subtype therefore does not survive a round trip
   * as its own class.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OrderVerif> {
    private final TypeAdapter<String> activeIdAdapter;
    private final TypeAdapter<String> activeNameAdapter;
    private final TypeAdapter<String> appointmentFlagAdapter;
    private final TypeAdapter<String> appointmentUnitAdapter;
    private final TypeAdapter<String> consumeCodeAdapter;
    private final TypeAdapter<String> consumeTypeAdapter;
    private final TypeAdapter<String> couponFromAdapter;
    private final TypeAdapter<String> couponQrcodeAdapter;
    private final TypeAdapter<String> couponTypeAdapter;
    private final TypeAdapter<String> enableAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> mainOrderIdAdapter;
    private final TypeAdapter<String> pictureAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<String> subOrderIdAdapter;
    private final TypeAdapter<String> supportStoreAdapter;
    private final TypeAdapter<String> createTimeAdapter;

    /**
     * Each field asks Gson for the String adapter separately. Every property therefore uses
     * whatever the given Gson instance resolves for String, including any custom String adapter
     * registered on it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.activeIdAdapter = gson.getAdapter(String.class);
      this.activeNameAdapter = gson.getAdapter(String.class);
      this.appointmentFlagAdapter = gson.getAdapter(String.class);
      this.appointmentUnitAdapter = gson.getAdapter(String.class);
      this.consumeCodeAdapter = gson.getAdapter(String.class);
      this.consumeTypeAdapter = gson.getAdapter(String.class);
      this.couponFromAdapter = gson.getAdapter(String.class);
      this.couponQrcodeAdapter = gson.getAdapter(String.class);
      this.couponTypeAdapter = gson.getAdapter(String.class);
      this.enableAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.mainOrderIdAdapter = gson.getAdapter(String.class);
      this.pictureAdapter = gson.getAdapter(String.class);
      this.productNameAdapter = gson.getAdapter(String.class);
      this.subOrderIdAdapter = gson.getAdapter(String.class);
      this.supportStoreAdapter = gson.getAdapter(String.class);
      this.createTimeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerif object) throws IOException {
      // Null properties are skipped rather than written as JSON null, so an object with only id
      // "7" set serializes to {"id":"7"}. The key order in the output follows the order of these
      // checks.
      jsonWriter.beginObject();
      if (object.activeId() != null) {
        jsonWriter.name("activeId");
        activeIdAdapter.write(jsonWriter, object.activeId());
      }
      if (object.activeName() != null) {
        jsonWriter.name("activeName");
        activeNameAdapter.write(jsonWriter, object.activeName());
      }
      if (object.appointmentFlag() != null) {
        jsonWriter.name("appointmentFlag");
        appointmentFlagAdapter.write(jsonWriter, object.appointmentFlag());
      }
      if (object.appointmentUnit() != null) {
        jsonWriter.name("appointmentUnit");
        appointmentUnitAdapter.write(jsonWriter, object.appointmentUnit());
      }
      if (object.consumeCode() != null) {
        jsonWriter.name("consumeCode");
        consumeCodeAdapter.write(jsonWriter, object.consumeCode());
      }
      if (object.consumeType() != null) {
        jsonWriter.name("consumeType");
        consumeTypeAdapter.write(jsonWriter, object.consumeType());
      }
      if (object.couponFrom() != null) {
        jsonWriter.name("couponFrom");
        couponFromAdapter.write(jsonWriter, object.couponFrom());
      }
      if (object.couponQrcode() != null) {
        jsonWriter.name("couponQrcode");
        couponQrcodeAdapter.write(jsonWriter, object.couponQrcode());
      }
      if (object.couponType() != null) {
        jsonWriter.name("couponType");
        couponTypeAdapter.write(jsonWriter, object.couponType());
      }
      if (object.enable() != null) {
        jsonWriter.name("enable");
        enableAdapter.write(jsonWriter, object.enable());
      }
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.mainOrderId() != null) {
        jsonWriter.name("mainOrderId");
        mainOrderIdAdapter.write(jsonWriter, object.mainOrderId());
      }
      if (object.picture() != null) {
        jsonWriter.name("picture");
        pictureAdapter.write(jsonWriter, object.picture());
      }
      if (object.productName() != null) {
        jsonWriter.name("productName");
        productNameAdapter.write(jsonWriter, object.productName());
      }
      if (object.subOrderId() != null) {
        jsonWriter.name("subOrderId");
        subOrderIdAdapter.write(jsonWriter, object.subOrderId());
      }
      if (object.supportStore() != null) {
        jsonWriter.name("supportStore");
        supportStoreAdapter.write(jsonWriter, object.supportStore());
      }
      if (object.createTime() != null) {
        jsonWriter.name("createTime");
        createTimeAdapter.write(jsonWriter, object.createTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderVerif read(JsonReader jsonReader) throws IOException {
      // Expects the next token to be a JSON object, and Gson's reader throws IllegalStateException
      // otherwise. Every local starts as null, so keys absent from the input leave their property
      // null.
      jsonReader.beginObject();
      String activeId = null;
      String activeName = null;
      String appointmentFlag = null;
      String appointmentUnit = null;
      String consumeCode = null;
      String consumeType = null;
      String couponFrom = null;
      String couponQrcode = null;
      String couponType = null;
      String enable = null;
      String id = null;
      String mainOrderId = null;
      String picture = null;
      String productName = null;
      String subOrderId = null;
      String supportStore = null;
      String createTime = null;
      // Loops over every name/value pair. When a key appears twice, the later value overwrites the
      // earlier one, so {"id":"1","id":"2"} gives id "2".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored here before the switch, so "picture": null leaves
        // picture null instead of reaching the String adapter. The value must still be skipped to
        // keep the reader positioned on the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys match case-sensitively on the exact names that write emits. Each case reads its
        // value, and continue returns straight to the while loop rather than just leaving the
        // switch.
        switch (_name) {
          case "activeId": {
            // Gson's String adapter turns a JSON number or boolean into its text, so "activeId":
            // 12 yields "12". An object or array value here throws.
            activeId = activeIdAdapter.read(jsonReader);
            continue;
          }
          case "activeName": {
            activeName = activeNameAdapter.read(jsonReader);
            continue;
          }
          case "appointmentFlag": {
            appointmentFlag = appointmentFlagAdapter.read(jsonReader);
            continue;
          }
          case "appointmentUnit": {
            appointmentUnit = appointmentUnitAdapter.read(jsonReader);
            continue;
          }
          case "consumeCode": {
            consumeCode = consumeCodeAdapter.read(jsonReader);
            continue;
          }
          case "consumeType": {
            consumeType = consumeTypeAdapter.read(jsonReader);
            continue;
          }
          case "couponFrom": {
            couponFrom = couponFromAdapter.read(jsonReader);
            continue;
          }
          case "couponQrcode": {
            couponQrcode = couponQrcodeAdapter.read(jsonReader);
            continue;
          }
          case "couponType": {
            couponType = couponTypeAdapter.read(jsonReader);
            continue;
          }
          case "enable": {
            enable = enableAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "mainOrderId": {
            mainOrderId = mainOrderIdAdapter.read(jsonReader);
            continue;
          }
          case "picture": {
            picture = pictureAdapter.read(jsonReader);
            continue;
          }
          case "productName": {
            productName = productNameAdapter.read(jsonReader);
            continue;
          }
          case "subOrderId": {
            subOrderId = subOrderIdAdapter.read(jsonReader);
            continue;
          }
          case "supportStore": {
            supportStore = supportStoreAdapter.read(jsonReader);
            continue;
          }
          case "createTime": {
            createTime = createTimeAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires all pairs to have been consumed, which the loop guarantees. The
      // seventeen values are then passed in constructor order.
      jsonReader.endObject();
      return new AutoValue_OrderVerif(
          activeId, 
          activeName, 
          appointmentFlag, 
          appointmentUnit, 
          consumeCode, 
          consumeType, 
          couponFrom, 
          couponQrcode, 
          couponType, 
          enable, 
          id, 
          mainOrderId, 
          picture, 
          productName, 
          subOrderId, 
          supportStore, 
          createTime);
    }

  }

}
