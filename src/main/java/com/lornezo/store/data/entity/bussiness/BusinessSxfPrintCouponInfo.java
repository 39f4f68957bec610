/*
 * Immutable coupon entry for a print order, holding the coupon code and the deducted amount, both
 * nullable strings read from JSON.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessSxfPrintCouponInfo implements Parcelable {

    /**
     * Returns the AutoValue_ subclass's Gson adapter that fills couponCode and deductionAmount
     * from their JSON keys.
     */
    public static TypeAdapter<BusinessSxfPrintCouponInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfPrintCouponInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("couponCode")
    public abstract String couponCode();

    @Nullable
    @SerializedName("deductionAmount")
    public abstract String deductionAmount();
}
