/*
 * Reads and writes the single productId field as a JSON object with Gson. The adapter drops
 * productId when it is null, and on read it tolerates absent, null or extra keys.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExtendCodeInfo extends $AutoValue_ExtendCodeInfo {
  AutoValue_ExtendCodeInfo(
      String productId) {
    super(productId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExtendCodeInfo> {
    private final TypeAdapter<String> productIdAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.productIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, ExtendCodeInfo object) throws IOException {
      out.beginObject();
      if (object.productId() != null) {
        out.name("productId");
        productIdAdapter.write(out, object.productId());
      }
      out.endObject();
    }

    @Override
    public ExtendCodeInfo read(JsonReader in) throws IOException {
      String productId = null;
      in.beginObject();
      // Each key is read and then its value is handled. Skipping a null or unrecognised value
      // keeps the reader aligned on the next name, and endObject then closes the object. Example:
      // {"productId":null,"x":1} yields a null productId.
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "productId": {
            productId = productIdAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new AutoValue_ExtendCodeInfo(
          productId);
    }
  }

}
