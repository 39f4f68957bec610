/*
 * Converts one coupon sale product between a JSON object and a value with fifteen properties:
 * fourteen strings and a list of SpecInfo. The abstract class only forwards its constructor
 * arguments to $$AutoValue_CouponSaleProduct. The nested GsonTypeAdapter does the JSON work. Its
 * constructor fetches a Gson adapter for every property. write emits each non-null property under
 * its own key. read gathers keys in any order and then builds an AutoValue_CouponSaleProduct. A
 * null property is left out on write, and a missing key reads back as null, so nulls survive a
 * round trip.
 */
package com.lornezo.store.data.entity;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CouponSaleProduct extends $$AutoValue_CouponSaleProduct {

  /**
   * The super call passes the values by position, so swapping two String parameters would still
   * compile but would store values under the wrong property.
   */
  $AutoValue_CouponSaleProduct(
      String id,
      String productId,
      String productName,
      String consumeCode,
      String content,
      String rightName,
      String mark1,
      String userMobile,
      String picture,
      String useEnd,
      List<SpecInfo> specInfo,
      String salePoints,
      String salePrice,
      String costPrice,
      String payAmount) {
    super(
        id,
        productId,
        productName,
        consumeCode,
        content,
        rightName,
        mark1,
        userMobile,
        picture,
        useEnd,
        specInfo,
        salePoints,
        salePrice,
        costPrice,
        payAmount);
  }

  /**
   * Holds only the adapters fetched at construction and keeps no per-call state, so one instance
   * can serve many writes and reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CouponSaleProduct> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> productIdAdapter;
    private final TypeAdapter<String> productNameAdapter;
    private final TypeAdapter<String> consumeCodeAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> rightNameAdapter;
    private final TypeAdapter<String> mark1Adapter;
    private final TypeAdapter<String> userMobileAdapter;
    private final TypeAdapter<String> pictureAdapter;
    private final TypeAdapter<String> useEndAdapter;
    private final TypeAdapter<List<SpecInfo>> specInfoAdapter;
    private final TypeAdapter<String> salePointsAdapter;
    private final TypeAdapter<String> salePriceAdapter;
    private final TypeAdapter<String> costPriceAdapter;
    private final TypeAdapter<String> payAmountAdapter;

    /**
     * Each adapter is resolved once here instead of on every call. Every String property resolves
     * through the same String type, and only specInfo needs a different one.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.productIdAdapter = gson.getAdapter(String.class);
      this.productNameAdapter = gson.getAdapter(String.class);
      this.consumeCodeAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.rightNameAdapter = gson.getAdapter(String.class);
      this.mark1Adapter = gson.getAdapter(String.class);
      this.userMobileAdapter = gson.getAdapter(String.class);
      this.pictureAdapter = gson.getAdapter(String.class);
      this.useEndAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the element type SpecInfo, which a class literal
      // cannot carry, so each list item is handled by Gson's adapter for SpecInfo.
      this.specInfoAdapter = gson.getAdapter(new TypeToken<List<SpecInfo>>() {});
      this.salePointsAdapter = gson.getAdapter(String.class);
      this.salePriceAdapter = gson.getAdapter(String.class);
      this.costPriceAdapter = gson.getAdapter(String.class);
      this.payAmountAdapter = gson.getAdapter(String.class);
    }

    /**
     * The object must be non-null because every accessor is called on it without a check. Keys
     * come out in a fixed order, from id through payAmount.
     */
    @Override
    public void write(JsonWriter jsonWriter, CouponSaleProduct object) throws IOException {
      jsonWriter.beginObject();
      // Skipping the name call leaves the key out entirely rather than writing "id": null. Every
      // block below follows the same rule.
      if (object.id() != null) {
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.productId() != null) {
        jsonWriter.name("productId");
        productIdAdapter.write(jsonWriter, object.productId());
      }
      if (object.productName() != null) {
        jsonWriter.name("productName");
        productNameAdapter.write(jsonWriter, object.productName());
      }
      if (object.consumeCode() != null) {
        jsonWriter.name("consumeCode");
        consumeCodeAdapter.write(jsonWriter, object.consumeCode());
      }
      if (object.content() != null) {
        jsonWriter.name("content");
        contentAdapter.write(jsonWriter, object.content());
      }
      if (object.rightName() != null) {
        jsonWriter.name("rightName");
        rightNameAdapter.write(jsonWriter, object.rightName());
      }
      if (object.mark1() != null) {
        jsonWriter.name("mark1");
        mark1Adapter.write(jsonWriter, object.mark1());
      }
      if (object.userMobile() != null) {
        jsonWriter.name("userMobile");
        userMobileAdapter.write(jsonWriter, object.userMobile());
      }
      if (object.picture() != null) {
        jsonWriter.name("picture");
        pictureAdapter.write(jsonWriter, object.picture());
      }
      if (object.useEnd() != null) {
        jsonWriter.name("useEnd");
        useEndAdapter.write(jsonWriter, object.useEnd());
      }
      // An empty list is not null, so it is still written, as "specInfo": [].
      if (object.specInfo() != null) {
        jsonWriter.name("specInfo");
        specInfoAdapter.write(jsonWriter, object.specInfo());
      }
      if (object.salePoints() != null) {
        jsonWriter.name("salePoints");
        salePointsAdapter.write(jsonWriter, object.salePoints());
      }
      if (object.salePrice() != null) {
        jsonWriter.name("salePrice");
        salePriceAdapter.write(jsonWriter, object.salePrice());
      }
      if (object.costPrice() != null) {
        jsonWriter.name("costPrice");
        costPriceAdapter.write(jsonWriter, object.costPrice());
      }
      if (object.payAmount() != null) {
        jsonWriter.name("payAmount");
        payAmountAdapter.write(jsonWriter, object.payAmount());
      }
      jsonWriter.endObject();
    }

    /**
     * Expects the reader to be positioned at an object's start and leaves it just past that
     * object's end, so a caller can read a JSON array of products one element at a time.
     */
    @Override
    public CouponSaleProduct read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Every property starts as null, so a key missing from the input gives null in the result
      // rather than an error.
      String id = null;
      String productId = null;
      String productName = null;
      String consumeCode = null;
      String content = null;
      String rightName = null;
      String mark1 = null;
      String userMobile = null;
      String picture = null;
      String useEnd = null;
      List<SpecInfo> specInfo = null;
      String salePoints = null;
      String salePrice = null;
      String costPrice = null;
      String payAmount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the variable keeps its earlier value: input
        // {"id":"7","id":null} gives id "7", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "productId": {
            productId = productIdAdapter.read(jsonReader);
            break;
          }
          case "productName": {
            productName = productNameAdapter.read(jsonReader);
            break;
          }
          case "consumeCode": {
            consumeCode = consumeCodeAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "rightName": {
            rightName = rightNameAdapter.read(jsonReader);
            break;
          }
          case "mark1": {
            mark1 = mark1Adapter.read(jsonReader);
            break;
          }
          case "userMobile": {
            userMobile = userMobileAdapter.read(jsonReader);
            break;
          }
          case "picture": {
            picture = pictureAdapter.read(jsonReader);
            break;
          }
          case "useEnd": {
            useEnd = useEndAdapter.read(jsonReader);
            break;
          }
          case "specInfo": {
            specInfo = specInfoAdapter.read(jsonReader);
            break;
          }
          // Prices and points are kept as strings. Gson's String adapter also accepts a JSON
          // number, so salePrice 12.5 in the input becomes "12.5".
          case "salePoints": {
            salePoints = salePointsAdapter.read(jsonReader);
            break;
          }
          case "salePrice": {
            salePrice = salePriceAdapter.read(jsonReader);
            break;
          }
          case "costPrice": {
            costPrice = costPriceAdapter.read(jsonReader);
            break;
          }
          case "payAmount": {
            payAmount = payAmountAdapter.read(jsonReader);
            break;
          }
          // The value of any unknown key is skipped, including nested objects or arrays, so extra
          // fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Runs only after endObject has succeeded, so malformed or truncated input throws from the
      // reader before any value is built.
      return new AutoValue_CouponSaleProduct(
          id,
          productId,
          productName,
          consumeCode,
          content,
          rightName,
          mark1,
          userMobile,
          picture,
          useEnd,
          specInfo,
          salePoints,
          salePrice,
          costPrice,
          payAmount);
    }
  }
}
