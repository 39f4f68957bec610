/*
 * Holds the four optional string fields of one order payload, each keyed in JSON by the same
 * camelCase name as its accessor.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroOrderBean {
  @SerializedName("orderId")
  @Nullable
  public abstract String orderId();

  @SerializedName("orderNo")
  @Nullable
  public abstract String orderNo();

  @SerializedName("orderPayMoney")
  @Nullable
  public abstract String orderPayMoney();

  @SerializedName("payChannel")
  @Nullable
  public abstract String payChannel();


  /**
   * Creates a fresh AutoValue_HotelMicroOrderBean.GsonTypeAdapter bound to the given Gson each
   * time it is called.
   */
  public static TypeAdapter<HotelMicroOrderBean> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroOrderBean.GsonTypeAdapter(gson);
  }

}
