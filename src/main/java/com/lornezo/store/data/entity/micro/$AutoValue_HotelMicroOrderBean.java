/*
 * Holds four nullable String properties of a HotelMicroOrderBean: orderId, orderNo, orderPayMoney
 * and payChannel. They are fixed in the constructor and read through overriding accessors whose
 * @SerializedName keys match the accessor names exactly. equals, hashCode and toString all draw on
 * those four values.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroOrderBean extends HotelMicroOrderBean {

  private final String orderId;
  private final String orderNo;
  private final String orderPayMoney;
  private final String payChannel;

  /**
   * Each argument is stored as given, null included, with no validation or trimming.
   */
  $AutoValue_HotelMicroOrderBean(
        @Nullable String orderId,
        @Nullable String orderNo,
        @Nullable String orderPayMoney,
        @Nullable String payChannel) {
    this.orderId = orderId;
    this.orderNo = orderNo;
    this.orderPayMoney = orderPayMoney;
    this.payChannel = payChannel;
  }

  @SerializedName("orderId")
  @Nullable
  @Override
  public String orderId() {
    return orderId;
  }

  @SerializedName("orderNo")
  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @SerializedName("orderPayMoney")
  @Nullable
  @Override
  public String orderPayMoney() {
    return orderPayMoney;
  }

  @SerializedName("payChannel")
  @Nullable
  @Override
  public String payChannel() {
    return payChannel;
  }

  @Override
  public String toString() {
    return "HotelMicroOrderBean{"
        + "orderId=" + orderId + ", "
        + "orderNo=" + orderNo + ", "
        + "orderPayMoney=" + orderPayMoney + ", "
        + "payChannel=" + payChannel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HotelMicroOrderBean qualifies, and its values are read through its accessors; two nulls
    // match, but a null against a non-null does not.
    if (o instanceof HotelMicroOrderBean) {
      HotelMicroOrderBean that = (HotelMicroOrderBean) o;
      return ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.orderPayMoney == null) ? (that.orderPayMoney() == null) : this.orderPayMoney.equals(that.orderPayMoney()))
           && ((this.payChannel == null) ? (that.payChannel() == null) : this.payChannel.equals(that.payChannel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h is multiplied by 1000003 before each XOR, so position matters: swapping the orderId and
    // orderNo values gives a different result. A null value XORs in 0.
    int h = 1;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : orderId.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : orderNo.hashCode();
    h *= 1000003;
    h ^= (orderPayMoney == null) ? 0 : orderPayMoney.hashCode();
    h *= 1000003;
    h ^= (payChannel == null) ? 0 : payChannel.hashCode();
    return h;
  }

}
