/*
 * Response envelope made of code, message, version and timestamp strings around an optional
 * HotelMicroPayBean.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroPayInfo {

  @SerializedName("code")
  @Nullable
  public abstract String code();

  @SerializedName("message")
  @Nullable
  public abstract String message();

  @SerializedName("version")
  @Nullable
  public abstract String version();

  @SerializedName("timestamp")
  @Nullable
  public abstract String timestamp();

  /**
   * Null when the key is absent or null, because the adapter skips JSON nulls and starts every
   * field at null.
   */
  @SerializedName("data")
  @Nullable
  public abstract HotelMicroPayBean data();

  /**
   * Returns a new AutoValue_HotelMicroPayInfo.GsonTypeAdapter, which reads and writes exactly
   * these five keys and skips any others.
   */
  public static TypeAdapter<HotelMicroPayInfo> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroPayInfo.GsonTypeAdapter(gson);
  }
}
