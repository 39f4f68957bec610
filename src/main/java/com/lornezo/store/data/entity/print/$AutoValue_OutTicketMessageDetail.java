/*
 * Holds six nullable text values for one detail line as an immutable value, read back through
 * accessors mapped to snake_case JSON keys. Even the money and timestamp values are kept as plain
 * strings, so nothing is parsed or checked. equals and hashCode compare the exact text, and the
 * class is both the element type of OutTicketMessage's detail list and part of that list's
 * equality.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OutTicketMessageDetail extends OutTicketMessageDetail {

  /**
   * All six fields are final Strings. The money fields are not numbers, so any arithmetic on them
   * must parse the text first.
   */
  private final String thingZh;
  private final String orderPayNumber;
  private final String orderPayCreatedAt;
  private final String orderPayMoney;
  private final String orderPayDeviceNum;
  private final String orderDepositPayMoney;

  /**
   * Each argument may be null and is stored without trimming, parsing or validation.
   */
  $AutoValue_OutTicketMessageDetail(
      @Nullable String thingZh,
      @Nullable String orderPayNumber,
      @Nullable String orderPayCreatedAt,
      @Nullable String orderPayMoney,
      @Nullable String orderPayDeviceNum,
      @Nullable String orderDepositPayMoney) {
    this.thingZh = thingZh;
    this.orderPayNumber = orderPayNumber;
    this.orderPayCreatedAt = orderPayCreatedAt;
    this.orderPayMoney = orderPayMoney;
    this.orderPayDeviceNum = orderPayDeviceNum;
    this.orderDepositPayMoney = orderDepositPayMoney;
  }

  @SerializedName("thing_zh")
  @Nullable
  @Override
  public String thingZh() {
    return thingZh;
  }

  @SerializedName("order_pay_number")
  @Nullable
  @Override
  public String orderPayNumber() {
    return orderPayNumber;
  }

  /**
   * The created-at value stays as raw text, so its format is whatever the JSON provided.
   */
  @SerializedName("order_pay_created_at")
  @Nullable
  @Override
  public String orderPayCreatedAt() {
    return orderPayCreatedAt;
  }

  /**
   * The amount stays as text, so a value such as 12.50 is kept exactly as written, including
   * trailing zeros.
   */
  @SerializedName("order_pay_money")
  @Nullable
  @Override
  public String orderPayMoney() {
    return orderPayMoney;
  }

  @SerializedName("order_pay_device_num")
  @Nullable
  @Override
  public String orderPayDeviceNum() {
    return orderPayDeviceNum;
  }

  @SerializedName("order_deposit_pay_money")
  @Nullable
  @Override
  public String orderDepositPayMoney() {
    return orderDepositPayMoney;
  }

  @Override
  public String toString() {
    // Output follows declaration order, and null fields print as null, e.g. orderPayMoney=null.
    return "OutTicketMessageDetail{"
        + "thingZh=" + thingZh + ", "
        + "orderPayNumber=" + orderPayNumber + ", "
        + "orderPayCreatedAt=" + orderPayCreatedAt + ", "
        + "orderPayMoney=" + orderPayMoney + ", "
        + "orderPayDeviceNum=" + orderPayDeviceNum + ", "
        + "orderDepositPayMoney=" + orderDepositPayMoney
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutTicketMessageDetail) {
      OutTicketMessageDetail that = (OutTicketMessageDetail) o;
      // Comparison is by exact string, so an orderPayMoney of 1.0 and one of 1.00 make two details
      // unequal even though the amounts are the same.
      return ((this.thingZh == null) ? (that.thingZh() == null) : this.thingZh.equals(that.thingZh()))
           && ((this.orderPayNumber == null) ? (that.orderPayNumber() == null) : this.orderPayNumber.equals(that.orderPayNumber()))
           && ((this.orderPayCreatedAt == null) ? (that.orderPayCreatedAt() == null) : this.orderPayCreatedAt.equals(that.orderPayCreatedAt()))
           && ((this.orderPayMoney == null) ? (that.orderPayMoney() == null) : this.orderPayMoney.equals(that.orderPayMoney()))
           && ((this.orderPayDeviceNum == null) ? (that.orderPayDeviceNum() == null) : this.orderPayDeviceNum.equals(that.orderPayDeviceNum()))
           && ((this.orderDepositPayMoney == null) ? (that.orderDepositPayMoney() == null) : this.orderDepositPayMoney.equals(that.orderDepositPayMoney()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiply by 1000003 then XOR, in declaration order, with null as 0. The hash
    // is therefore also text-exact, so 1.0 and 1.00 usually hash differently, which stays
    // consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (thingZh == null) ? 0 : this.thingZh.hashCode();
    h *= 1000003;
    h ^= (orderPayNumber == null) ? 0 : this.orderPayNumber.hashCode();
    h *= 1000003;
    h ^= (orderPayCreatedAt == null) ? 0 : this.orderPayCreatedAt.hashCode();
    h *= 1000003;
    h ^= (orderPayMoney == null) ? 0 : this.orderPayMoney.hashCode();
    h *= 1000003;
    h ^= (orderPayDeviceNum == null) ? 0 : this.orderPayDeviceNum.hashCode();
    h *= 1000003;
    h ^= (orderDepositPayMoney == null) ? 0 : this.orderDepositPayMoney.hashCode();
    return h;
  }

}
