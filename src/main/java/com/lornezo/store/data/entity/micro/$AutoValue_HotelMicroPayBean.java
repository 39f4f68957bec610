/*
 * Carries the details of one payment as seven nullable strings: money, order and deal numbers, pay
 * time, pay channel, zhimaCredit and ylQrcode. The values are fixed at construction and exposed
 * through accessors with Gson @SerializedName keys. equals and hashCode use the same seven fields
 * in declaration order, so they stay consistent with each other. Because the amount is a String,
 * no parsing or arithmetic happens here.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroPayBean extends HotelMicroPayBean {

  private final String money;
  private final String orderNo;
  private final String dealNo;
  private final String payTime;
  private final String payChannel;
  /**
   * Unlike the other fields, its JSON key does not match the Java name; the accessor below maps it
   * to zhima_credit.
   */
  private final String zhimaCredit;
  private final String ylQrcode;

  /**
   * Assigns every argument unchanged; nulls are allowed for all seven and pass straight through to
   * the accessors.
   */
  $AutoValue_HotelMicroPayBean(
      @Nullable String money,
      @Nullable String orderNo,
      @Nullable String dealNo,
      @Nullable String payTime,
      @Nullable String payChannel,
      @Nullable String zhimaCredit,
      @Nullable String ylQrcode) {
    this.money = money;
    this.orderNo = orderNo;
    this.dealNo = dealNo;
    this.payTime = payTime;
    this.payChannel = payChannel;
    this.zhimaCredit = zhimaCredit;
    this.ylQrcode = ylQrcode;
  }

  @SerializedName("money")
  @Nullable
  @Override
  public String money() {
    return money;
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
   * The key zhima_credit differs from the accessor name zhimaCredit, so a rename on either side
   * breaks the mapping.
   */
  @SerializedName("zhima_credit")
  @Nullable
  @Override
  public String zhimaCredit() {
    return zhimaCredit;
  }

  @SerializedName("ylQrcode")
  @Nullable
  @Override
  public String ylQrcode() {
    return ylQrcode;
  }

  @Override
  public String toString() {
    // Labels use the Java field names, so zhimaCredit appears here rather than the JSON key
    // zhima_credit.
    return "HotelMicroPayBean{"
        + "money=" + money + ", "
        + "orderNo=" + orderNo + ", "
        + "dealNo=" + dealNo + ", "
        + "payTime=" + payTime + ", "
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
    // Compares against any HotelMicroPayBean through its accessors. Money is compared as text, so
    // "5.0" and "5.00" count as different beans.
    if (o instanceof HotelMicroPayBean) {
      HotelMicroPayBean that = (HotelMicroPayBean) o;
      return ((this.money == null) ? (that.money() == null) : this.money.equals(that.money()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.dealNo == null) ? (that.dealNo() == null) : this.dealNo.equals(that.dealNo()))
           && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
           && ((this.payChannel == null) ? (that.payChannel() == null) : this.payChannel.equals(that.payChannel()))
           && ((this.zhimaCredit == null) ? (that.zhimaCredit() == null) : this.zhimaCredit.equals(that.zhimaCredit()))
           && ((this.ylQrcode == null) ? (that.ylQrcode() == null) : this.ylQrcode.equals(that.ylQrcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // After the first field h is 1000003 XOR money's hash, or just 1000003 if money is null. It is
    // then multiplied and folded six more times, in the same order equals checks the fields.
    int h = 1;
    h *= 1000003;
    h ^= (money == null) ? 0 : this.money.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (dealNo == null) ? 0 : this.dealNo.hashCode();
    h *= 1000003;
    h ^= (payTime == null) ? 0 : this.payTime.hashCode();
    h *= 1000003;
    h ^= (payChannel == null) ? 0 : this.payChannel.hashCode();
    h *= 1000003;
    h ^= (zhimaCredit == null) ? 0 : this.zhimaCredit.hashCode();
    h *= 1000003;
    h ^= (ylQrcode == null) ? 0 : this.ylQrcode.hashCode();
    return h;
  }

}
