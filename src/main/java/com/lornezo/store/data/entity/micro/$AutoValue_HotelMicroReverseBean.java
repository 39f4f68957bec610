/*
 * Carries the details of a reverse operation as nine nullable strings. These cover three amounts
 * (orderPayMoney, consumeMoney, backMoney), order and deal numbers, pay time, pay channel,
 * zhimaredit and ylQrcode. Everything is fixed in the constructor and exposed through accessors
 * marked with Gson @SerializedName keys. toString, equals and hashCode all walk these nine fields
 * in declaration order. The amounts stay as text, so sums or differences between them must be
 * computed by callers after parsing.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroReverseBean extends HotelMicroReverseBean {

  /**
   * The three money fields are plain strings with no format rule, so values such as "12" and
   * "12.00" are both accepted and kept as written.
   */
  private final String orderPayMoney;
  private final String consumeMoney;
  private final String backMoney;
  private final String orderNo;
  private final String dealNo;
  private final String payTime;
  private final String payChannel;
  private final String zhimaredit;
  private final String ylQrcode;

  /**
   * Stores each of the nine arguments unchanged; any may be null, and argument order must follow
   * the field order because all are Strings and a swap would not fail to compile.
   */
  $AutoValue_HotelMicroReverseBean(
      @Nullable String orderPayMoney,
      @Nullable String consumeMoney,
      @Nullable String backMoney,
      @Nullable String orderNo,
      @Nullable String dealNo,
      @Nullable String payTime,
      @Nullable String payChannel,
      @Nullable String zhimaredit,
      @Nullable String ylQrcode) {
    this.orderPayMoney = orderPayMoney;
    this.consumeMoney = consumeMoney;
    this.backMoney = backMoney;
    this.orderNo = orderNo;
    this.dealNo = dealNo;
    this.payTime = payTime;
    this.payChannel = payChannel;
    this.zhimaredit = zhimaredit;
    this.ylQrcode = ylQrcode;
  }

  @SerializedName("orderPayMoney")
  @Nullable
  @Override
  public String orderPayMoney() {
    return orderPayMoney;
  }

  @SerializedName("consumeMoney")
  @Nullable
  @Override
  public String consumeMoney() {
    return consumeMoney;
  }

  @SerializedName("backMoney")
  @Nullable
  @Override
  public String backMoney() {
    return backMoney;
  }

  @SerializedName("orderNo")
  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @SerializedName("dealNo")
  @Nullable
  @Override
  public String dealNo() {
    return dealNo;
  }

  @SerializedName("payTime")
  @Nullable
  @Override
  public String payTime() {
    return payTime;
  }

  @SerializedName("payChannel")
  @Nullable
  @Override
  public String payChannel() {
    return payChannel;
  }

  /**
   * The JSON key zhima_credit does not match the accessor name zhimaredit, so the key, not the
   * Java name, must stay aligned with the data source.
   */
  @SerializedName("zhima_credit")
  @Nullable
  @Override
  public String zhimaredit() {
    return zhimaredit;
  }

  @SerializedName("ylQrcode")
  @Nullable
  @Override
  public String ylQrcode() {
    return ylQrcode;
  }

  @Override
  public String toString() {
    // Labels use the Java names, so this prints zhimaredit where the JSON key is zhima_credit, and
    // a null amount prints as null.
    return "HotelMicroReverseBean{"
        + "orderPayMoney=" + orderPayMoney + ", "
        + "consumeMoney=" + consumeMoney + ", "
        + "backMoney=" + backMoney + ", "
        + "orderNo=" + orderNo + ", "
        + "dealNo=" + dealNo + ", "
        + "payTime=" + payTime + ", "
        + "payChannel=" + payChannel + ", "
        + "zhimaredit=" + zhimaredit + ", "
        + "ylQrcode=" + ylQrcode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HotelMicroReverseBean through its accessors. Amounts compare as text, so a bean
    // with backMoney "3.0" is not equal to one with "3".
    if (o instanceof HotelMicroReverseBean) {
      HotelMicroReverseBean that = (HotelMicroReverseBean) o;
      return ((this.orderPayMoney == null) ? (that.orderPayMoney() == null) : this.orderPayMoney.equals(that.orderPayMoney()))
           && ((this.consumeMoney == null) ? (that.consumeMoney() == null) : this.consumeMoney.equals(that.consumeMoney()))
           && ((this.backMoney == null) ? (that.backMoney() == null) : this.backMoney.equals(that.backMoney()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.dealNo == null) ? (that.dealNo() == null) : this.dealNo.equals(that.dealNo()))
           && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
           && ((this.payChannel == null) ? (that.payChannel() == null) : this.payChannel.equals(that.payChannel()))
           && ((this.zhimaredit == null) ? (that.zhimaredit() == null) : this.zhimaredit.equals(that.zhimaredit()))
           && ((this.ylQrcode == null) ? (that.ylQrcode() == null) : this.ylQrcode.equals(that.ylQrcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds nine fields in turn with multiply-by-1000003 then XOR, adding 0 for null, so the
    // result agrees with equals field by field.
    int h = 1;
    h *= 1000003;
    h ^= (orderPayMoney == null) ? 0 : this.orderPayMoney.hashCode();
    h *= 1000003;
    h ^= (consumeMoney == null) ? 0 : this.consumeMoney.hashCode();
    h *= 1000003;
    h ^= (backMoney == null) ? 0 : this.backMoney.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (dealNo == null) ? 0 : this.dealNo.hashCode();
    h *= 1000003;
    h ^= (payTime == null) ? 0 : this.payTime.hashCode();
    h *= 1000003;
    h ^= (payChannel == null) ? 0 : this.payChannel.hashCode();
    h *= 1000003;
    h ^= (zhimaredit == null) ? 0 : this.zhimaredit.hashCode();
    h *= 1000003;
    h ^= (ylQrcode == null) ? 0 : this.ylQrcode.hashCode();
    return h;
  }

}
