/*
 * Compares and hashes a single nullable right name, so two instances are equal exactly when their
 * names are.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the right name of a coupon sale's right list entry.
 */
abstract class $$AutoValue_CouponSaleRightList extends CouponSaleRightList {

  private final String rightName;

  $$AutoValue_CouponSaleRightList(
      @Nullable String rightName) {
    this.rightName = rightName;
  }

  @SerializedName("rightName")
  @Nullable
  @Override
  public String rightName() {
    return rightName;
  }

  @Override
  public String toString() {
    return "CouponSaleRightList{"
        + "rightName=" + rightName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponSaleRightList) {
      CouponSaleRightList that = (CouponSaleRightList) o;
      // Two null names are equal; a null name never equals a non-null one.
      return ((this.rightName == null) ? (that.rightName() == null) : this.rightName.equals(that.rightName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With rightName null the result is 1 times 1000003 XOR 0, which is 1000003; otherwise that
    // product is XORed with the name's hash.
    int h = 1;
    h *= 1000003;
    h ^= (rightName == null) ? 0 : rightName.hashCode();
    return h;
  }

}
