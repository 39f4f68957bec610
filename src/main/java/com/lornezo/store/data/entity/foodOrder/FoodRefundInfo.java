/*
 * Immutable value type for one refund entry: creation time, refund number, amount, channel, status
 * and refund id, all optional strings bound to snake_case JSON keys. Status is a plain string, so
 * no set of allowed values is enforced here.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FoodRefundInfo implements Parcelable {


    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("order_sxf_refund_no")
    @Nullable
    public abstract String orderSxfRefundNo();

    @SerializedName("refund_money")
    @Nullable
    public abstract String refundMoney();

    @SerializedName("refund_channel")
    @Nullable
    public abstract String refundChannel();

    @SerializedName("status")
    @Nullable
    public abstract String status();

    @SerializedName("refund_id")
    @Nullable
    public abstract String refundId();

    /**
     * Returns the generated Gson adapter for this type, built from the given Gson instance.
     */
    public static TypeAdapter<FoodRefundInfo> typeAdapter(Gson gson) {
        return new AutoValue_FoodRefundInfo.GsonTypeAdapter(gson);
    }
}
