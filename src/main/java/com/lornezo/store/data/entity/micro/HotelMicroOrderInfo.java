/*
 * Wraps a HotelMicroOrderBean in the code, message, version and timestamp envelope also used by
 * HotelMicroPayInfo and HotelMicroReverseInfo.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroOrderInfo {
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

  @SerializedName("data")
  @Nullable
  public abstract HotelMicroOrderBean data();


  /**
   * Returns a new AutoValue_HotelMicroOrderInfo.GsonTypeAdapter for the given Gson on every call.
   */
  public static TypeAdapter<HotelMicroOrderInfo> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroOrderInfo.GsonTypeAdapter(gson);
  }
}
