/*
 * Parcelable entry in the storeRights list of CouponSaleInfo that pairs a membership level name
 * with a right name. Both may be null, so an entry parsed from JSON can lack either key.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CouponSaleStoreRights implements Parcelable{
    @Nullable
    @SerializedName("memLevelName")
    public abstract String memLevelName();
    @Nullable
    @SerializedName("rightName")
    public abstract String rightName();

    public static TypeAdapter<CouponSaleStoreRights> typeAdapter(Gson gson) {
        return new $AutoValue_CouponSaleStoreRights.GsonTypeAdapter(gson);
    }

}
