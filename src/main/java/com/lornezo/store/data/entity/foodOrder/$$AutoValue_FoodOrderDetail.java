package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other fields, failedCoupon is required. Construction rejects null for it, so equals
 * and hashCode skip the null guard for it.
 */
abstract class $$AutoValue_FoodOrderDetail extends FoodOrderDetail {

  private final String transactionID;
  private final String money;
  private final String successCoupon;
  private final String type;
  private final String failedCoupon;

  $$AutoValue_FoodOrderDetail(
      @Nullable String transactionID,
      @Nullable String money,
      @Nullable String successCoupon,
      @Nullable String type,
      String failedCoupon) {
    this.transactionID = transactionID;
    this.money = money;
    this.successCoupon = successCoupon;
    this.type = type;
    // Throws at creation, so a null failedCoupon shows up here rather than later as a
    // NullPointerException in equals, hashCode or a caller.
    if (failedCoupon == null) {
      throw new NullPointerException("Null failedCoupon");
    }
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
    if (o instanceof FoodOrderDetail) {
      FoodOrderDetail that = (FoodOrderDetail) o;
      // failedCoupon is compared without a null guard because the constructor already rejected
      // null.
      return ((this.transactionID == null) ? (that.transactionID() == null) : this.transactionID.equals(that.transactionID()))
           && ((this.money == null) ? (that.money() == null) : this.money.equals(that.money()))
           && ((this.successCoupon == null) ? (that.successCoupon() == null) : this.successCoupon.equals(that.successCoupon()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && this.failedCoupon.equals(that.failedCoupon());
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    // No null guard is needed here, since the constructor rejects a null failedCoupon.
    h ^= this.failedCoupon.hashCode();
    return h;
  }

}
