/*
 * Holds the eight nullable values of a QueryCouponInfor, seven Strings and one nested
 * OrderRecordBean. They live in final fields set once by the constructor and are read back through
 * the accessors that QueryCouponInfor declares, each tagged with a @SerializedName key equal to
 * its name. equals, hashCode and toString each go over the same eight fields in declaration order.
 * The nested order takes part through its own equals, hashCode and toString.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_QueryCouponInfor extends QueryCouponInfor {

    private final String couponType;
    /**
     * This is the only field that is not a String. The constructor stores the reference as passed,
     * and order() returns that same reference.
     */
    private final OrderRecordBean order;
    /**
     * Amounts, time and count are kept as the Strings supplied, and nothing here parses them. For
     * equals, "10" and "10.00" are therefore different values.
     */
    private final String orderAmount;
    private final String payAmount;
    private final String payTime;
    private final String resourceCount;
    private final String status;
    private final String storeId;

    /**
     * The arguments are positional, and six of them are adjacent Strings. Swapping orderAmount and
     * payAmount compiles but stores each value under the wrong name.
     */
    $AutoValue_QueryCouponInfor(
            @Nullable String couponType,
            @Nullable OrderRecordBean order,
            @Nullable String orderAmount,
            @Nullable String payAmount,
            @Nullable String payTime,
            @Nullable String resourceCount,
            @Nullable String status,
            @Nullable String storeId) {
        this.couponType = couponType;
        this.order = order;
        this.orderAmount = orderAmount;
        this.payAmount = payAmount;
        this.payTime = payTime;
        this.resourceCount = resourceCount;
        this.status = status;
        this.storeId = storeId;
    }

    @SerializedName("couponType")
    @Nullable
    @Override
    public String couponType() {
        return couponType;
    }

    @SerializedName("order")
    @Nullable
    @Override
    public OrderRecordBean order() {
        return order;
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

    @SerializedName("payTime")
    @Nullable
    @Override
    public String payTime() {
        return payTime;
    }

    @SerializedName("resourceCount")
    @Nullable
    @Override
    public String resourceCount() {
        return resourceCount;
    }

    @SerializedName("status")
    @Nullable
    @Override
    public String status() {
        return status;
    }

    @SerializedName("storeId")
    @Nullable
    @Override
    public String storeId() {
        return storeId;
    }

    @Override
    public String toString() {
        // order is rendered through OrderRecordBean.toString, or as null when absent. Any other
        // field that is null also prints as null.
        return "QueryCouponInfor{"
                + "couponType=" + couponType + ", "
                + "order=" + order + ", "
                + "orderAmount=" + orderAmount + ", "
                + "payAmount=" + payAmount + ", "
                + "payTime=" + payTime + ", "
                + "resourceCount=" + resourceCount + ", "
                + "status=" + status + ", "
                + "storeId=" + storeId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any QueryCouponInfor is accepted, and its values are read through accessors. A null
        // argument or another type returns false.
        if (o instanceof QueryCouponInfor) {
            QueryCouponInfor that = (QueryCouponInfor) o;
            return ((this.couponType == null) ? (that.couponType() == null) : this.couponType.equals(that.couponType()))
                    && ((this.order == null) ? (that.order() == null) : this.order.equals(that.order()))
                    && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
                    && ((this.payAmount == null) ? (that.payAmount() == null) : this.payAmount.equals(that.payAmount()))
                    && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
                    && ((this.resourceCount == null) ? (that.resourceCount() == null) : this.resourceCount.equals(that.resourceCount()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs each field's hash, or 0 for null. With couponType
        // null, h is 1000003 after the first XOR. The next multiplication gives 1000003 * 1000003,
        // which wraps in int to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (couponType == null) ? 0 : this.couponType.hashCode();
        h *= 1000003;
        // For a non-null order, OrderRecordBean.hashCode is mixed in. It must agree with
        // OrderRecordBean.equals for this hash to stay consistent with equals above.
        h ^= (order == null) ? 0 : this.order.hashCode();
        h *= 1000003;
        h ^= (orderAmount == null) ? 0 : this.orderAmount.hashCode();
        h *= 1000003;
        h ^= (payAmount == null) ? 0 : this.payAmount.hashCode();
        h *= 1000003;
        h ^= (payTime == null) ? 0 : this.payTime.hashCode();
        h *= 1000003;
        h ^= (resourceCount == null) ? 0 : this.resourceCount.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (storeId == null) ? 0 : this.storeId.hashCode();
        return h;
    }

}
