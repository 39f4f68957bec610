/*
 * Immutable value type for one detail row: a type, a transaction id, a money amount and success
 * and failed coupon values, all optional strings bound to snake_case JSON keys. The money value
 * stays a string, so callers must parse it before doing arithmetic.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FoodOrderDetail implements Parcelable {

    @SerializedName("type")
    @Nullable
    public abstract String type();

    @SerializedName("transaction_id")
    @Nullable
    public abstract String transactionID();

    @SerializedName("money")
    @Nullable
    public abstract String money();

    @SerializedName("success_coupon")
    @Nullable
    public abstract String successCoupon();

    @SerializedName("failed_coupon")
    @Nullable
    public abstract String failedCoupon();

    /**
     * Returns the generated Gson adapter, which needs the Gson instance to resolve the String
     * adapters.
     */
    public static TypeAdapter<FoodOrderDetail> typeAdapter(Gson gson) {
        return new AutoValue_FoodOrderDetail.GsonTypeAdapter(gson);
    }
}
