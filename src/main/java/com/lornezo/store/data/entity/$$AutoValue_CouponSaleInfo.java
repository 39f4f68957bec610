/*
 * Gathers a coupon sale into one immutable value: an order and its orderSub, product lists,
 * storeRights and rightList, userCoupon and orderProduct, memLevelName, userMobile, comeTime,
 * couponType and specInfo entries. All twelve properties are optional, and each is exposed through
 * an accessor carrying its JSON key. equals, hashCode and toString walk the twelve in the same
 * fixed order. For nested values they delegate to those types' own equals, hashCode and toString.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_CouponSaleInfo extends CouponSaleInfo {

  /**
   * Nested values and lists are stored as the references passed in; the constructor makes no copy,
   * so later changes to a caller's list show through opList(), storeRights(), rightList() and
   * specInfo().
   */
  private final CouponSaleOrderSub orderSub;
  private final OrderRecordBean order;
  private final List<CouponSaleProduct> opList;
  private final String memLevelName;
  private final List<CouponSaleStoreRights> storeRights;
  private final List<CouponSaleRightList> rightList;
  /**
   * userCoupon and orderProduct share the CouponSaleProduct type with the elements of opList, so
   * the same product shape appears both singly and in a list.
   */
  private final CouponSaleProduct userCoupon;
  private final CouponSaleProduct orderProduct;
  private final String userMobile;
  private final String comeTime;
  private final String couponType;
  /**
   * Elements are the SpecInfo type from the batchtiket package, unlike the other nested types,
   * which sit in this package.
   */
  private final List<SpecInfo> specInfo;

  $$AutoValue_CouponSaleInfo(
      @Nullable CouponSaleOrderSub orderSub,
      @Nullable OrderRecordBean order,
      @Nullable List<CouponSaleProduct> opList,
      @Nullable String memLevelName,
      @Nullable List<CouponSaleStoreRights> storeRights,
      @Nullable List<CouponSaleRightList> rightList,
      @Nullable CouponSaleProduct userCoupon,
      @Nullable CouponSaleProduct orderProduct,
      @Nullable String userMobile,
      @Nullable String comeTime,
      @Nullable String couponType,
      @Nullable List<SpecInfo> specInfo) {
    // Nothing is validated, so any property may be null, and callers must check before
    // dereferencing an accessor's result.
    this.orderSub = orderSub;
    this.order = order;
    this.opList = opList;
    this.memLevelName = memLevelName;
    this.storeRights = storeRights;
    this.rightList = rightList;
    this.userCoupon = userCoupon;
    this.orderProduct = orderProduct;
    this.userMobile = userMobile;
    this.comeTime = comeTime;
    this.couponType = couponType;
    this.specInfo = specInfo;
  }

  @SerializedName("orderSub")
  @Nullable
  @Override public CouponSaleOrderSub orderSub() {
    return orderSub;
  }

  @SerializedName("order")
  @Nullable
  @Override public OrderRecordBean order() {
    return order;
  }

  @SerializedName("opList")
  @Nullable
  @Override public List<CouponSaleProduct> opList() {
    return opList;
  }

  @SerializedName("memLevelName")
  @Nullable
  @Override public String memLevelName() {
    return memLevelName;
  }

  @SerializedName("storeRights")
  @Nullable
  @Override public List<CouponSaleStoreRights> storeRights() {
    return storeRights;
  }

  @SerializedName("rightList")
  @Nullable
  @Override public List<CouponSaleRightList> rightList() {
    return rightList;
  }

  @SerializedName("userCoupon")
  @Nullable
  @Override public CouponSaleProduct userCoupon() {
    return userCoupon;
  }

  @SerializedName("orderProduct")
  @Nullable
  @Override public CouponSaleProduct orderProduct() {
    return orderProduct;
  }

  @SerializedName("userMobile")
  @Nullable
  @Override public String userMobile() {
    return userMobile;
  }

  @SerializedName("comeTime")
  @Nullable
  @Override public String comeTime() {
    return comeTime;
  }

  @SerializedName("couponType")
  @Nullable
  @Override public String couponType() {
    return couponType;
  }

  @SerializedName("specInfo")
  @Nullable
  @Override public List<SpecInfo> specInfo() {
    return specInfo;
  }

  /**
   * Each property is rendered by string concatenation, so a null prints as null, and nested
   * objects and lists use their own toString.
   */
  @Override
  public String toString() {
    return "CouponSaleInfo{"
        + "orderSub=" + orderSub + ", "
        + "order=" + order + ", "
        + "opList=" + opList + ", "
        + "memLevelName=" + memLevelName + ", "
        + "storeRights=" + storeRights + ", "
        + "rightList=" + rightList + ", "
        + "userCoupon=" + userCoupon + ", "
        + "orderProduct=" + orderProduct + ", "
        + "userMobile=" + userMobile + ", "
        + "comeTime=" + comeTime + ", "
        + "couponType=" + couponType + ", "
        + "specInfo=" + specInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouponSaleInfo) {
      CouponSaleInfo that = (CouponSaleInfo) o;
      // Lists compare with List.equals, element by element in order, so the same products in a
      // different order are unequal; nested objects depend on their own equals.
      return ((this.orderSub == null) ? (that.orderSub() == null) : this.orderSub.equals(that.orderSub()))
           && ((this.order == null) ? (that.order() == null) : this.order.equals(that.order()))
           && ((this.opList == null) ? (that.opList() == null) : this.opList.equals(that.opList()))
           && ((this.memLevelName == null) ? (that.memLevelName() == null) : this.memLevelName.equals(that.memLevelName()))
           && ((this.storeRights == null) ? (that.storeRights() == null) : this.storeRights.equals(that.storeRights()))
           && ((this.rightList == null) ? (that.rightList() == null) : this.rightList.equals(that.rightList()))
           && ((this.userCoupon == null) ? (that.userCoupon() == null) : this.userCoupon.equals(that.userCoupon()))
           && ((this.orderProduct == null) ? (that.orderProduct() == null) : this.orderProduct.equals(that.orderProduct()))
           && ((this.userMobile == null) ? (that.userMobile() == null) : this.userMobile.equals(that.userMobile()))
           && ((this.comeTime == null) ? (that.comeTime() == null) : this.comeTime.equals(that.comeTime()))
           && ((this.couponType == null) ? (that.couponType() == null) : this.couponType.equals(that.couponType()))
           && ((this.specInfo == null) ? (that.specInfo() == null) : this.specInfo.equals(that.specInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The twelve properties fold in the fixed declaration order; reordering these steps would
    // change every hash even though equals would stay the same.
    h ^= (orderSub == null) ? 0 : this.orderSub.hashCode();
    h *= 1000003;
    h ^= (order == null) ? 0 : this.order.hashCode();
    h *= 1000003;
    h ^= (opList == null) ? 0 : this.opList.hashCode();
    h *= 1000003;
    h ^= (memLevelName == null) ? 0 : this.memLevelName.hashCode();
    h *= 1000003;
    h ^= (storeRights == null) ? 0 : this.storeRights.hashCode();
    h *= 1000003;
    h ^= (rightList == null) ? 0 : this.rightList.hashCode();
    h *= 1000003;
    h ^= (userCoupon == null) ? 0 : this.userCoupon.hashCode();
    h *= 1000003;
    h ^= (orderProduct == null) ? 0 : this.orderProduct.hashCode();
    h *= 1000003;
    h ^= (userMobile == null) ? 0 : this.userMobile.hashCode();
    h *= 1000003;
    h ^= (comeTime == null) ? 0 : this.comeTime.hashCode();
    h *= 1000003;
    h ^= (couponType == null) ? 0 : this.couponType.hashCode();
    h *= 1000003;
    h ^= (specInfo == null) ? 0 : this.specInfo.hashCode();
    return h;
  }

}
