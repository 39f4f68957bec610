/*
 * Parcelable wrapper for one right entry that carries only a nullable rightName. It is the element
 * type of the rightList arrays in both CouponSaleInfo and CouponSaleOrderSub.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CouponSaleRightList implements Parcelable{

    @Nullable
    @SerializedName("rightName")
    public abstract String rightName();

    public static TypeAdapter<CouponSaleRightList> typeAdapter(Gson gson) {
        return new $AutoValue_CouponSaleRightList.GsonTypeAdapter(gson);
    }

}
