/*
 * Holds nine optional string fields describing a reversal result, including paid, consumed and
 * returned amounts. The matching adapter is AutoValue_HotelMicroReverseBean.GsonTypeAdapter.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroReverseBean {

  @SerializedName("orderPayMoney")
  @Nullable
  public abstract String orderPayMoney();

  @SerializedName("consumeMoney")
  @Nullable
  public abstract String consumeMoney();

  @SerializedName("backMoney")
  @Nullable
  public abstract String backMoney();

  @SerializedName("orderNo")
  @Nullable
  public abstract String orderNo();

  @SerializedName("dealNo")
  @Nullable
  public abstract String dealNo();

  @SerializedName("payTime")
  @Nullable
  public abstract String payTime();

  @SerializedName("payChannel")
  @Nullable
  public abstract String payChannel();

  /**
   * The key zhima_credit feeds the accessor zhimaredit. The adapter hardcodes the same key in both
   * write and read, so renaming it here alone would break the round trip.
   */
  @SerializedName("zhima_credit")
  @Nullable
  public abstract String zhimaredit();

  @SerializedName("ylQrcode")
  @Nullable
  public abstract String ylQrcode();

  /**
   * Returns a new AutoValue_HotelMicroReverseBean.GsonTypeAdapter for the given Gson on each call.
   */
  public static TypeAdapter<HotelMicroReverseBean> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroReverseBean.GsonTypeAdapter(gson);
  }

}
