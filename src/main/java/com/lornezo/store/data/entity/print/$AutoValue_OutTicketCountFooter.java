/*
 * Holds twelve nullable String properties in count/amount pairs for pay, pay refund and pay count,
 * then the same three for the ali-pay variant. The values are kept exactly as supplied, so amounts
 * stay text and nothing here checks how the count figures relate to the pay and refund figures.
 * The constructor, the accessors, toString, equals and hashCode share one property order.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Being abstract with a package-private constructor, it can only be instantiated through a
 * subclass in this package.
 */
abstract class $AutoValue_OutTicketCountFooter extends OutTicketCountFooter {

  /**
   * All fields are final and assigned only in the constructor.
   */
  private final String payNum;
  private final String payMoney;
  private final String payRefundNum;
  private final String payRefundMoney;
  private final String payCountNum;
  private final String payCountMoney;
  private final String aliPayNum;
  private final String aliPayMoney;
  private final String aliPayRefundNum;
  private final String aliPayRefundMoney;
  private final String aliPayCountNum;
  private final String aliPayCountMoney;

  /**
   * Stores the twelve arguments in parameter order without checks; since every parameter is a
   * String, a misordered call still compiles.
   */
  $AutoValue_OutTicketCountFooter(
      @Nullable String payNum,
      @Nullable String payMoney,
      @Nullable String payRefundNum,
      @Nullable String payRefundMoney,
      @Nullable String payCountNum,
      @Nullable String payCountMoney,
      @Nullable String aliPayNum,
      @Nullable String aliPayMoney,
      @Nullable String aliPayRefundNum,
      @Nullable String aliPayRefundMoney,
      @Nullable String aliPayCountNum,
      @Nullable String aliPayCountMoney) {
    this.payNum = payNum;
    this.payMoney = payMoney;
    this.payRefundNum = payRefundNum;
    this.payRefundMoney = payRefundMoney;
    this.payCountNum = payCountNum;
    this.payCountMoney = payCountMoney;
    this.aliPayNum = aliPayNum;
    this.aliPayMoney = aliPayMoney;
    this.aliPayRefundNum = aliPayRefundNum;
    this.aliPayRefundMoney = aliPayRefundMoney;
    this.aliPayCountNum = aliPayCountNum;
    this.aliPayCountMoney = aliPayCountMoney;
  }

  /**
   * Returns the stored text or null with no default such as "0" substituted, so callers that sum
   * pay figures must handle null and parse the text.
   */
  @SerializedName("pay_num")
  @Nullable
  @Override
  public String payNum() {
    return payNum;
  }

  @SerializedName("pay_money")
  @Nullable
  @Override
  public String payMoney() {
    return payMoney;
  }

  @SerializedName("pay_refund_num")
  @Nullable
  @Override
  public String payRefundNum() {
    return payRefundNum;
  }

  @SerializedName("pay_refund_money")
  @Nullable
  @Override
  public String payRefundMoney() {
    return payRefundMoney;
  }

  /**
   * The count pair is read in like every other property rather than derived from the pay and
   * refund values.
   */
  @SerializedName("pay_count_num")
  @Nullable
  @Override
  public String payCountNum() {
    return payCountNum;
  }

  @SerializedName("pay_count_money")
  @Nullable
  @Override
  public String payCountMoney() {
    return payCountMoney;
  }

  @SerializedName("ali_pay_num")
  @Nullable
  @Override
  public String aliPayNum() {
    return aliPayNum;
  }

  @SerializedName("ali_pay_money")
  @Nullable
  @Override
  public String aliPayMoney() {
    return aliPayMoney;
  }

  @SerializedName("ali_pay_refund_num")
  @Nullable
  @Override
  public String aliPayRefundNum() {
    return aliPayRefundNum;
  }

  @SerializedName("ali_pay_refund_money")
  @Nullable
  @Override
  public String aliPayRefundMoney() {
    return aliPayRefundMoney;
  }

  @SerializedName("ali_pay_count_num")
  @Nullable
  @Override
  public String aliPayCountNum() {
    return aliPayCountNum;
  }

  @SerializedName("ali_pay_count_money")
  @Nullable
  @Override
  public String aliPayCountMoney() {
    return aliPayCountMoney;
  }

  @Override
  public String toString() {
    // Produces one line with all twelve field names, where a null property appears as the word
    // null and no number formatting is applied.
    return "OutTicketCountFooter{"
        + "payNum=" + payNum
        + ", payMoney=" + payMoney
        + ", payRefundNum=" + payRefundNum
        + ", payRefundMoney=" + payRefundMoney
        + ", payCountNum=" + payCountNum
        + ", payCountMoney=" + payCountMoney
        + ", aliPayNum=" + aliPayNum
        + ", aliPayMoney=" + aliPayMoney
        + ", aliPayRefundNum=" + aliPayRefundNum
        + ", aliPayRefundMoney=" + aliPayRefundMoney
        + ", aliPayCountNum=" + aliPayCountNum
        + ", aliPayCountMoney=" + aliPayCountMoney
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OutTicketCountFooter and reads the other side through its accessors. Each
    // property compares as text, with null matching only null, so a payMoney of "5" and one of
    // "5.00" make two footers unequal.
    if (o instanceof OutTicketCountFooter) {
      OutTicketCountFooter that = (OutTicketCountFooter) o;
      return ((this.payNum == null) ? (that.payNum() == null) : this.payNum.equals(that.payNum()))
           && ((this.payMoney == null) ? (that.payMoney() == null) : this.payMoney.equals(that.payMoney()))
           && ((this.payRefundNum == null) ? (that.payRefundNum() == null) : this.payRefundNum.equals(that.payRefundNum()))
           && ((this.payRefundMoney == null) ? (that.payRefundMoney() == null) : this.payRefundMoney.equals(that.payRefundMoney()))
           && ((this.payCountNum == null) ? (that.payCountNum() == null) : this.payCountNum.equals(that.payCountNum()))
           && ((this.payCountMoney == null) ? (that.payCountMoney() == null) : this.payCountMoney.equals(that.payCountMoney()))
           && ((this.aliPayNum == null) ? (that.aliPayNum() == null) : this.aliPayNum.equals(that.aliPayNum()))
           && ((this.aliPayMoney == null) ? (that.aliPayMoney() == null) : this.aliPayMoney.equals(that.aliPayMoney()))
           && ((this.aliPayRefundNum == null) ? (that.aliPayRefundNum() == null) : this.aliPayRefundNum.equals(that.aliPayRefundNum()))
           && ((this.aliPayRefundMoney == null) ? (that.aliPayRefundMoney() == null) : this.aliPayRefundMoney.equals(that.aliPayRefundMoney()))
           && ((this.aliPayCountNum == null) ? (that.aliPayCountNum() == null) : this.aliPayCountNum.equals(that.aliPayCountNum()))
           && ((this.aliPayCountMoney == null) ? (that.aliPayCountMoney() == null) : this.aliPayCountMoney.equals(that.aliPayCountMoney()));
    }
    // Non-footer objects and null fall through to false.
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each property's hash (0 for null), keeping the equals
    // order. Example: a payNum of "2" has hash 50, so after the first step h = 1000003 XOR 50 =
    // 1000049. Results wrap on int overflow and can be negative.
    int h = 1;
    h *= 1000003;
    h ^= (payNum == null) ? 0 : payNum.hashCode();
    h *= 1000003;
    h ^= (payMoney == null) ? 0 : payMoney.hashCode();
    h *= 1000003;
    h ^= (payRefundNum == null) ? 0 : payRefundNum.hashCode();
    h *= 1000003;
    h ^= (payRefundMoney == null) ? 0 : payRefundMoney.hashCode();
    h *= 1000003;
    h ^= (payCountNum == null) ? 0 : payCountNum.hashCode();
    h *= 1000003;
    h ^= (payCountMoney == null) ? 0 : payCountMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayNum == null) ? 0 : aliPayNum.hashCode();
    h *= 1000003;
    h ^= (aliPayMoney == null) ? 0 : aliPayMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayRefundNum == null) ? 0 : aliPayRefundNum.hashCode();
    h *= 1000003;
    h ^= (aliPayRefundMoney == null) ? 0 : aliPayRefundMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayCountNum == null) ? 0 : aliPayCountNum.hashCode();
    h *= 1000003;
    h ^= (aliPayCountMoney == null) ? 0 : aliPayCountMoney.hashCode();
    return h;
  }

}
