/*
 * Holds six nullable text values for a refund, covering order, type, id, time, amount and channel,
 * as an immutable value keyed for JSON with snake_case names. No field is parsed, so the amount
 * and time stay as the text received. equals and hashCode compare every field by exact string in
 * declaration order, and the class is the data part of RefundInfo.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RefundData extends RefundData {

  /**
   * The fields are final and set once; type and payChannel are free text, not enums, so any string
   * is accepted.
   */
  private final String orderPayNo;
  private final String type;
  private final String refundId;
  private final String refundTime;
  private final String refundMoney;
  private final String payChannel;

  /**
   * Each argument may be null and is stored as given, with no defaulting.
   */
  $AutoValue_RefundData(
      @Nullable String orderPayNo,
      @Nullable String type,
      @Nullable String refundId,
      @Nullable String refundTime,
      @Nullable String refundMoney,
      @Nullable String payChannel) {
    this.orderPayNo = orderPayNo;
    this.type = type;
    this.refundId = refundId;
    this.refundTime = refundTime;
    this.refundMoney = refundMoney;
    this.payChannel = payChannel;
  }

  @SerializedName("order_pay_no")
  @Nullable
  @Override
  public String orderPayNo() {
    return orderPayNo;
  }

  @SerializedName("type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  @SerializedName("refund_id")
  @Nullable
  @Override
  public String refundId() {
    return refundId;
  }

  @SerializedName("refund_time")
  @Nullable
  @Override
  public String refundTime() {
    return refundTime;
  }

  /**
   * The amount is kept as text, so callers must parse it before doing any arithmetic or comparing
   * magnitudes.
   */
  @SerializedName("refund_money")
  @Nullable
  @Override
  public String refundMoney() {
    return refundMoney;
  }

  @SerializedName("pay_channel")
  @Nullable
  @Override
  public String payChannel() {
    return payChannel;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and null values appear as null.
    return "RefundData{"
        + "orderPayNo=" + orderPayNo + ", "
        + "type=" + type + ", "
        + "refundId=" + refundId + ", "
        + "refundTime=" + refundTime + ", "
        + "refundMoney=" + refundMoney + ", "
        + "payChannel=" + payChannel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RefundData implementation can match, and a null argument yields false.
    if (o instanceof RefundData) {
      RefundData that = (RefundData) o;
      // Exact text comparison means refundMoney 5 and 5.00 are unequal, and a difference in any
      // single field, type included, makes the whole result false.
      return ((this.orderPayNo == null) ? (that.orderPayNo() == null) : this.orderPayNo.equals(that.orderPayNo()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.refundId == null) ? (that.refundId() == null) : this.refundId.equals(that.refundId()))
           && ((this.refundTime == null) ? (that.refundTime() == null) : this.refundTime.equals(that.refundTime()))
           && ((this.refundMoney == null) ? (that.refundMoney() == null) : this.refundMoney.equals(that.refundMoney()))
           && ((this.payChannel == null) ? (that.payChannel() == null) : this.payChannel.equals(that.payChannel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded from orderPayNo through payChannel, each step multiplying by 1000003
    // before XORing in the field hash, with null as 0. Overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= (orderPayNo == null) ? 0 : this.orderPayNo.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (refundId == null) ? 0 : this.refundId.hashCode();
    h *= 1000003;
    h ^= (refundTime == null) ? 0 : this.refundTime.hashCode();
    h *= 1000003;
    h ^= (refundMoney == null) ? 0 : this.refundMoney.hashCode();
    h *= 1000003;
    h ^= (payChannel == null) ? 0 : this.payChannel.hashCode();
    return h;
  }

}
