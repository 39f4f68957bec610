/*
 * Adds a Gson TypeAdapter for CaptchaInfo's two strings, captchaBase64 and captchaToken. write
 * emits each one only when it is non-null, so an object with both null is written as {}. read
 * accepts the keys in any order, skips null values and unknown keys, then builds an
 * AutoValue_CaptchaInfo. Both delegate string adapters are fetched once from the Gson given to the
 * constructor.
 */
package com.lornezo.store.data.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CaptchaInfo extends $$AutoValue_CaptchaInfo {

  $AutoValue_CaptchaInfo(
      String captchaBase64,
      String captchaToken) {
    super(captchaBase64, captchaToken);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CaptchaInfo> {

    private final TypeAdapter<String> captchaBase64Adapter;

    private final TypeAdapter<String> captchaTokenAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.captchaBase64Adapter = gson.getAdapter(String.class);
      this.captchaTokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CaptchaInfo object) throws IOException {
      jsonWriter.beginObject();
      // The null checks leave keys out instead of writing JSON nulls, so round-tripping a null
      // value gives null again through the default in read.
      if (object.captchaBase64() != null) {
        jsonWriter.name("captchaBase64");
        captchaBase64Adapter.write(jsonWriter, object.captchaBase64());
      }
      if (object.captchaToken() != null) {
        jsonWriter.name("captchaToken");
        captchaTokenAdapter.write(jsonWriter, object.captchaToken());
      }
      jsonWriter.endObject();
    }

    @Override
    public CaptchaInfo read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Both start null and stay null when their key is missing or JSON null, so
      // {"captchaToken":"t"} yields captchaBase64 null and captchaToken "t".
      String captchaBase64 = null;
      String captchaToken = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check runs before the key is matched, so a null is consumed for any key, known
        // or not.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "captchaBase64": {
            captchaBase64 = captchaBase64Adapter.read(jsonReader);
            break;
          }
          case "captchaToken": {
            captchaToken = captchaTokenAdapter.read(jsonReader);
            break;
          }
          // Any other key's value, nested objects or arrays included, is skipped whole so the
          // reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CaptchaInfo(
          captchaBase64,
          captchaToken);
    }
  }

}
