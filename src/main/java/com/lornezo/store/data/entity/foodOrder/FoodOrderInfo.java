/*
 * Immutable order record with twenty optional properties: ids, prices and amounts, payment status
 * and time, channel, coupon and activity choices, store name, user and mobile, plus lists of
 * CouponInfo and FoodRefundInfo. Instances come either from JSON through typeAdapter or from code
 * through builder(). Every property is @Nullable, so any field may be absent.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class FoodOrderInfo implements Parcelable {


    @SerializedName("order_id")
    @Nullable
    public abstract String orderId();

    /**
     * Prices, amounts and points are held as strings in the form received, so any sum or
     * comparison needs explicit parsing, and parsing can fail on empty or malformed text.
     */
    @SerializedName("order_origin_price")
    @Nullable
    public abstract String orderOriginPrice();

    @SerializedName("order_pay_money")
    @Nullable
    public abstract String orderPayMoney();

    @SerializedName("order_active_money")
    @Nullable
    public abstract String orderActiveMoney();

    @SerializedName("order_receive_money")
    @Nullable
    public abstract String orderReceiveMoney();

    @SerializedName("order_pay_point")
    @Nullable
    public abstract String orderPayPoint();

    @SerializedName("order_transaction_id")
    @Nullable
    public abstract String orderTransactionId();

    @SerializedName("order_channel")
    @Nullable
    public abstract String orderChannel();

    @SerializedName("order_choose_market_coupon")
    @Nullable
    public abstract String orderChooseMarketCoupon();

    @SerializedName("order_market_coupon_money")
    @Nullable
    public abstract String orderMarketCouponMoney();

    @SerializedName("order_choose_active")
    @Nullable
    public abstract String orderChooseActive();

    @SerializedName("activity_name")
    @Nullable
    public abstract String activityName();

    @SerializedName("user_id")
    @Nullable
    public abstract String userId();

    @SerializedName("order_pay_status")
    @Nullable
    public abstract String orderPayStatus();

    @SerializedName("order_pay_time")
    @Nullable
    public abstract String orderPayTime();

    @SerializedName("store_name")
    @Nullable
    public abstract String storeName();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    /**
     * The coupon and refund lists are nullable, so callers must handle a null list as well as an
     * empty one.
     */
    @SerializedName("coupon")
    @Nullable
    public abstract List<CouponInfo> coupon();

    @SerializedName("refund")
    @Nullable
    public abstract List<FoodRefundInfo> refund();

    @SerializedName("mobile")
    @Nullable
    public abstract String mobile();

    public static TypeAdapter<FoodOrderInfo> typeAdapter(Gson gson) {
        return new AutoValue_FoodOrderInfo.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_FoodOrderInfo.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder orderId(String item);

        public abstract Builder orderOriginPrice(String item);

        public abstract Builder orderPayMoney(String item);

        public abstract Builder orderActiveMoney(String item);

        public abstract Builder orderReceiveMoney(String item);

        public abstract Builder orderPayPoint(String item);

        public abstract Builder orderTransactionId(String item);

        public abstract Builder orderChannel(String item);

        public abstract Builder orderChooseMarketCoupon(String item);

        public abstract Builder orderMarketCouponMoney(String item);

        public abstract Builder orderChooseActive(String item);

        public abstract Builder activityName(String item);

        public abstract Builder userId(String item);

        public abstract Builder orderPayStatus(String item);

        public abstract Builder orderPayTime(String item);

        public abstract Builder storeName(String item);

        public abstract Builder createdAt(String item);

        public abstract Builder coupon(List<CouponInfo> item);

        public abstract Builder refund(List<FoodRefundInfo> item);

        public abstract Builder mobile(String item);

        public abstract FoodOrderInfo build();

    }


}
