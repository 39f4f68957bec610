/*
 * Coupon query result read from JSON. It holds payment and order amounts, payTime, couponType,
 * status, storeId and a resourceCount, all as nullable strings, plus the matching order as a
 * nested OrderRecordBean.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class QueryCouponInfor {
    @Nullable
    @SerializedName("payTime")
    public abstract String payTime();
    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();
    @Nullable
    @SerializedName("couponType")
    public abstract String couponType();
    @Nullable
    @SerializedName("payAmount")
    public abstract String payAmount();
    @Nullable
    @SerializedName("storeId")
    public abstract String storeId();
    @Nullable
    @SerializedName("status")
    public abstract String status();
    @Nullable
    @SerializedName("resourceCount")
    public abstract String resourceCount();
    /**
     * Parsed by the OrderRecordBean adapter from the same Gson instance; null when the response
     * has no order key.
     */
    @Nullable
    @SerializedName("order")
    public abstract OrderRecordBean order();

    public static TypeAdapter<QueryCouponInfor> typeAdapter(Gson gson) {
        return new AutoValue_QueryCouponInfor.GsonTypeAdapter(gson);
    }
}
