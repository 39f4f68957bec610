/*
 * Parcelable sub-order block inside a coupon sale, holding its own rightList and opList plus a
 * mark1 string. It reuses CouponSaleRightList and CouponSaleProduct, the same element types
 * CouponSaleInfo uses at its top level, and every field may be null.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CouponSaleOrderSub implements Parcelable{

    @Nullable
    @SerializedName("rightList")
    public abstract List<CouponSaleRightList> rightList();
    @Nullable
    @SerializedName("opList")
    public abstract List<CouponSaleProduct> opList();
    @Nullable
    @SerializedName("mark1")
    public abstract String mark1();

    public static TypeAdapter<CouponSaleOrderSub> typeAdapter(Gson gson) {
        return new $AutoValue_CouponSaleOrderSub.GsonTypeAdapter(gson);
    }

}
