/*
 * Pairs a coupon code with a deduction amount, both nullable strings fixed at construction, and
 * bases equals, hashCode and toString on those two values.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BusinessSxfPrintCouponInfo extends BusinessSxfPrintCouponInfo {

  private final String couponCode;

  private final String deductionAmount;

  $$AutoValue_BusinessSxfPrintCouponInfo(
      @Nullable String couponCode,
      @Nullable String deductionAmount) {
    this.couponCode = couponCode;
    this.deductionAmount = deductionAmount;
  }

  @SerializedName("couponCode")
  @Nullable
  @Override
  public String couponCode() {
    return couponCode;
  }

  @SerializedName("deductionAmount")
  @Nullable
  @Override
  public String deductionAmount() {
    return deductionAmount;
  }

  @Override
  public String toString() {
    return "BusinessSxfPrintCouponInfo{"
        + "couponCode=" + couponCode + ", "
        + "deductionAmount=" + deductionAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessSxfPrintCouponInfo) {
      BusinessSxfPrintCouponInfo that = (BusinessSxfPrintCouponInfo) o;
      // Equal only when both code and amount match as text, with a null matching only a null.
      return ((this.couponCode == null) ? (that.couponCode() == null) : this.couponCode.equals(that.couponCode()))
          && ((this.deductionAmount == null) ? (that.deductionAmount() == null) : this.deductionAmount.equals(that.deductionAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with both values null, h goes from 1 to 1000003, then 1000003 × 1000003 =
    // 1000006000009, which wraps in int to -721379959. Both XORs add 0, so -721379959 is the hash.
    int h = 1;
    h *= 1000003;
    h ^= (couponCode == null) ? 0 : this.couponCode.hashCode();
    h *= 1000003;
    h ^= (deductionAmount == null) ? 0 : this.deductionAmount.hashCode();
    return h;
  }

}
