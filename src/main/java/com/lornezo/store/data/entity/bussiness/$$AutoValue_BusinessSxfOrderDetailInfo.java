/*
 * Carries one order's detail as eleven nullable text values plus a nullable list of goods lines,
 * all fixed at construction. Accessors hand the stored values back unchanged, and their
 * annotations name the matching JSON keys. toString, equals and hashCode each cover all twelve
 * properties in declaration order, which keeps the three consistent with one another.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract with a package-private constructor, so only a subclass in this package creates
 * instances. Times, amounts and counts are all kept as strings, and nothing here parses them or
 * checks their format; "10.0" and "10.00" are different amounts to equals.
 */
abstract class $$AutoValue_BusinessSxfOrderDetailInfo extends BusinessSxfOrderDetailInfo {

  private final String onlineGoodsNum;

  private final String id;

  private final String createTime;

  private final String resourceCount;

  private final String orderAmount;

  private final String payAmount;

  private final String transId;

  private final String payTime;

  private final String storeName;

  private final String status;

  private final String applyRefundTime;

  /**
   * The constructor stores the list reference it receives without copying it. If the caller later
   * changes that list, the change shows in goods(), equals and hashCode.
   */
  private final List<BusinessSxfOrderDetailGoodInfo> goods;

  /**
   * Accepts null for every argument, including goods, and performs no validation.
   */
  $$AutoValue_BusinessSxfOrderDetailInfo(
      @Nullable String onlineGoodsNum,
      @Nullable String id,
      @Nullable String createTime,
      @Nullable String resourceCount,
      @Nullable String orderAmount,
      @Nullable String payAmount,
      @Nullable String transId,
      @Nullable String payTime,
      @Nullable String storeName,
      @Nullable String status,
      @Nullable String applyRefundTime,
      @Nullable List<BusinessSxfOrderDetailGoodInfo> goods) {
    this.onlineGoodsNum = onlineGoodsNum;
    this.id = id;
    this.createTime = createTime;
    this.resourceCount = resourceCount;
    this.orderAmount = orderAmount;
    this.payAmount = payAmount;
    this.transId = transId;
    this.payTime = payTime;
    this.storeName = storeName;
    this.status = status;
    this.applyRefundTime = applyRefundTime;
    this.goods = goods;
  }

  @SerializedName("onlineGoodsNum")
  @Nullable
  @Override
  public String onlineGoodsNum() {
    return onlineGoodsNum;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("createTime")
  @Nullable
  @Override
  public String createTime() {
    return createTime;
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

  @SerializedName("transId")
  @Nullable
  @Override
  public String transId() {
    return transId;
  }

  @SerializedName("payTime")
  @Nullable
  @Override
  public String payTime() {
    return payTime;
  }

  @SerializedName("storeName")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @SerializedName("applyRefundTime")
  @Nullable
  @Override
  public String applyRefundTime() {
    return applyRefundTime;
  }

  @SerializedName("goods")
  @Nullable
  @Override
  public List<BusinessSxfOrderDetailGoodInfo> goods() {
    // Returns the same list object held in the field. A caller that modifies it changes what
    // equals and hashCode see on this object.
    return goods;
  }

  @Override
  public String toString() {
    // Null properties print as "null". The goods list prints through List.toString, which calls
    // each goods line's own toString.
    return "BusinessSxfOrderDetailInfo{"
        + "onlineGoodsNum=" + onlineGoodsNum + ", "
        + "id=" + id + ", "
        + "createTime=" + createTime + ", "
        + "resourceCount=" + resourceCount + ", "
        + "orderAmount=" + orderAmount + ", "
        + "payAmount=" + payAmount + ", "
        + "transId=" + transId + ", "
        + "payTime=" + payTime + ", "
        + "storeName=" + storeName + ", "
        + "status=" + status + ", "
        + "applyRefundTime=" + applyRefundTime + ", "
        + "goods=" + goods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object of the parent type qualifies, whatever its concrete class, and its values are
    // read through its accessors.
    if (o instanceof BusinessSxfOrderDetailInfo) {
      BusinessSxfOrderDetailInfo that = (BusinessSxfOrderDetailInfo) o;
      // Fields are compared one at a time, and the chain stops at the first difference. The final
      // goods comparison is List.equals, which needs the same size and pairwise-equal goods lines
      // in the same order. The same goods in another order make two details unequal.
      return ((this.onlineGoodsNum == null) ? (that.onlineGoodsNum() == null) : this.onlineGoodsNum.equals(that.onlineGoodsNum()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()))
          && ((this.resourceCount == null) ? (that.resourceCount() == null) : this.resourceCount.equals(that.resourceCount()))
          && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
          && ((this.payAmount == null) ? (that.payAmount() == null) : this.payAmount.equals(that.payAmount()))
          && ((this.transId == null) ? (that.transId() == null) : this.transId.equals(that.transId()))
          && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
          && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.applyRefundTime == null) ? (that.applyRefundTime() == null) : this.applyRefundTime.equals(that.applyRefundTime()))
          && ((this.goods == null) ? (that.goods() == null) : this.goods.equals(that.goods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each field it multiplies by 1000003 and XORs in the field's hash, with 0
    // for null. The goods contribution is List.hashCode, which depends on element order and so
    // matches the ordered comparison in equals.
    int h = 1;
    h *= 1000003;
    h ^= (onlineGoodsNum == null) ? 0 : this.onlineGoodsNum.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (createTime == null) ? 0 : this.createTime.hashCode();
    h *= 1000003;
    h ^= (resourceCount == null) ? 0 : this.resourceCount.hashCode();
    h *= 1000003;
    h ^= (orderAmount == null) ? 0 : this.orderAmount.hashCode();
    h *= 1000003;
    h ^= (payAmount == null) ? 0 : this.payAmount.hashCode();
    h *= 1000003;
    h ^= (transId == null) ? 0 : this.transId.hashCode();
    h *= 1000003;
    h ^= (payTime == null) ? 0 : this.payTime.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : this.storeName.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (applyRefundTime == null) ? 0 : this.applyRefundTime.hashCode();
    h *= 1000003;
    h ^= (goods == null) ? 0 : this.goods.hashCode();
    return h;
  }

}
