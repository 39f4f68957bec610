/*
 * Value holder for one food order detail record: five nullable strings covering a transaction ID,
 * an amount, a type and two coupon entries, read through accessors keyed to snake_case JSON names.
 * equals, hashCode and toString all work field by field. A subclass supplies the values through
 * the package-private constructor.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FoodOrderDetail extends FoodOrderDetail {

  private final String transactionID;
  private final String money;
  private final String successCoupon;
  private final String type;
  private final String failedCoupon;

  /**
   * Keeps the five arguments exactly as passed, nulls included, with no checks or conversion.
   */
  $$AutoValue_FoodOrderDetail(
      @Nullable String transactionID,
      @Nullable String money,
      @Nullable String successCoupon,
      @Nullable String type,
      @Nullable String failedCoupon) {
    this.transactionID = transactionID;
    this.money = money;
    this.successCoupon = successCoupon;
    this.type = type;
    this.failedCoupon = failedCoupon;
  }

  @SerializedName("transaction_id")
  @Nullable
  @Override
  public String transactionID() {
    return transactionID;
  }

  @SerializedName("money")
  @Nullable
  @Override
  public String money() {
    return money;
  }

  @SerializedName("success_coupon")
  @Nullable
  @Override
  public String successCoupon() {
    return successCoupon;
  }

  @SerializedName("type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  @SerializedName("failed_coupon")
  @Nullable
  @Override
  public String failedCoupon() {
    return failedCoupon;
  }

  @Override
  public String toString() {
    return "FoodOrderDetail{"
        + "transactionID=" + transactionID + ", "
        + "money=" + money + ", "
        + "successCoupon=" + successCoupon + ", "
        + "type=" + type + ", "
        + "failedCoupon=" + failedCoupon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FoodOrderDetail matches when its accessors return equal values, whatever its concrete
    // class.
    if (o instanceof FoodOrderDetail) {
      FoodOrderDetail that = (FoodOrderDetail) o;
      // Each field is compared null-safely as text, so a money of "10.0" does not equal "10.00"
      // even though the numbers agree. Fields are checked in order, and the first mismatch ends
      // the test.
      return ((this.transactionID == null) ? (that.transactionID() == null) : this.transactionID.equals(that.transactionID()))
           && ((this.money == null) ? (that.money() == null) : this.money.equals(that.money()))
           && ((this.successCoupon == null) ? (that.successCoupon() == null) : this.successCoupon.equals(that.successCoupon()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.failedCoupon == null) ? (that.failedCoupon() == null) : this.failedCoupon.equals(that.failedCoupon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, or
    // 0 for null. With transactionID null, the first step leaves 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (transactionID == null) ? 0 : this.transactionID.hashCode();
    h *= 1000003;
    h ^= (money == null) ? 0 : this.money.hashCode();
    h *= 1000003;
    h ^= (successCoupon == null) ? 0 : this.successCoupon.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (failedCoupon == null) ? 0 : this.failedCoupon.hashCode();
    return h;
  }

}
