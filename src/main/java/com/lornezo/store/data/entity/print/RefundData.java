/*
 * Holds one refund result: amount, type, time, refund id, payment channel and the order payment
 * number it applies to. All are nullable strings decoded from the data object of RefundInfo.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundData {
    public static TypeAdapter<RefundData> typeAdapter(Gson gson) {
        return new AutoValue_RefundData.GsonTypeAdapter(gson);
    }

    @SerializedName("refund_money")
    @Nullable
    public abstract String refundMoney();

    @SerializedName("type")
    @Nullable
    public abstract String type();

    @SerializedName("refund_time")
    @Nullable
    public abstract String refundTime();

    @SerializedName("refund_id")
    @Nullable
    public abstract String refundId();

    @SerializedName("pay_channel")
    @Nullable
    public abstract String payChannel();

    /**
     * Ties the refund to its payment number. It is null when the key is absent from the JSON.
     */
    @SerializedName("order_pay_no")
    @Nullable
    public abstract String orderPayNo();

}
