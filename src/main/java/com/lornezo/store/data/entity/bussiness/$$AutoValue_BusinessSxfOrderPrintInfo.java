/*
 * Holds an order's values as twelve nullable strings, two nullable lists (goods lines and coupon
 * entries) and a nullable user object, all fixed in the constructor and returned unchanged by
 * accessors annotated with their JSON keys. The goods list reuses the order-detail goods type and
 * the coupon list uses the coupon type. equals, hashCode and toString therefore reach into those
 * types' own methods, and into the user object's. All three methods visit the fifteen properties
 * in the same order.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Print counts such as saleTicketPrintCount and amounts such as couponAmount are strings.
 * Arithmetic needs them parsed first, and equality here is textual.
 */
abstract class $$AutoValue_BusinessSxfOrderPrintInfo extends BusinessSxfOrderPrintInfo {

  private final String id;

  private final String payTime;

  private final String refundTime;

  private final String saleTicketPrintCount;

  private final String refundTicketPrintCount;

  private final String discountAmount;

  private final String resourceCount;

  private final String orderAmount;

  private final String payAmount;

  private final String couponAmount;

  private final String status;

  /**
   * Like printCouponList, this list is kept by reference as passed in. Changes the caller makes to
   * it later show through the accessor, equals and hashCode.
   */
  private final List<BusinessSxfOrderDetailGoodInfo> goods;

  private final List<BusinessSxfPrintCouponInfo> printCouponList;

  /**
   * Takes part in equals, hashCode and toString through its own equals, hashCode and toString. A
   * null value compares equal only to null and hashes as 0.
   */
  private final BusinessSxfSysUserInfo sysUser;

  private final String payType;

  /**
   * Takes fifteen arguments in field order, with no validation and null allowed for each. Many
   * adjacent arguments are Strings, so a call that swaps two of them, such as payTime and
   * refundTime, still compiles but stores the values under the wrong properties.
   */
  $$AutoValue_BusinessSxfOrderPrintInfo(
      @Nullable String id,
      @Nullable String payTime,
      @Nullable String refundTime,
      @Nullable String saleTicketPrintCount,
      @Nullable String refundTicketPrintCount,
      @Nullable String discountAmount,
      @Nullable String resourceCount,
      @Nullable String orderAmount,
      @Nullable String payAmount,
      @Nullable String couponAmount,
      @Nullable String status,
      @Nullable List<BusinessSxfOrderDetailGoodInfo> goods,
      @Nullable List<BusinessSxfPrintCouponInfo> printCouponList,
      @Nullable BusinessSxfSysUserInfo sysUser,
      @Nullable String payType) {
    this.id = id;
    this.payTime = payTime;
    this.refundTime = refundTime;
    this.saleTicketPrintCount = saleTicketPrintCount;
    this.refundTicketPrintCount = refundTicketPrintCount;
    this.discountAmount = discountAmount;
    this.resourceCount = resourceCount;
    this.orderAmount = orderAmount;
    this.payAmount = payAmount;
    this.couponAmount = couponAmount;
    this.status = status;
    this.goods = goods;
    this.printCouponList = printCouponList;
    this.sysUser = sysUser;
    this.payType = payType;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("payTime")
  @Nullable
  @Override
  public String payTime() {
    return payTime;
  }

  @SerializedName("refundTime")
  @Nullable
  @Override
  public String refundTime() {
    return refundTime;
  }

  @SerializedName("saleTicketPrintCount")
  @Nullable
  @Override
  public String saleTicketPrintCount() {
    return saleTicketPrintCount;
  }

  @SerializedName("refundTicketPrintCount")
  @Nullable
  @Override
  public String refundTicketPrintCount() {
    return refundTicketPrintCount;
  }

  @SerializedName("discountAmount")
  @Nullable
  @Override
  public String discountAmount() {
    return discountAmount;
  }

  @SerializedName("resourceCount")
  @Nullable
  @Override
  public String resourceCount() {
    return resourceCount;
  }

  @SerializedName("orderAmount")
  @Nullable
  @Override
  public String orderAmount() {
    return orderAmount;
  }

  @SerializedName("payAmount")
  @Nullable
  @Override
  public String payAmount() {
    return payAmount;
  }

  @SerializedName("couponAmount")
  @Nullable
  @Override
  public String couponAmount() {
    return couponAmount;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @SerializedName("goods")
  @Nullable
  @Override
  public List<BusinessSxfOrderDetailGoodInfo> goods() {
    return goods;
  }

  @SerializedName("printCouponList")
  @Nullable
  @Override
  public List<BusinessSxfPrintCouponInfo> printCouponList() {
    // Returns the stored list object itself, not a copy, so changes made through it alter this
    // object's equality and hash.
    return printCouponList;
  }

  @SerializedName("sysUser")
  @Nullable
  @Override
  public BusinessSxfSysUserInfo sysUser() {
    return sysUser;
  }

  @SerializedName("payType")
  @Nullable
  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String toString() {
    // The nested lists and sysUser print through their own toString, so the result can be long;
    // null properties print as "null".
    return "BusinessSxfOrderPrintInfo{"
        + "id=" + id + ", "
        + "payTime=" + payTime + ", "
        + "refundTime=" + refundTime + ", "
        + "saleTicketPrintCount=" + saleTicketPrintCount + ", "
        + "refundTicketPrintCount=" + refundTicketPrintCount + ", "
        + "discountAmount=" + discountAmount + ", "
        + "resourceCount=" + resourceCount + ", "
        + "orderAmount=" + orderAmount + ", "
        + "payAmount=" + payAmount + ", "
        + "couponAmount=" + couponAmount + ", "
        + "status=" + status + ", "
        + "goods=" + goods + ", "
        + "printCouponList=" + printCouponList + ", "
        + "sysUser=" + sysUser + ", "
        + "payType=" + payType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object of the parent type can match, and its values are read through its accessors
    // rather than its fields.
    if (o instanceof BusinessSxfOrderPrintInfo) {
      BusinessSxfOrderPrintInfo that = (BusinessSxfOrderPrintInfo) o;
      // Compares the fifteen properties in declaration order and stops at the first mismatch. Both
      // lists use List.equals, so the same entries in another order are unequal, and sysUser uses
      // its own equals.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
          && ((this.refundTime == null) ? (that.refundTime() == null) : this.refundTime.equals(that.refundTime()))
          && ((this.saleTicketPrintCount == null) ? (that.saleTicketPrintCount() == null) : this.saleTicketPrintCount.equals(that.saleTicketPrintCount()))
          && ((this.refundTicketPrintCount == null) ? (that.refundTicketPrintCount() == null) : this.refundTicketPrintCount.equals(that.refundTicketPrintCount()))
          && ((this.discountAmount == null) ? (that.discountAmount() == null) : this.discountAmount.equals(that.discountAmount()))
          && ((this.resourceCount == null) ? (that.resourceCount() == null) : this.resourceCount.equals(that.resourceCount()))
          && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
          && ((this.payAmount == null) ? (that.payAmount() == null) : this.payAmount.equals(that.payAmount()))
          && ((this.couponAmount == null) ? (that.couponAmount() == null) : this.couponAmount.equals(that.couponAmount()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.goods == null) ? (that.goods() == null) : this.goods.equals(that.goods()))
          && ((this.printCouponList == null) ? (that.printCouponList() == null) : this.printCouponList.equals(that.printCouponList()))
          && ((this.sysUser == null) ? (that.sysUser() == null) : this.sysUser.equals(that.sysUser()))
          && ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the fifteen fields, multiplies by 1000003 and XORs in its hash
    // or 0 for null, letting int overflow wrap. Equal objects produce equal hashes because the
    // same fields feed both methods.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (payTime == null) ? 0 : this.payTime.hashCode();
    h *= 1000003;
    h ^= (refundTime == null) ? 0 : this.refundTime.hashCode();
    h *= 1000003;
    h ^= (saleTicketPrintCount == null) ? 0 : this.saleTicketPrintCount.hashCode();
    h *= 1000003;
    h ^= (refundTicketPrintCount == null) ? 0 : this.refundTicketPrintCount.hashCode();
    h *= 1000003;
    h ^= (discountAmount == null) ? 0 : this.discountAmount.hashCode();
    h *= 1000003;
    h ^= (resourceCount == null) ? 0 : this.resourceCount.hashCode();
    h *= 1000003;
    h ^= (orderAmount == null) ? 0 : this.orderAmount.hashCode();
    h *= 1000003;
    h ^= (payAmount == null) ? 0 : this.payAmount.hashCode();
    h *= 1000003;
    h ^= (couponAmount == null) ? 0 : this.couponAmount.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (goods == null) ? 0 : this.goods.hashCode();
    h *= 1000003;
    h ^= (printCouponList == null) ? 0 : this.printCouponList.hashCode();
    h *= 1000003;
    h ^= (sysUser == null) ? 0 : this.sysUser.hashCode();
    h *= 1000003;
    h ^= (payType == null) ? 0 : this.payType.hashCode();
    return h;
  }

}
