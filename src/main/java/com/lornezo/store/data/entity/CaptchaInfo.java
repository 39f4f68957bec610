/*
 * Abstract Parcelable value type for a captcha, with nullable captchaBase64 and captchaToken keys.
 * It exposes a Gson TypeAdapter built by $AutoValue_CaptchaInfo.GsonTypeAdapter from the given
 * Gson.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CaptchaInfo implements Parcelable {

  public static TypeAdapter<CaptchaInfo> typeAdapter(Gson gson) {
    return new $AutoValue_CaptchaInfo.GsonTypeAdapter(gson);
  }

  @SerializedName("captchaBase64")
  @Nullable
  public abstract String captchaBase64();

  @SerializedName("captchaToken")
  @Nullable
  public abstract String captchaToken();
}
