/*
 * Holds a snapshot of order statistics as twenty nullable strings plus an optional list of
 * FoodOrderDetail entries, all fixed at construction. Each accessor carries a @SerializedName with
 * its snake_case JSON key. toString, equals and hashCode all walk the same twenty-one fields in
 * the same order. The list therefore takes part in equality through ArrayList.equals, which
 * compares elements pairwise in order.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $$AutoValue_FoodStatisticsInfo extends FoodStatisticsInfo {
  private final String payCount;
  private final String payMoney;
  private final String totalYx;
  private final String totalCp;
  private final String refundMoney;
  private final String refundCount;
  private final String cpFailed;
  private final String cpSuccess;
  private final String receiveMoney;
  private final String totalCount;
  private final String yxFailed;
  private final String yxSuccess;
  private final String alipayPayCount;
  private final String alipayRefundCount;
  private final String alipayTotalCount;
  private final String alipayRefundMoney;
  private final String alipayPayMoney;
  private final String alipayReceiveMoney;
  private final String wxTotalCount;
  private final String wxReceiveMoney;
  /**
   * The list is kept by reference, not copied. Later changes made through the caller's reference
   * or through detail() show up in this object's toString, equals and hashCode.
   */
  private final ArrayList<FoodOrderDetail> detail;

  /**
   * All twenty-one arguments are optional and nothing is validated or parsed, so amounts and
   * counts stay as the text supplied. For example, "1.0" and "1.00" count as different values in
   * equals.
   */
  $$AutoValue_FoodStatisticsInfo(
      @Nullable String payCount,
      @Nullable String payMoney,
      @Nullable String totalYx,
      @Nullable String totalCp,
      @Nullable String refundMoney,
      @Nullable String refundCount,
      @Nullable String cpFailed,
      @Nullable String cpSuccess,
      @Nullable String receiveMoney,
      @Nullable String totalCount,
      @Nullable String yxFailed,
      @Nullable String yxSuccess,
      @Nullable String alipayPayCount,
      @Nullable String alipayRefundCount,
      @Nullable String alipayTotalCount,
      @Nullable String alipayRefundMoney,
      @Nullable String alipayPayMoney,
      @Nullable String alipayReceiveMoney,
      @Nullable String wxTotalCount,
      @Nullable String wxReceiveMoney,
      @Nullable ArrayList<FoodOrderDetail> detail) {
    this.payCount = payCount;
    this.payMoney = payMoney;
    this.totalYx = totalYx;
    this.totalCp = totalCp;
    this.refundMoney = refundMoney;
    this.refundCount = refundCount;
    this.cpFailed = cpFailed;
    this.cpSuccess = cpSuccess;
    this.receiveMoney = receiveMoney;
    this.totalCount = totalCount;
    this.yxFailed = yxFailed;
    this.yxSuccess = yxSuccess;
    this.alipayPayCount = alipayPayCount;
    this.alipayRefundCount = alipayRefundCount;
    this.alipayTotalCount = alipayTotalCount;
    this.alipayRefundMoney = alipayRefundMoney;
    this.alipayPayMoney = alipayPayMoney;
    this.alipayReceiveMoney = alipayReceiveMoney;
    this.wxTotalCount = wxTotalCount;
    this.wxReceiveMoney = wxReceiveMoney;
    this.detail = detail;
  }

  /**
   * JSON key pay_count; the value is returned as stored, possibly null, so callers doing
   * arithmetic must null-check and parse it themselves.
   */
  @SerializedName("pay_count")
  @Nullable
  @Override
  public String payCount() {
    return payCount;
  }

  @SerializedName("pay_money")
  @Nullable
  @Override
  public String payMoney() {
    return payMoney;
  }

  /**
   * totalYx and totalCp stand apart from the yxSuccess/yxFailed and cpSuccess/cpFailed pairs
   * further down; nothing here checks that a total equals its success plus failed counts.
   */
  @SerializedName("total_yx")
  @Nullable
  @Override
  public String totalYx() {
    return totalYx;
  }

  @SerializedName("total_cp")
  @Nullable
  @Override
  public String totalCp() {
    return totalCp;
  }

  /**
   * Refund figures are kept apart from pay figures and no net amount is computed here.
   * receive_money is whatever was supplied, not payMoney minus refundMoney.
   */
  @SerializedName("refund_money")
  @Nullable
  @Override
  public String refundMoney() {
    return refundMoney;
  }

  @SerializedName("refund_count")
  @Nullable
  @Override
  public String refundCount() {
    return refundCount;
  }

  @SerializedName("cp_failed")
  @Nullable
  @Override
  public String cpFailed() {
    return cpFailed;
  }

  @SerializedName("cp_success")
  @Nullable
  @Override
  public String cpSuccess() {
    return cpSuccess;
  }

  @SerializedName("receive_money")
  @Nullable
  @Override
  public String receiveMoney() {
    return receiveMoney;
  }

  @SerializedName("total_count")
  @Nullable
  @Override
  public String totalCount() {
    return totalCount;
  }

  @SerializedName("yx_failed")
  @Nullable
  @Override
  public String yxFailed() {
    return yxFailed;
  }

  @SerializedName("yx_success")
  @Nullable
  @Override
  public String yxSuccess() {
    return yxSuccess;
  }

  /**
   * The alipay_ keys form their own group beside the overall counts; no code here relates them, so
   * alipayTotalCount is not summed into totalCount by this class.
   */
  @SerializedName("alipay_pay_count")
  @Nullable
  @Override
  public String alipayPayCount() {
    return alipayPayCount;
  }

  @SerializedName("alipay_refund_count")
  @Nullable
  @Override
  public String alipayRefundCount() {
    return alipayRefundCount;
  }

  @SerializedName("alipay_total_count")
  @Nullable
  @Override
  public String alipayTotalCount() {
    return alipayTotalCount;
  }

  @SerializedName("alipay_refund_money")
  @Nullable
  @Override
  public String alipayRefundMoney() {
    return alipayRefundMoney;
  }

  @SerializedName("alipay_pay_money")
  @Nullable
  @Override
  public String alipayPayMoney() {
    return alipayPayMoney;
  }

  @SerializedName("alipay_receive_money")
  @Nullable
  @Override
  public String alipayReceiveMoney() {
    return alipayReceiveMoney;
  }

  /**
   * The wx_ group has only a total count and a receive money, with no pay or refund breakdown like
   * the alipay_ group has.
   */
  @SerializedName("wx_total_count")
  @Nullable
  @Override
  public String wxTotalCount() {
    return wxTotalCount;
  }

  @SerializedName("wx_receive_money")
  @Nullable
  @Override
  public String wxReceiveMoney() {
    return wxReceiveMoney;
  }

  /**
   * Returns the stored list itself, or null when none was given. An empty list and null are
   * different values for equals, since null matches only null.
   */
  @SerializedName("detail")
  @Nullable
  @Override
  public ArrayList<FoodOrderDetail> detail() {
    return detail;
  }

  @Override
  public String toString() {
    // Concatenation prints null fields as the text null. It renders detail through
    // ArrayList.toString, which calls toString on each FoodOrderDetail element.
    return "FoodStatisticsInfo{"
         + "payCount=" + payCount + ", "
         + "payMoney=" + payMoney + ", "
         + "totalYx=" + totalYx + ", "
         + "totalCp=" + totalCp + ", "
         + "refundMoney=" + refundMoney + ", "
         + "refundCount=" + refundCount + ", "
         + "cpFailed=" + cpFailed + ", "
         + "cpSuccess=" + cpSuccess + ", "
         + "receiveMoney=" + receiveMoney + ", "
         + "totalCount=" + totalCount + ", "
         + "yxFailed=" + yxFailed + ", "
         + "yxSuccess=" + yxSuccess + ", "
         + "alipayPayCount=" + alipayPayCount + ", "
         + "alipayRefundCount=" + alipayRefundCount + ", "
         + "alipayTotalCount=" + alipayTotalCount + ", "
         + "alipayRefundMoney=" + alipayRefundMoney + ", "
         + "alipayPayMoney=" + alipayPayMoney + ", "
         + "alipayReceiveMoney=" + alipayReceiveMoney + ", "
         + "wxTotalCount=" + wxTotalCount + ", "
         + "wxReceiveMoney=" + wxReceiveMoney + ", "
         + "detail=" + detail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the twenty-one field comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // The other object is compared through its accessors, so any FoodStatisticsInfo can match.
    if (o instanceof FoodStatisticsInfo) {
      FoodStatisticsInfo that = (FoodStatisticsInfo) o;
      // Fields are compared in declaration order, and && stops at the first mismatch. String
      // comparison is exact, so "0" and "0.00" differ. For detail, the list comparison needs the
      // same size and pairwise-equal elements in the same order.
      return ((this.payCount == null) ? (that.payCount() == null) : this.payCount.equals(that.payCount()))
           && ((this.payMoney == null) ? (that.payMoney() == null) : this.payMoney.equals(that.payMoney()))
           && ((this.totalYx == null) ? (that.totalYx() == null) : this.totalYx.equals(that.totalYx()))
           && ((this.totalCp == null) ? (that.totalCp() == null) : this.totalCp.equals(that.totalCp()))
           && ((this.refundMoney == null) ? (that.refundMoney() == null) : this.refundMoney.equals(that.refundMoney()))
           && ((this.refundCount == null) ? (that.refundCount() == null) : this.refundCount.equals(that.refundCount()))
           && ((this.cpFailed == null) ? (that.cpFailed() == null) : this.cpFailed.equals(that.cpFailed()))
           && ((this.cpSuccess == null) ? (that.cpSuccess() == null) : this.cpSuccess.equals(that.cpSuccess()))
           && ((this.receiveMoney == null) ? (that.receiveMoney() == null) : this.receiveMoney.equals(that.receiveMoney()))
           && ((this.totalCount == null) ? (that.totalCount() == null) : this.totalCount.equals(that.totalCount()))
           && ((this.yxFailed == null) ? (that.yxFailed() == null) : this.yxFailed.equals(that.yxFailed()))
           && ((this.yxSuccess == null) ? (that.yxSuccess() == null) : this.yxSuccess.equals(that.yxSuccess()))
           && ((this.alipayPayCount == null) ? (that.alipayPayCount() == null) : this.alipayPayCount.equals(that.alipayPayCount()))
           && ((this.alipayRefundCount == null) ? (that.alipayRefundCount() == null) : this.alipayRefundCount.equals(that.alipayRefundCount()))
           && ((this.alipayTotalCount == null) ? (that.alipayTotalCount() == null) : this.alipayTotalCount.equals(that.alipayTotalCount()))
           && ((this.alipayRefundMoney == null) ? (that.alipayRefundMoney() == null) : this.alipayRefundMoney.equals(that.alipayRefundMoney()))
           && ((this.alipayPayMoney == null) ? (that.alipayPayMoney() == null) : this.alipayPayMoney.equals(that.alipayPayMoney()))
           && ((this.alipayReceiveMoney == null) ? (that.alipayReceiveMoney() == null) : this.alipayReceiveMoney.equals(that.alipayReceiveMoney()))
           && ((this.wxTotalCount == null) ? (that.wxTotalCount() == null) : this.wxTotalCount.equals(that.wxTotalCount()))
           && ((this.wxReceiveMoney == null) ? (that.wxReceiveMoney() == null) : this.wxReceiveMoney.equals(that.wxReceiveMoney()))
           && ((this.detail == null) ? (that.detail() == null) : this.detail.equals(that.detail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built as h = (h * 1000003) ^ fieldHash for each of the twenty-one fields in
    // turn, starting from 1, with null contributing 0 and int overflow wrapping. Because the
    // detail hash is computed over its elements, changing the list after this object is placed in
    // a HashSet or used as a HashMap key makes it unfindable there.
    int h = 1;
    h *= 1000003;
    h ^= (payCount == null) ? 0 : this.payCount.hashCode();
    h *= 1000003;
    h ^= (payMoney == null) ? 0 : this.payMoney.hashCode();
    h *= 1000003;
    h ^= (totalYx == null) ? 0 : this.totalYx.hashCode();
    h *= 1000003;
    h ^= (totalCp == null) ? 0 : this.totalCp.hashCode();
    h *= 1000003;
    h ^= (refundMoney == null) ? 0 : this.refundMoney.hashCode();
    h *= 1000003;
    h ^= (refundCount == null) ? 0 : this.refundCount.hashCode();
    h *= 1000003;
    h ^= (cpFailed == null) ? 0 : this.cpFailed.hashCode();
    h *= 1000003;
    h ^= (cpSuccess == null) ? 0 : this.cpSuccess.hashCode();
    h *= 1000003;
    h ^= (receiveMoney == null) ? 0 : this.receiveMoney.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
    h *= 1000003;
    h ^= (yxFailed == null) ? 0 : this.yxFailed.hashCode();
    h *= 1000003;
    h ^= (yxSuccess == null) ? 0 : this.yxSuccess.hashCode();
    h *= 1000003;
    h ^= (alipayPayCount == null) ? 0 : this.alipayPayCount.hashCode();
    h *= 1000003;
    h ^= (alipayRefundCount == null) ? 0 : this.alipayRefundCount.hashCode();
    h *= 1000003;
    h ^= (alipayTotalCount == null) ? 0 : this.alipayTotalCount.hashCode();
    h *= 1000003;
    h ^= (alipayRefundMoney == null) ? 0 : this.alipayRefundMoney.hashCode();
    h *= 1000003;
    h ^= (alipayPayMoney == null) ? 0 : this.alipayPayMoney.hashCode();
    h *= 1000003;
    h ^= (alipayReceiveMoney == null) ? 0 : this.alipayReceiveMoney.hashCode();
    h *= 1000003;
    h ^= (wxTotalCount == null) ? 0 : this.wxTotalCount.hashCode();
    h *= 1000003;
    h ^= (wxReceiveMoney == null) ? 0 : this.wxReceiveMoney.hashCode();
    h *= 1000003;
    // detail is mixed in last, matching its position in equals; keep this order and field set
    // aligned with equals when adding properties.
    h ^= (detail == null) ? 0 : this.detail.hashCode();
    return h;
  }

}
