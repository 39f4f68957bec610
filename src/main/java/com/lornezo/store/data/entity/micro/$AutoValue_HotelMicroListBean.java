/*
 * Stores nine nullable String properties of a HotelMicroListBean, all set once in the constructor
 * and read through accessors that override HotelMicroListBean's abstract ones. Each accessor
 * carries a @SerializedName naming its JSON key, mostly snake case, such as order_pay_no for
 * orderPayNo. equals, hashCode and toString all use the same nine values in the same order, so two
 * instances holding equal strings compare and hash alike. Values such as orderReceiveMoney stay as
 * raw text, so no parsing or rounding happens here.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroListBean extends HotelMicroListBean {

  private final String id;
  private final String orderPayNo;
  private final String orderReceiveMoney;
  private final String operatorName;
  private final String operatorId;
  private final String orderPayStatus;
  private final String orderConsumeMoney;
  private final String orderPayText;
  private final String operatorTime;

  /**
   * Package-private, so only code in this package can build one; the arguments map one-to-one to
   * the fields in declaration order, and each may be null.
   */
  $AutoValue_HotelMicroListBean(
        @Nullable String id,
        @Nullable String orderPayNo,
        @Nullable String orderReceiveMoney,
        @Nullable String operatorName,
        @Nullable String operatorId,
        @Nullable String orderPayStatus,
        @Nullable String orderConsumeMoney,
        @Nullable String orderPayText,
        @Nullable String operatorTime) {
    this.id = id;
    this.orderPayNo = orderPayNo;
    this.orderReceiveMoney = orderReceiveMoney;
    this.operatorName = operatorName;
    this.operatorId = operatorId;
    this.orderPayStatus = orderPayStatus;
    this.orderConsumeMoney = orderConsumeMoney;
    this.orderPayText = orderPayText;
    this.operatorTime = operatorTime;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("order_pay_no")
  @Nullable
  @Override
  public String orderPayNo() {
    return orderPayNo;
  }

  @SerializedName("order_receive_money")
  @Nullable
  @Override
  public String orderReceiveMoney() {
    return orderReceiveMoney;
  }

  @SerializedName("operator_name")
  @Nullable
  @Override
  public String operatorName() {
    return operatorName;
  }

  @SerializedName("operator_id")
  @Nullable
  @Override
  public String operatorId() {
    return operatorId;
  }

  @SerializedName("order_pay_status")
  @Nullable
  @Override
  public String orderPayStatus() {
    return orderPayStatus;
  }

  @SerializedName("order_consume_money")
  @Nullable
  @Override
  public String orderConsumeMoney() {
    return orderConsumeMoney;
  }

  @SerializedName("order_pay_text")
  @Nullable
  @Override
  public String orderPayText() {
    return orderPayText;
  }

  @SerializedName("operator_time")
  @Nullable
  @Override
  public String operatorTime() {
    return operatorTime;
  }

  @Override
  public String toString() {
    // Nulls print as the word null, so a missing orderPayNo shows as orderPayNo=null rather than
    // being left out.
    return "HotelMicroListBean{"
        + "id=" + id + ", "
        + "orderPayNo=" + orderPayNo + ", "
        + "orderReceiveMoney=" + orderReceiveMoney + ", "
        + "operatorName=" + operatorName + ", "
        + "operatorId=" + operatorId + ", "
        + "orderPayStatus=" + orderPayStatus + ", "
        + "orderConsumeMoney=" + orderConsumeMoney + ", "
        + "orderPayText=" + orderPayText + ", "
        + "operatorTime=" + operatorTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HotelMicroListBean, not just this class, and reads the other side through its
    // accessors rather than its fields.
    if (o instanceof HotelMicroListBean) {
      HotelMicroListBean that = (HotelMicroListBean) o;
      // A property matches only when both sides are null or equal by String.equals, so amounts
      // compare as text: "10.0" and "10.00" count as different.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.orderPayNo == null) ? (that.orderPayNo() == null) : this.orderPayNo.equals(that.orderPayNo()))
           && ((this.orderReceiveMoney == null) ? (that.orderReceiveMoney() == null) : this.orderReceiveMoney.equals(that.orderReceiveMoney()))
           && ((this.operatorName == null) ? (that.operatorName() == null) : this.operatorName.equals(that.operatorName()))
           && ((this.operatorId == null) ? (that.operatorId() == null) : this.operatorId.equals(that.operatorId()))
           && ((this.orderPayStatus == null) ? (that.orderPayStatus() == null) : this.orderPayStatus.equals(that.orderPayStatus()))
           && ((this.orderConsumeMoney == null) ? (that.orderConsumeMoney() == null) : this.orderConsumeMoney.equals(that.orderConsumeMoney()))
           && ((this.orderPayText == null) ? (that.orderPayText() == null) : this.orderPayText.equals(that.orderPayText()))
           && ((this.operatorTime == null) ? (that.operatorTime() == null) : this.operatorTime.equals(that.operatorTime()));
    }
    // Null and objects of any other type both end up here.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in the order equals checks them, multiplies by 1000003
    // and then XORs in that property's hash, using 0 for null; int overflow wraps. With the first
    // two properties null, h goes from 1 to 1000003, and then 1000003 * 1000003 wraps to
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (orderPayNo == null) ? 0 : orderPayNo.hashCode();
    h *= 1000003;
    h ^= (orderReceiveMoney == null) ? 0 : orderReceiveMoney.hashCode();
    h *= 1000003;
    h ^= (operatorName == null) ? 0 : operatorName.hashCode();
    h *= 1000003;
    h ^= (operatorId == null) ? 0 : operatorId.hashCode();
    h *= 1000003;
    h ^= (orderPayStatus == null) ? 0 : orderPayStatus.hashCode();
    h *= 1000003;
    h ^= (orderConsumeMoney == null) ? 0 : orderConsumeMoney.hashCode();
    h *= 1000003;
    h ^= (orderPayText == null) ? 0 : orderPayText.hashCode();
    h *= 1000003;
    h ^= (operatorTime == null) ? 0 : operatorTime.hashCode();
    return h;
  }

}
