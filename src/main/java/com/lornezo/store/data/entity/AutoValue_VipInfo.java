/*
 * Maps member profile data between JSON and objects with six nullable string properties. Their
 * snake_case names, such as level_name and is_subscribed, are used unchanged as JSON keys.
 * GsonTypeAdapter gets one String adapter per property from the given Gson, and write emits only
 * the non-null properties. read fills locals by key and then passes them to the constructor and on
 * to the superclass.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VipInfo extends $AutoValue_VipInfo {
  /**
   * Arguments are strings passed by position in the order read supplies them. A swap here would
   * compile and silently exchange values such as mobile and nickname.
   */
  AutoValue_VipInfo(
      @Nullable String level_name,
      @Nullable String level_id,
      @Nullable String mobile,
      @Nullable String nickname,
      @Nullable String is_subscribed,
      @Nullable String realname) {
    super(level_name, level_id, mobile, nickname, is_subscribed, realname);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VipInfo> {
    private final TypeAdapter<String> level_nameAdapter;
    private final TypeAdapter<String> level_idAdapter;
    private final TypeAdapter<String> mobileAdapter;
    private final TypeAdapter<String> nicknameAdapter;
    private final TypeAdapter<String> is_subscribedAdapter;
    private final TypeAdapter<String> realnameAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.level_nameAdapter = gson.getAdapter(String.class);
      this.level_idAdapter = gson.getAdapter(String.class);
      this.mobileAdapter = gson.getAdapter(String.class);
      this.nicknameAdapter = gson.getAdapter(String.class);
      this.is_subscribedAdapter = gson.getAdapter(String.class);
      this.realnameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, VipInfo object) throws IOException {
      // Skipping nulls means a profile with only mobile set serializes to {"mobile":"…"}, with no
      // keys for the other five properties.
      jsonWriter.beginObject();
      if (object.level_name() != null) {
        jsonWriter.name("level_name");
        level_nameAdapter.write(jsonWriter, object.level_name());
      }
      if (object.level_id() != null) {
        jsonWriter.name("level_id");
        level_idAdapter.write(jsonWriter, object.level_id());
      }
      if (object.mobile() != null) {
        jsonWriter.name("mobile");
        mobileAdapter.write(jsonWriter, object.mobile());
      }
      if (object.nickname() != null) {
        jsonWriter.name("nickname");
        nicknameAdapter.write(jsonWriter, object.nickname());
      }
      if (object.is_subscribed() != null) {
        jsonWriter.name("is_subscribed");
        is_subscribedAdapter.write(jsonWriter, object.is_subscribed());
      }
      if (object.realname() != null) {
        jsonWriter.name("realname");
        realnameAdapter.write(jsonWriter, object.realname());
      }
      jsonWriter.endObject();
    }

    @Override
    public VipInfo read(JsonReader jsonReader) throws IOException {
      // Throws if the next token is not an object. Absent keys leave their local null.
      jsonReader.beginObject();
      String level_name = null;
      String level_id = null;
      String mobile = null;
      String nickname = null;
      String is_subscribed = null;
      String realname = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null such as "realname": null is skipped here, so the property stays null rather
        // than being read by the String adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Matching is exact and case-sensitive, so "levelName" or "Level_name" falls to default
        // and is skipped. continue goes back to the while loop.
        switch (_name) {
          case "level_name": {
            level_name = level_nameAdapter.read(jsonReader);
            continue;
          }
          case "level_id": {
            level_id = level_idAdapter.read(jsonReader);
            continue;
          }
          case "mobile": {
            mobile = mobileAdapter.read(jsonReader);
            continue;
          }
          case "nickname": {
            nickname = nicknameAdapter.read(jsonReader);
            continue;
          }
          case "is_subscribed": {
            is_subscribed = is_subscribedAdapter.read(jsonReader);
            continue;
          }
          case "realname": {
            realname = realnameAdapter.read(jsonReader);
            continue;
          }
          // Unrecognized keys are skipped with their entire value, keeping the reader aligned on
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VipInfo(
          level_name, 
          level_id, 
          mobile, 
          nickname, 
          is_subscribed, 
          realname);
    }

  }

}
