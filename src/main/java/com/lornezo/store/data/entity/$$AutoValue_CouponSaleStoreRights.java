/*
 * Compares and hashes its two nullable names as a pair, level name first, so both must match for
 * equality.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a store right: member level name and right name.
 */
abstract class $$AutoValue_CouponSaleStoreRights extends CouponSaleStoreRights {

  private final String memLevelName;
  private final String rightName;

  $$AutoValue_CouponSaleStoreRights(
      @Nullable String memLevelName,
      @Nullable String rightName) {
    this.memLevelName = memLevelName;
    this.rightName = rightName;
  }

  @SerializedName("memLevelName")
  @Nullable
  @Override
  public String memLevelName() {
    return memLevelName;
  }

  @SerializedName("rightName")
  @Nullable
  @Override
  public String rightName() {
    return rightName;
  }

  @Override
  public String toString() {
    return "CouponSaleStoreRights{"
        + "memLevelName=" + memLevelName
        + ", rightName=" + rightName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponSaleStoreRights) {
      CouponSaleStoreRights that = (CouponSaleStoreRights) o;
      // Both names must match, each with null equal only to null; a match on one alone gives
      // false.
      return ((this.memLevelName == null) ? (that.memLevelName() == null) : this.memLevelName.equals(that.memLevelName()))
           && ((this.rightName == null) ? (that.rightName() == null) : this.rightName.equals(that.rightName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The multiply between the two XOR steps makes order count, so swapping the two names usually
    // gives a different hash. With both names null the result is 1000003 squared wrapped to int,
    // which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (memLevelName == null) ? 0 : memLevelName.hashCode();
    h *= 1000003;
    h ^= (rightName == null) ? 0 : rightName.hashCode();
    return h;
  }

}
