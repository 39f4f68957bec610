/*
 * Holds a nullable order number and a nullable refund amount as an immutable text pair. Its JSON
 * keys are camelCase (orderNo, refundMoney), unlike the snake_case keys of the other entities.
 * equals and hashCode compare both strings exactly.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RefundMoneyData extends RefundMoneyData {

  private final String orderNo;
  private final String refundMoney;

  $AutoValue_RefundMoneyData(
      @Nullable String orderNo,
      @Nullable String refundMoney) {
    this.orderNo = orderNo;
    this.refundMoney = refundMoney;
  }

  /**
   * The key here is orderNo in camelCase, so input using order_no would not match this key.
   */
  @SerializedName("orderNo")
  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @SerializedName("refundMoney")
  @Nullable
  @Override
  public String refundMoney() {
    return refundMoney;
  }

  @Override
  public String toString() {
    return "RefundMoneyData{"
        + "orderNo=" + orderNo + ", "
        + "refundMoney=" + refundMoney
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RefundMoneyData) {
      RefundMoneyData that = (RefundMoneyData) o;
      // Both strings must match exactly, and a null matches only a null.
      return ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.refundMoney == null) ? (that.refundMoney() == null) : this.refundMoney.equals(that.refundMoney()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h goes 1 to 1000003 after the first multiply, and the second multiply
    // by 1000003 wraps in int arithmetic to -721379959, which is the final hash.
    int h = 1;
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (refundMoney == null) ? 0 : this.refundMoney.hashCode();
    return h;
  }

}
