/*
 * Response envelope made of code, message, version and timestamp strings around an optional
 * HotelMicroReverseBean.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract  class HotelMicroReverseInfo {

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
   * Null whenever the JSON has no data key or has data set to null, since the adapter treats both
   * cases the same.
   */
  @SerializedName("data")
  @Nullable
  public abstract HotelMicroReverseBean data();

  /**
   * Returns a new AutoValue_HotelMicroReverseInfo.GsonTypeAdapter, which omits null fields on
   * write.
   */
  public static TypeAdapter<HotelMicroReverseInfo> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroReverseInfo.GsonTypeAdapter(gson);
  }

}
