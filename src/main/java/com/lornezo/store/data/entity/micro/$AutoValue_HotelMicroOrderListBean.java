/*
 * Stores seventeen nullable String properties of a HotelMicroOrderListBean, fixed in the
 * constructor and exposed through accessors that override HotelMicroOrderListBean's. The JSON keys
 * come from @SerializedName and mix styles: most are snake case, such as order_pay_no and
 * transaction_id, while backMoney, payChannel and ylQrcode keep the accessor name. It has the same
 * nine properties and keys as HotelMicroListBean plus eight more. equals, hashCode and toString
 * walk all seventeen values in declaration order.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroOrderListBean extends HotelMicroOrderListBean {

  private final String id;
  private final String type;
  private final String orderPayNo;
  private final String orderReceiveMoney;
  private final String operatorName;
  private final String operatorId;
  private final String orderPayStatus;
  private final String orderConsumeMoney;
  private final String orderPayText;
  private final String operatorTime;
  private final String backMoney;
  private final String transactionId;
  private final String dataType;
  private final String storeName;
  private final String payChannel;
  private final String zhimaCredit;
  private final String ylQrcode;

  /**
   * Seventeen arguments in field order; because all are Strings, swapping two in a call still
   * compiles and stores the values under the wrong properties.
   */
  $AutoValue_HotelMicroOrderListBean(
        @Nullable String id,
        @Nullable String type,
        @Nullable String orderPayNo,
        @Nullable String orderReceiveMoney,
        @Nullable String operatorName,
        @Nullable String operatorId,
        @Nullable String orderPayStatus,
        @Nullable String orderConsumeMoney,
        @Nullable String orderPayText,
        @Nullable String operatorTime,
        @Nullable String backMoney,
        @Nullable String transactionId,
        @Nullable String dataType,
        @Nullable String storeName,
        @Nullable String payChannel,
        @Nullable String zhimaCredit,
        @Nullable String ylQrcode) {
    // Fields are assigned without checks, so every property, id included, may be null.
    this.id = id;
    this.type = type;
    this.orderPayNo = orderPayNo;
    this.orderReceiveMoney = orderReceiveMoney;
    this.operatorName = operatorName;
    this.operatorId = operatorId;
    this.orderPayStatus = orderPayStatus;
    this.orderConsumeMoney = orderConsumeMoney;
    this.orderPayText = orderPayText;
    this.operatorTime = operatorTime;
    this.backMoney = backMoney;
    this.transactionId = transactionId;
    this.dataType = dataType;
    this.storeName = storeName;
    this.payChannel = payChannel;
    this.zhimaCredit = zhimaCredit;
    this.ylQrcode = ylQrcode;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  /**
   * From here on most keys are snake case, with orderPayNo bound to order_pay_no.
   */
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

  /**
   * backMoney keeps a camel-case key, unlike snake-case neighbours such as transaction_id just
   * below.
   */
  @SerializedName("backMoney")
  @Nullable
  @Override
  public String backMoney() {
    return backMoney;
  }

  @SerializedName("transaction_id")
  @Nullable
  @Override
  public String transactionId() {
    return transactionId;
  }

  @SerializedName("data_type")
  @Nullable
  @Override
  public String dataType() {
    return dataType;
  }

  @SerializedName("store_name")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  /**
   * payChannel is bound under the same key that HotelMicroOrderBean uses for its payChannel.
   */
  @SerializedName("payChannel")
  @Nullable
  @Override
  public String payChannel() {
    return payChannel;
  }

  @SerializedName("zhima_credit")
  @Nullable
  @Override
  public String zhimaCredit() {
    return zhimaCredit;
  }

  /**
   * ylQrcode is also bound under its own camel-case name.
   */
  @SerializedName("ylQrcode")
  @Nullable
  @Override
  public String ylQrcode() {
    return ylQrcode;
  }

  @Override
  public String toString() {
    // Lists all seventeen values in declaration order, and nulls print as null. Values appear
    // verbatim, so a storeName containing a comma or an equals sign is printed as is.
    return "HotelMicroOrderListBean{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "orderPayNo=" + orderPayNo + ", "
        + "orderReceiveMoney=" + orderReceiveMoney + ", "
        + "operatorName=" + operatorName + ", "
        + "operatorId=" + operatorId + ", "
        + "orderPayStatus=" + orderPayStatus + ", "
        + "orderConsumeMoney=" + orderConsumeMoney + ", "
        + "orderPayText=" + orderPayText + ", "
        + "operatorTime=" + operatorTime + ", "
        + "backMoney=" + backMoney + ", "
        + "transactionId=" + transactionId + ", "
        + "dataType=" + dataType + ", "
        + "storeName=" + storeName + ", "
        + "payChannel=" + payChannel + ", "
        + "zhimaCredit=" + zhimaCredit + ", "
        + "ylQrcode=" + ylQrcode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HotelMicroOrderListBean and checks the seventeen values in order, stopping at
    // the first mismatch because && short-circuits; null matches only null.
    if (o instanceof HotelMicroOrderListBean) {
      HotelMicroOrderListBean that = (HotelMicroOrderListBean) o;
      // Amounts such as orderReceiveMoney and backMoney compare as text, so "5" and "5.00" are
      // unequal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.orderPayNo == null) ? (that.orderPayNo() == null) : this.orderPayNo.equals(that.orderPayNo()))
           && ((this.orderReceiveMoney == null) ? (that.orderReceiveMoney() == null) : this.orderReceiveMoney.equals(that.orderReceiveMoney()))
           && ((this.operatorName == null) ? (that.operatorName() == null) : this.operatorName.equals(that.operatorName()))
           && ((this.operatorId == null) ? (that.operatorId() == null) : this.operatorId.equals(that.operatorId()))
           && ((this.orderPayStatus == null) ? (that.orderPayStatus() == null) : this.orderPayStatus.equals(that.orderPayStatus()))
           && ((this.orderConsumeMoney == null) ? (that.orderConsumeMoney() == null) : this.orderConsumeMoney.equals(that.orderConsumeMoney()))
           && ((this.orderPayText == null) ? (that.orderPayText() == null) : this.orderPayText.equals(that.orderPayText()))
           && ((this.operatorTime == null) ? (that.operatorTime() == null) : this.operatorTime.equals(that.operatorTime()))
           && ((this.backMoney == null) ? (that.backMoney() == null) : this.backMoney.equals(that.backMoney()))
           && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
           && ((this.dataType == null) ? (that.dataType() == null) : this.dataType.equals(that.dataType()))
           && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.payChannel == null) ? (that.payChannel() == null) : this.payChannel.equals(that.payChannel()))
           && ((this.zhimaCredit == null) ? (that.zhimaCredit() == null) : this.zhimaCredit.equals(that.zhimaCredit()))
           && ((this.ylQrcode == null) ? (that.ylQrcode() == null) : this.ylQrcode.equals(that.ylQrcode()));
    }
    // Null and non-matching types reach this line.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by 1000003 before XORing in one value's hash, using 0 for null, so
    // position matters and int overflow wraps silently. After id, h is 1000003 XOR id's hash.
    // After type, h is that result times 1000003, wrapped to int, XOR type's hash.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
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
    h *= 1000003;
    h ^= (backMoney == null) ? 0 : backMoney.hashCode();
    h *= 1000003;
    h ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h *= 1000003;
    h ^= (dataType == null) ? 0 : dataType.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : storeName.hashCode();
    h *= 1000003;
    h ^= (payChannel == null) ? 0 : payChannel.hashCode();
    h *= 1000003;
    h ^= (zhimaCredit == null) ? 0 : zhimaCredit.hashCode();
    h *= 1000003;
    // ylQrcode is the last value folded in, matching its last place in equals and toString; a new
    // property must be added to all three methods in step.
    h ^= (ylQrcode == null) ? 0 : ylQrcode.hashCode();
    return h;
  }

}
