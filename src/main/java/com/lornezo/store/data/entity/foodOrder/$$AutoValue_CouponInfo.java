/*
 * Value holder for one coupon: four nullable strings fixed at construction and read through
 * accessors tied to snake_case JSON names. Equality, hashing and printing all work field by field.
 * Being abstract, it is instantiated only through a subclass that passes all four values to the
 * package-private constructor.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CouponInfo extends CouponInfo {

  private final String couponType;
  private final String couponCode;
  private final String productName;
  private final String consumeStatus;

  /**
   * Stores each argument as given; null is accepted for every field and nothing is checked or
   * converted.
   */
  $$AutoValue_CouponInfo(
      @Nullable String couponType,
      @Nullable String couponCode,
      @Nullable String productName,
      @Nullable String consumeStatus) {
    this.couponType = couponType;
    this.couponCode = couponCode;
    this.productName = productName;
    this.consumeStatus = consumeStatus;
  }

  @SerializedName("coupon_type")
  @Nullable
  @Override
  public String couponType() {
    return couponType;
  }

  @SerializedName("coupon_code")
  @Nullable
  @Override
  public String couponCode() {
    return couponCode;
  }

  @SerializedName("product_name")
  @Nullable
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName("consume_status")
  @Nullable
  @Override
  public String consumeStatus() {
    return consumeStatus;
  }

  @Override
  public String toString() {
    return "CouponInfo{"
        + "couponType=" + couponType + ", "
        + "couponCode=" + couponCode + ", "
        + "productName=" + productName + ", "
        + "consumeStatus=" + consumeStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CouponInfo and reads it through its accessors, so two instances with the same
    // four values are equal whatever their concrete class.
    if (o instanceof CouponInfo) {
      CouponInfo that = (CouponInfo) o;
      return ((this.couponType == null) ? (that.couponType() == null) : this.couponType.equals(that.couponType()))
           && ((this.couponCode == null) ? (that.couponCode() == null) : this.couponCode.equals(that.couponCode()))
           && ((this.productName == null) ? (that.productName() == null) : this.productName.equals(that.productName()))
           && ((this.consumeStatus == null) ? (that.consumeStatus() == null) : this.consumeStatus.equals(that.consumeStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in a fixed order, with each null counting as 0; with couponType null the
    // first step gives 1 * 1000003 ^ 0 = 1000003. Equal field values give equal hashes here, which
    // keeps this consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (couponType == null) ? 0 : this.couponType.hashCode();
    h *= 1000003;
    h ^= (couponCode == null) ? 0 : this.couponCode.hashCode();
    h *= 1000003;
    h ^= (productName == null) ? 0 : this.productName.hashCode();
    h *= 1000003;
    h ^= (consumeStatus == null) ? 0 : this.consumeStatus.hashCode();
    return h;
  }

}
