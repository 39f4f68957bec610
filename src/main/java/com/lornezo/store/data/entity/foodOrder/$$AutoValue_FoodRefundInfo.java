/*
 * Holds one refund record as six nullable strings fixed at construction, each exposed through an
 * accessor whose @SerializedName gives its JSON key. Equality and hashing are value-based over all
 * six fields in the same order. So two records with equal strings, nulls included, behave as the
 * same key in a map or set.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FoodRefundInfo extends FoodRefundInfo {
  private final String createdAt;
  private final String orderSxfRefundNo;
  private final String refundMoney;
  private final String refundChannel;
  private final String status;
  private final String refundId;

  /**
   * No argument is checked: any of the six may be null and is stored as given, and the accessors
   * return exactly these references.
   */
  $$AutoValue_FoodRefundInfo(
      @Nullable String createdAt,
      @Nullable String orderSxfRefundNo,
      @Nullable String refundMoney,
      @Nullable String refundChannel,
      @Nullable String status,
      @Nullable String refundId) {
    this.createdAt = createdAt;
    this.orderSxfRefundNo = orderSxfRefundNo;
    this.refundMoney = refundMoney;
    this.refundChannel = refundChannel;
    this.status = status;
    this.refundId = refundId;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("order_sxf_refund_no")
  @Nullable
  @Override
  public String orderSxfRefundNo() {
    return orderSxfRefundNo;
  }

  @SerializedName("refund_money")
  @Nullable
  @Override
  public String refundMoney() {
    return refundMoney;
  }

  @SerializedName("refund_channel")
  @Nullable
  @Override
  public String refundChannel() {
    return refundChannel;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @SerializedName("refund_id")
  @Nullable
  @Override
  public String refundId() {
    return refundId;
  }

  @Override
  public String toString() {
    return "FoodRefundInfo{"
         + "createdAt=" + createdAt + ", "
         + "orderSxfRefundNo=" + orderSxfRefundNo + ", "
         + "refundMoney=" + refundMoney + ", "
         + "refundChannel=" + refundChannel + ", "
         + "status=" + status + ", "
         + "refundId=" + refundId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut; the field-by-field comparison below would also reach true for this
    // case.
    if (o == this) {
      return true;
    }
    if (o instanceof FoodRefundInfo) {
      FoodRefundInfo that = (FoodRefundInfo) o;
      // A null field matches only a null accessor value on the other side; a non-null one uses
      // String.equals, so the comparison is exact and case-sensitive.
      return ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.orderSxfRefundNo == null) ? (that.orderSxfRefundNo() == null) : this.orderSxfRefundNo.equals(that.orderSxfRefundNo()))
           && ((this.refundMoney == null) ? (that.refundMoney() == null) : this.refundMoney.equals(that.refundMoney()))
           && ((this.refundChannel == null) ? (that.refundChannel() == null) : this.refundChannel.equals(that.refundChannel()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.refundId == null) ? (that.refundId() == null) : this.refundId.equals(that.refundId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with null adding 0; the int arithmetic wraps on overflow. Any field added to
    // equals must be added here too, so that equal objects keep equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (orderSxfRefundNo == null) ? 0 : this.orderSxfRefundNo.hashCode();
    h *= 1000003;
    h ^= (refundMoney == null) ? 0 : this.refundMoney.hashCode();
    h *= 1000003;
    h ^= (refundChannel == null) ? 0 : this.refundChannel.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (refundId == null) ? 0 : this.refundId.hashCode();
    return h;
  }

}
