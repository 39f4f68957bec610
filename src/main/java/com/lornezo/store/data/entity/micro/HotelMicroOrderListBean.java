/*
 * Describes one order-list row. It carries the snake_case fields of HotelMicroListBean plus
 * data_type, type, zhima_credit, transaction_id, store_name and three camelCase keys, and every
 * value is an optional string.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelMicroOrderListBean {

  @SerializedName("data_type")
  @Nullable
  public abstract String dataType();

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

  @SerializedName("type")
  @Nullable
  public abstract String type();

  /**
   * Uses the same zhima_credit key as HotelMicroPayBean and HotelMicroReverseBean, though the
   * accessor names differ between the three classes.
   */
  @SerializedName("zhima_credit")
  @Nullable
  public abstract String zhimaCredit();

  @SerializedName("transaction_id")
  @Nullable
  public abstract String transactionId();

  @SerializedName("payChannel")
  @Nullable
  public abstract String payChannel();

  @SerializedName("backMoney")
  @Nullable
  public abstract String backMoney();

  @SerializedName("store_name")
  @Nullable
  public abstract String storeName();

  @SerializedName("ylQrcode")
  @Nullable
  public abstract String ylQrcode();


  /**
   * Builds a new AutoValue_HotelMicroOrderListBean.GsonTypeAdapter for the given Gson on each
   * call.
   */
  public static TypeAdapter<HotelMicroOrderListBean>typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroOrderListBean.GsonTypeAdapter(gson);
  }
}
