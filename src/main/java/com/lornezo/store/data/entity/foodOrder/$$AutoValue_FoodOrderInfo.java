/*
 * Immutable record of one food order as Gson maps it: eighteen nullable strings and two nullable
 * lists, one of CouponInfo entries and one of FoodRefundInfo entries. Accessors carry the
 * snake_case JSON names, equals and hashCode cover all twenty values, and toString prints them in
 * declaration order. The nested Builder collects values through chained setters or copies them
 * from an existing order. Its build() then passes them to the AutoValue_FoodOrderInfo constructor.
 * Every price and money value is a String, so arithmetic needs parsing first, and comparisons are
 * textual.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_FoodOrderInfo extends FoodOrderInfo {

  private final String activityName;
  private final String orderOriginPrice;
  /**
   * Held by reference, not copied: later changes a caller makes to this list show up in the
   * accessor, equals and hashCode.
   */
  private final List<CouponInfo> coupon;
  private final String orderPayStatus;
  private final String orderActiveMoney;
  private final String orderChooseMarketCoupon;
  private final String mobile;
  private final String createdAt;
  private final String orderReceiveMoney;
  private final String orderChooseActive;
  private final String orderPayMoney;
  private final String orderPayTime;
  private final String userId;
  private final String orderMarketCouponMoney;
  private final String storeName;
  private final String orderPayPoint;
  private final String orderId;
  private final String orderChannel;
  /**
   * Same sharing rule as coupon. Null and an empty list are different values for equals, so a
   * record with no refund key and one with "refund": [] are unequal.
   */
  private final List<FoodRefundInfo> refund;
  private final String orderTransactionId;

  /**
   * Assigns all twenty arguments directly, with no null checks or copies. Parameters follow field
   * order, and since eighteen are Strings, swapping two String arguments in a call still compiles
   * but stores each value in the wrong field.
   */
  $$AutoValue_FoodOrderInfo(
      @Nullable String activityName,
      @Nullable String orderOriginPrice,
      @Nullable List<CouponInfo> coupon,
      @Nullable String orderPayStatus,
      @Nullable String orderActiveMoney,
      @Nullable String orderChooseMarketCoupon,
      @Nullable String mobile,
      @Nullable String createdAt,
      @Nullable String orderReceiveMoney,
      @Nullable String orderChooseActive,
      @Nullable String orderPayMoney,
      @Nullable String orderPayTime,
      @Nullable String userId,
      @Nullable String orderMarketCouponMoney,
      @Nullable String storeName,
      @Nullable String orderPayPoint,
      @Nullable String orderId,
      @Nullable String orderChannel,
      @Nullable List<FoodRefundInfo> refund,
      @Nullable String orderTransactionId) {
    this.activityName = activityName;
    this.orderOriginPrice = orderOriginPrice;
    this.coupon = coupon;
    this.orderPayStatus = orderPayStatus;
    this.orderActiveMoney = orderActiveMoney;
    this.orderChooseMarketCoupon = orderChooseMarketCoupon;
    this.mobile = mobile;
    this.createdAt = createdAt;
    this.orderReceiveMoney = orderReceiveMoney;
    this.orderChooseActive = orderChooseActive;
    this.orderPayMoney = orderPayMoney;
    this.orderPayTime = orderPayTime;
    this.userId = userId;
    this.orderMarketCouponMoney = orderMarketCouponMoney;
    this.storeName = storeName;
    this.orderPayPoint = orderPayPoint;
    this.orderId = orderId;
    this.orderChannel = orderChannel;
    this.refund = refund;
    this.orderTransactionId = orderTransactionId;
  }

  /**
   * Every accessor returns its stored field unchanged, null included; the annotation gives the
   * JSON key Gson pairs with it.
   */
  @SerializedName("activity_name")
  @Nullable
  @Override
  public String activityName() {
    return activityName;
  }

  @SerializedName("order_origin_price")
  @Nullable
  @Override
  public String orderOriginPrice() {
    return orderOriginPrice;
  }

  /**
   * Returns the stored list itself, so a caller that changes its contents changes this order's
   * state and hash as well.
   */
  @SerializedName("coupon")
  @Nullable
  @Override
  public List<CouponInfo> coupon() {
    return coupon;
  }

  @SerializedName("order_pay_status")
  @Nullable
  @Override
  public String orderPayStatus() {
    return orderPayStatus;
  }

  @SerializedName("order_active_money")
  @Nullable
  @Override
  public String orderActiveMoney() {
    return orderActiveMoney;
  }

  @SerializedName("order_choose_market_coupon")
  @Nullable
  @Override
  public String orderChooseMarketCoupon() {
    return orderChooseMarketCoupon;
  }

  @SerializedName("mobile")
  @Nullable
  @Override
  public String mobile() {
    return mobile;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("order_receive_money")
  @Nullable
  @Override
  public String orderReceiveMoney() {
    return orderReceiveMoney;
  }

  @SerializedName("order_choose_active")
  @Nullable
  @Override
  public String orderChooseActive() {
    return orderChooseActive;
  }

  @SerializedName("order_pay_money")
  @Nullable
  @Override
  public String orderPayMoney() {
    return orderPayMoney;
  }

  @SerializedName("order_pay_time")
  @Nullable
  @Override
  public String orderPayTime() {
    return orderPayTime;
  }

  @SerializedName("user_id")
  @Nullable
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("order_market_coupon_money")
  @Nullable
  @Override
  public String orderMarketCouponMoney() {
    return orderMarketCouponMoney;
  }

  @SerializedName("store_name")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("order_pay_point")
  @Nullable
  @Override
  public String orderPayPoint() {
    return orderPayPoint;
  }

  @SerializedName("order_id")
  @Nullable
  @Override
  public String orderId() {
    return orderId;
  }

  @SerializedName("order_channel")
  @Nullable
  @Override
  public String orderChannel() {
    return orderChannel;
  }

  @SerializedName("refund")
  @Nullable
  @Override
  public List<FoodRefundInfo> refund() {
    return refund;
  }

  @SerializedName("order_transaction_id")
  @Nullable
  @Override
  public String orderTransactionId() {
    return orderTransactionId;
  }

  /**
   * Null fields print as the word null. Lists render through their own toString, so each coupon
   * entry appears in CouponInfo's format and each refund in FoodRefundInfo's.
   */
  @Override
  public String toString() {
    return "FoodOrderInfo{"
        + "activityName=" + activityName + ", "
        + "orderOriginPrice=" + orderOriginPrice + ", "
        + "coupon=" + coupon + ", "
        + "orderPayStatus=" + orderPayStatus + ", "
        + "orderActiveMoney=" + orderActiveMoney + ", "
        + "orderChooseMarketCoupon=" + orderChooseMarketCoupon + ", "
        + "mobile=" + mobile + ", "
        + "createdAt=" + createdAt + ", "
        + "orderReceiveMoney=" + orderReceiveMoney + ", "
        + "orderChooseActive=" + orderChooseActive + ", "
        + "orderPayMoney=" + orderPayMoney + ", "
        + "orderPayTime=" + orderPayTime + ", "
        + "userId=" + userId + ", "
        + "orderMarketCouponMoney=" + orderMarketCouponMoney + ", "
        + "storeName=" + storeName + ", "
        + "orderPayPoint=" + orderPayPoint + ", "
        + "orderId=" + orderId + ", "
        + "orderChannel=" + orderChannel + ", "
        + "refund=" + refund + ", "
        + "orderTransactionId=" + orderTransactionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns at once, skipping the twenty field comparisons.
    if (o == this) {
      return true;
    }
    // Matches any FoodOrderInfo through its accessors, so an instance of another subclass with the
    // same twenty values is equal.
    if (o instanceof FoodOrderInfo) {
      FoodOrderInfo that = (FoodOrderInfo) o;
      // Strings compare as exact text, so an origin price of "5" differs from "5.00". The two
      // lists use List.equals, which needs the same elements in the same order, so the same
      // coupons listed in another order make the orders unequal. A null list never matches an
      // empty one.
      return ((this.activityName == null) ? (that.activityName() == null) : this.activityName.equals(that.activityName()))
           && ((this.orderOriginPrice == null) ? (that.orderOriginPrice() == null) : this.orderOriginPrice.equals(that.orderOriginPrice()))
           && ((this.coupon == null) ? (that.coupon() == null) : this.coupon.equals(that.coupon()))
           && ((this.orderPayStatus == null) ? (that.orderPayStatus() == null) : this.orderPayStatus.equals(that.orderPayStatus()))
           && ((this.orderActiveMoney == null) ? (that.orderActiveMoney() == null) : this.orderActiveMoney.equals(that.orderActiveMoney()))
           && ((this.orderChooseMarketCoupon == null) ? (that.orderChooseMarketCoupon() == null) : this.orderChooseMarketCoupon.equals(that.orderChooseMarketCoupon()))
           && ((this.mobile == null) ? (that.mobile() == null) : this.mobile.equals(that.mobile()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.orderReceiveMoney == null) ? (that.orderReceiveMoney() == null) : this.orderReceiveMoney.equals(that.orderReceiveMoney()))
           && ((this.orderChooseActive == null) ? (that.orderChooseActive() == null) : this.orderChooseActive.equals(that.orderChooseActive()))
           && ((this.orderPayMoney == null) ? (that.orderPayMoney() == null) : this.orderPayMoney.equals(that.orderPayMoney()))
           && ((this.orderPayTime == null) ? (that.orderPayTime() == null) : this.orderPayTime.equals(that.orderPayTime()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.orderMarketCouponMoney == null) ? (that.orderMarketCouponMoney() == null) : this.orderMarketCouponMoney.equals(that.orderMarketCouponMoney()))
           && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.orderPayPoint == null) ? (that.orderPayPoint() == null) : this.orderPayPoint.equals(that.orderPayPoint()))
           && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
           && ((this.orderChannel == null) ? (that.orderChannel() == null) : this.orderChannel.equals(that.orderChannel()))
           && ((this.refund == null) ? (that.refund() == null) : this.refund.equals(that.refund()))
           && ((this.orderTransactionId == null) ? (that.orderTransactionId() == null) : this.orderTransactionId.equals(that.orderTransactionId()));
    }
    // Anything that is not a FoodOrderInfo, null included, is unequal, since instanceof is false
    // for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash, or
    // 0 for null. Starting from 1, a null activityName leaves 1000003 after the first round. Int
    // overflow wraps, so the result stays deterministic. The lists hash from their elements, so
    // each call walks both lists, and the value can change if a shared list is modified.
    int h = 1;
    h *= 1000003;
    h ^= (activityName == null) ? 0 : this.activityName.hashCode();
    h *= 1000003;
    h ^= (orderOriginPrice == null) ? 0 : this.orderOriginPrice.hashCode();
    h *= 1000003;
    h ^= (coupon == null) ? 0 : this.coupon.hashCode();
    h *= 1000003;
    h ^= (orderPayStatus == null) ? 0 : this.orderPayStatus.hashCode();
    h *= 1000003;
    h ^= (orderActiveMoney == null) ? 0 : this.orderActiveMoney.hashCode();
    h *= 1000003;
    h ^= (orderChooseMarketCoupon == null) ? 0 : this.orderChooseMarketCoupon.hashCode();
    h *= 1000003;
    h ^= (mobile == null) ? 0 : this.mobile.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (orderReceiveMoney == null) ? 0 : this.orderReceiveMoney.hashCode();
    h *= 1000003;
    h ^= (orderChooseActive == null) ? 0 : this.orderChooseActive.hashCode();
    h *= 1000003;
    h ^= (orderPayMoney == null) ? 0 : this.orderPayMoney.hashCode();
    h *= 1000003;
    h ^= (orderPayTime == null) ? 0 : this.orderPayTime.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (orderMarketCouponMoney == null) ? 0 : this.orderMarketCouponMoney.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : this.storeName.hashCode();
    h *= 1000003;
    h ^= (orderPayPoint == null) ? 0 : this.orderPayPoint.hashCode();
    h *= 1000003;
    h ^= (orderId == null) ? 0 : this.orderId.hashCode();
    h *= 1000003;
    h ^= (orderChannel == null) ? 0 : this.orderChannel.hashCode();
    h *= 1000003;
    h ^= (refund == null) ? 0 : this.refund.hashCode();
    h *= 1000003;
    h ^= (orderTransactionId == null) ? 0 : this.orderTransactionId.hashCode();
    return h;
  }

  /**
   * Mutable collector for the twenty values. Every field starts null and none is required, so
   * build() on a fresh Builder yields an order whose values are all null.
   */
  static final class Builder extends FoodOrderInfo.Builder {
    private String activityName;
    private String orderOriginPrice;
    private List<CouponInfo> coupon;
    private String orderPayStatus;
    private String orderActiveMoney;
    private String orderChooseMarketCoupon;
    private String mobile;
    private String createdAt;
    private String orderReceiveMoney;
    private String orderChooseActive;
    private String orderPayMoney;
    private String orderPayTime;
    private String userId;
    private String orderMarketCouponMoney;
    private String storeName;
    private String orderPayPoint;
    private String orderId;
    private String orderChannel;
    private List<FoodRefundInfo> refund;
    private String orderTransactionId;
    Builder() {
    }
    /**
     * Copies each value out of source through its accessors, so an altered copy can be built
     * without touching the original. The two lists are shared rather than copied, so changing
     * their contents affects both orders.
     */
    Builder(FoodOrderInfo source) {
      this.activityName = source.activityName();
      this.orderOriginPrice = source.orderOriginPrice();
      this.coupon = source.coupon();
      this.orderPayStatus = source.orderPayStatus();
      this.orderActiveMoney = source.orderActiveMoney();
      this.orderChooseMarketCoupon = source.orderChooseMarketCoupon();
      this.mobile = source.mobile();
      this.createdAt = source.createdAt();
      this.orderReceiveMoney = source.orderReceiveMoney();
      this.orderChooseActive = source.orderChooseActive();
      this.orderPayMoney = source.orderPayMoney();
      this.orderPayTime = source.orderPayTime();
      this.userId = source.userId();
      this.orderMarketCouponMoney = source.orderMarketCouponMoney();
      this.storeName = source.storeName();
      this.orderPayPoint = source.orderPayPoint();
      this.orderId = source.orderId();
      this.orderChannel = source.orderChannel();
      this.refund = source.refund();
      this.orderTransactionId = source.orderTransactionId();
    }
    /**
     * Each setter overwrites the stored value and returns this for chaining. Calling a setter
     * twice keeps the last value, and passing null clears that field.
     */
    @Override
    public FoodOrderInfo.Builder activityName(@Nullable String activityName) {
      this.activityName = activityName;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderOriginPrice(@Nullable String orderOriginPrice) {
      this.orderOriginPrice = orderOriginPrice;
      return this;
    }
    /**
     * Stores the list reference as given, so the built order holds this same list.
     */
    @Override
    public FoodOrderInfo.Builder coupon(@Nullable List<CouponInfo> coupon) {
      this.coupon = coupon;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderPayStatus(@Nullable String orderPayStatus) {
      this.orderPayStatus = orderPayStatus;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderActiveMoney(@Nullable String orderActiveMoney) {
      this.orderActiveMoney = orderActiveMoney;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderChooseMarketCoupon(@Nullable String orderChooseMarketCoupon) {
      this.orderChooseMarketCoupon = orderChooseMarketCoupon;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder mobile(@Nullable String mobile) {
      this.mobile = mobile;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderReceiveMoney(@Nullable String orderReceiveMoney) {
      this.orderReceiveMoney = orderReceiveMoney;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderChooseActive(@Nullable String orderChooseActive) {
      this.orderChooseActive = orderChooseActive;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderPayMoney(@Nullable String orderPayMoney) {
      this.orderPayMoney = orderPayMoney;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderPayTime(@Nullable String orderPayTime) {
      this.orderPayTime = orderPayTime;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder userId(@Nullable String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderMarketCouponMoney(@Nullable String orderMarketCouponMoney) {
      this.orderMarketCouponMoney = orderMarketCouponMoney;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder storeName(@Nullable String storeName) {
      this.storeName = storeName;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderPayPoint(@Nullable String orderPayPoint) {
      this.orderPayPoint = orderPayPoint;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderId(@Nullable String orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderChannel(@Nullable String orderChannel) {
      this.orderChannel = orderChannel;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder refund(@Nullable List<FoodRefundInfo> refund) {
      this.refund = refund;
      return this;
    }
    @Override
    public FoodOrderInfo.Builder orderTransactionId(@Nullable String orderTransactionId) {
      this.orderTransactionId = orderTransactionId;
      return this;
    }
    /**
     * Can be called more than once: each call creates a new order from the current values, and
     * orders built from one Builder share its list references. Arguments go in field declaration
     * order, which the called constructor's parameters must follow; since most are Strings, a
     * mismatch would still compile.
     */
    @Override
    public FoodOrderInfo build() {
      return new AutoValue_FoodOrderInfo(
          this.activityName,
          this.orderOriginPrice,
          this.coupon,
          this.orderPayStatus,
          this.orderActiveMoney,
          this.orderChooseMarketCoupon,
          this.mobile,
          this.createdAt,
          this.orderReceiveMoney,
          this.orderChooseActive,
          this.orderPayMoney,
          this.orderPayTime,
          this.userId,
          this.orderMarketCouponMoney,
          this.storeName,
          this.orderPayPoint,
          this.orderId,
          this.orderChannel,
          this.refund,
          this.orderTransactionId);
    }
  }

}
