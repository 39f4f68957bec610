/*
 * Immutable value type for one coupon with four optional string properties, each tied to a
 * snake_case JSON key by @SerializedName and made Parcelable through the generated subclass.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CouponInfo implements Parcelable {

    @SerializedName("coupon_type")
    @Nullable
    public abstract String couponType();

    @SerializedName("coupon_code")
    @Nullable
    public abstract String couponCode();

    @SerializedName("product_name")
    @Nullable
    public abstract String productName();

    @SerializedName("consume_status")
    @Nullable
    public abstract String consumeStatus();

    /**
     * Factory that returns Gson's adapter for this type; it takes the Gson instance so adapters
     * for the property types can be looked up.
     */
    public static TypeAdapter<CouponInfo> typeAdapter(Gson gson) {
        return new AutoValue_CouponInfo.GsonTypeAdapter(gson);
    }
}
