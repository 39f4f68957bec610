/*
 * Holds the three nullable strings of a line order, an expiry time, a QR code and an order id, as
 * an immutable value. It implements the accessors declared by CreateLineOrderBean, and its equals
 * and hashCode compare and combine all three fields.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CreateLineOrderBean extends CreateLineOrderBean {
  private final String expireTime;
  private final String orderQrcode;
  private final String orderId;

  $AutoValue_CreateLineOrderBean(
      @Nullable String expireTime,
      @Nullable String orderQrcode,
      @Nullable String orderId) {
    this.expireTime = expireTime;
    this.orderQrcode = orderQrcode;
    this.orderId = orderId;
  }

  @SerializedName("expireTime")
  @Nullable
  @Override public String expireTime() {
    return expireTime;
  }

  @SerializedName("orderQrcode")
  @Nullable
  @Override public String orderQrcode() {
    return orderQrcode;
  }

  @SerializedName("orderId")
  @Nullable
  @Override public String orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "CreateLineOrderBean{"
        + "expireTime=" + expireTime
        + ", orderQrcode=" + orderQrcode
        + ", orderId=" + orderId
        + "}";
  }

  /**
   * Compares through the other object's accessors, so any CreateLineOrderBean with equal fields
   * matches. Null on both sides counts as equal, and a null argument fails the instanceof check
   * and gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateLineOrderBean) {
      CreateLineOrderBean that = (CreateLineOrderBean) o;
      return ((this.expireTime == null) ? (that.expireTime() == null) : this.expireTime.equals(that.expireTime()))
           && ((this.orderQrcode == null) ? (that.orderQrcode() == null) : this.orderQrcode.equals(that.orderQrcode()))
           && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()));
    }
    return false;
  }

  /**
   * Each field hash is XORed in, and the running value is multiplied by 1000003 before the next
   * field, with silent int overflow. Because of the multiply, which field holds a value matters: a
   * value in expireTime and the same value in orderId usually give different hashes.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (expireTime == null) ? 0 : this.expireTime.hashCode();
    h *= 1000003;
    h ^= (orderQrcode == null) ? 0 : this.orderQrcode.hashCode();
    h *= 1000003;
    h ^= (orderId == null) ? 0 : this.orderId.hashCode();
    return h;
  }
}
