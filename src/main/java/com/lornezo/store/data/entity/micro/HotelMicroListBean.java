/*
 * Describes one record of operator and order payment details. Each field is an optional string
 * read from the snake_case JSON key given by its @SerializedName.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroListBean {


  @SerializedName("id")
  @Nullable
  public abstract String id();

  @SerializedName("operator_id")
  @Nullable
  public abstract String operatorId();

  @SerializedName("operator_name")
  @Nullable
  public abstract String operatorName();

  @SerializedName("operator_time")
  @Nullable
  public abstract String operatorTime();

  @SerializedName("order_consume_money")
  @Nullable
  public abstract String orderConsumeMoney();

  @SerializedName("order_pay_no")
  @Nullable
  public abstract String orderPayNo();

  @SerializedName("order_pay_status")
  @Nullable
  public abstract String orderPayStatus();

  @SerializedName("order_pay_text")
  @Nullable
  public abstract String orderPayText();

  @SerializedName("order_receive_money")
  @Nullable
  public abstract String orderReceiveMoney();

  /**
   * Returns a new AutoValue_HotelMicroListBean.GsonTypeAdapter bound to the given Gson on each
   * call.
   */
  public static TypeAdapter<HotelMicroListBean> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroListBean.GsonTypeAdapter(gson);
  }
}
