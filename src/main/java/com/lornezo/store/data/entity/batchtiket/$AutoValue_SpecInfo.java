/*
 * Adds JSON conversion for SpecInfo through the nested GsonTypeAdapter; the outer class only
 * forwards its ten constructor arguments to the class that holds the fields. The adapter is built
 * once from a Gson instance and fetches a String adapter for each property. write emits an object
 * holding only the non-null properties, in a fixed order. read accepts the keys in any order and
 * builds an AutoValue_SpecInfo from whatever it found. Because nulls are omitted on write and
 * absent or null keys stay null on read, read sees the same ten values that write emitted.
 */
package com.lornezo.store.data.entity.batchtiket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SpecInfo extends $$AutoValue_SpecInfo {

  $AutoValue_SpecInfo(
      String specType,
      String specTypeName,
      String specName,
      String salePrice,
      String specCode,
      String enable,
      String groupId,
      String id,
      String salePoints,
      String stock) {
    // Passed straight through, in the same order, with no null checks.
    super(
        specType,
        specTypeName,
        specName,
        salePrice,
        specCode,
        enable,
        groupId,
        id,
        salePoints,
        stock);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpecInfo> {
    private final TypeAdapter<String> specTypeAdapter;
    private final TypeAdapter<String> specTypeNameAdapter;
    private final TypeAdapter<String> specNameAdapter;
    private final TypeAdapter<String> salePriceAdapter;
    private final TypeAdapter<String> specCodeAdapter;
    private final TypeAdapter<String> enableAdapter;
    private final TypeAdapter<String> groupIdAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> salePointsAdapter;
    private final TypeAdapter<String> stockAdapter;

    /**
     * Each property's adapter is resolved once here rather than on every read or write. All ten
     * request the String adapter from the supplied Gson, so any String handling registered on that
     * Gson applies to every field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.specTypeAdapter = gson.getAdapter(String.class);
      this.specTypeNameAdapter = gson.getAdapter(String.class);
      this.specNameAdapter = gson.getAdapter(String.class);
      this.salePriceAdapter = gson.getAdapter(String.class);
      this.specCodeAdapter = gson.getAdapter(String.class);
      this.enableAdapter = gson.getAdapter(String.class);
      this.groupIdAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.salePointsAdapter = gson.getAdapter(String.class);
      this.stockAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SpecInfo object) throws IOException {
      // Properties are written in declaration order and only when non-null, so an object with just
      // id "7" and stock "3" serialises as {"id":"7","stock":"3"}.
      jsonWriter.beginObject();
      if (object.specType() != null) {
        jsonWriter.name("specType");
        specTypeAdapter.write(jsonWriter, object.specType());
      }
      if (object.specTypeName() != null) {
        jsonWriter.name("specTypeName");
        specTypeNameAdapter.write(jsonWriter, object.specTypeName());
      }
      if (object.specName() != null) {
        jsonWriter.name("specName");
        specNameAdapter.write(jsonWriter, object.specName());
      }
      if (object.salePrice() != null) {
        jsonWriter.name("salePrice");
        salePriceAdapter.write(jsonWriter, object.salePrice());
      }
      if (object.specCode() != null) {
        jsonWriter.name("specCode");
        specCodeAdapter.write(jsonWriter, object.specCode());
      }
      if (object.enable() != null) {
        jsonWriter.name("enable");
        enableAdapter.write(jsonWriter, object.enable());
      }
      if (object.groupId() != null) {
        jsonWriter.name("groupId");
        groupIdAdapter.write(jsonWriter, object.groupId());
      }
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.salePoints() != null) {
        jsonWriter.name("salePoints");
        salePointsAdapter.write(jsonWriter, object.salePoints());
      }
      if (object.stock() != null) {
        jsonWriter.name("stock");
        stockAdapter.write(jsonWriter, object.stock());
      }
      jsonWriter.endObject();
    }

    @Override
    public SpecInfo read(JsonReader jsonReader) throws IOException {
      // beginObject throws if the next token is not an object. Every local starts as null, so a
      // key missing from the JSON leaves that property null.
      jsonReader.beginObject();
      String specType = null;
      String specTypeName = null;
      String specName = null;
      String salePrice = null;
      String specCode = null;
      String enable = null;
      String groupId = null;
      String id = null;
      String salePoints = null;
      String stock = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, leaving the local null just as if the key
        // were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Matching uses exact, case-sensitive key names; if a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "specType": {
            specType = specTypeAdapter.read(jsonReader);
            continue;
          }
          case "specTypeName": {
            specTypeName = specTypeNameAdapter.read(jsonReader);
            continue;
          }
          case "specName": {
            specName = specNameAdapter.read(jsonReader);
            continue;
          }
          case "salePrice": {
            salePrice = salePriceAdapter.read(jsonReader);
            continue;
          }
          case "specCode": {
            specCode = specCodeAdapter.read(jsonReader);
            continue;
          }
          case "enable": {
            enable = enableAdapter.read(jsonReader);
            continue;
          }
          case "groupId": {
            groupId = groupIdAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "salePoints": {
            salePoints = salePointsAdapter.read(jsonReader);
            continue;
          }
          case "stock": {
            stock = stockAdapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value is skipped, including nested objects or arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // endObject consumes the closing brace, leaving the reader positioned correctly for any
      // enclosing array or object.
      jsonReader.endObject();
      return new AutoValue_SpecInfo(
          specType,
          specTypeName,
          specName,
          salePrice,
          specCode,
          enable,
          groupId,
          id,
          salePoints,
          stock);
    }
  }
}
