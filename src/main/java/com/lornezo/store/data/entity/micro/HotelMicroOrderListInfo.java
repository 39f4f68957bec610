/*
 * Response envelope made of code, message, version and timestamp strings around one
 * HotelMicroOrderListData page.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroOrderListInfo {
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
   * Nullable, so a response without a page yields null here and callers must check it before
   * reading the list.
   */
  @SerializedName("data")
  @Nullable
  public abstract HotelMicroOrderListData data();

  /**
   * Returns a new AutoValue_HotelMicroOrderListInfo.GsonTypeAdapter for the given Gson each call.
   */
  public static TypeAdapter<HotelMicroOrderListInfo> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroOrderListInfo.GsonTypeAdapter(gson);
  }
}
