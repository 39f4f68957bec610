/*
 * Keeps a sub-order as an immutable value made of a CouponSaleProduct list, a CouponSaleRightList
 * list and a nullable mark1 string, each mapped to a JSON key of the same name. The two lists use
 * the same element types as the matching lists in CouponSaleInfo. Equality, hashing and toString
 * cover all three properties.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_CouponSaleOrderSub extends CouponSaleOrderSub {

  private final List<CouponSaleProduct> opList;
  private final List<CouponSaleRightList> rightList;
  private final String mark1;

  $$AutoValue_CouponSaleOrderSub(
      @Nullable List<CouponSaleProduct> opList,
      @Nullable List<CouponSaleRightList> rightList,
      @Nullable String mark1) {
    // The lists are kept as given rather than copied, so a caller that mutates one after
    // construction also changes what this value reports and its hash.
    this.opList = opList;
    this.rightList = rightList;
    this.mark1 = mark1;
  }

  @SerializedName("opList")
  @Nullable
  @Override public List<CouponSaleProduct> opList() {
    return opList;
  }

  @SerializedName("rightList")
  @Nullable
  @Override public List<CouponSaleRightList> rightList() {
    return rightList;
  }

  @SerializedName("mark1")
  @Nullable
  @Override public String mark1() {
    return mark1;
  }

  @Override
  public String toString() {
    return "CouponSaleOrderSub{"
        + "opList=" + opList + ", "
        + "rightList=" + rightList + ", "
        + "mark1=" + mark1
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponSaleOrderSub) {
      CouponSaleOrderSub that = (CouponSaleOrderSub) o;
      // An empty list equals only another empty list, never null, because the null check runs
      // first and List.equals decides the rest.
      return ((this.opList == null) ? (that.opList() == null) : this.opList.equals(that.opList()))
           && ((this.rightList == null) ? (that.rightList() == null) : this.rightList.equals(that.rightList()))
           && ((this.mark1 == null) ? (that.mark1() == null) : this.mark1.equals(that.mark1()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (opList == null) ? 0 : this.opList.hashCode();
    h *= 1000003;
    h ^= (rightList == null) ? 0 : this.rightList.hashCode();
    h *= 1000003;
    h ^= (mark1 == null) ? 0 : this.mark1.hashCode();
    return h;
  }

}
