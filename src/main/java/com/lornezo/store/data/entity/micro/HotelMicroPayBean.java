/*
 * Holds the optional string fields of a payment result: amount, time, deal and order numbers,
 * channel and two more. All keys are camelCase except zhima_credit.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroPayBean {

  @SerializedName("money")
  @Nullable
  public abstract String money();

  @SerializedName("payTime")
  @Nullable
  public abstract String payTime();

  @SerializedName("dealNo")
  @Nullable
  public abstract String dealNo();

  @SerializedName("orderNo")
  @Nullable
  public abstract String orderNo();

  @SerializedName("payChannel")
  @Nullable
  public abstract String payChannel();

  /**
   * Same JSON key as the zhimaredit accessor of HotelMicroReverseBean. The accessor name is
   * zhimaCredit here.
   */
  @SerializedName("zhima_credit")
  @Nullable
  public abstract String zhimaCredit();

  @SerializedName("ylQrcode")
  @Nullable
  public abstract String ylQrcode();

  /**
   * Returns a new AutoValue_HotelMicroPayBean.GsonTypeAdapter bound to the given Gson each call.
   */
  public static TypeAdapter<HotelMicroPayBean> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroPayBean.GsonTypeAdapter(gson);
  }

}
