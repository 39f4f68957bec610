/*
 * Declares an immutable value type for the message object nested under HotelAuthMessage. Each
 * field maps to the JSON key named in its @SerializedName, and typeAdapter returns the Gson
 * adapter that converts it.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelAuthBean {
    public static TypeAdapter<HotelAuthBean> typeAdapter(Gson gson){
        return new AutoValue_HotelAuthBean.GsonTypeAdapter(gson);
    }
    /**
     * The field is a nullable Boolean rather than a boolean, so an absent key yields null.
     * Unboxing it without a null check throws a NullPointerException.
     */
    @Nullable
    @SerializedName("auth_sign")
    public abstract Boolean authSign();

    @Nullable
    @SerializedName("refund_auth")
    public abstract Boolean refundAuth();

    @Nullable
    @SerializedName("alias_store_name")
    public abstract String aliasstorename();

    @Nullable
    @SerializedName("store_dimension")
    public abstract String storeDimension();

    @Nullable
    @SerializedName("process_type")
    public abstract String processType();

    @Nullable
    @SerializedName("zhima_credit")
    public abstract String zhimaCredit();

    /**
     * The field is a nullable Long, so callers must check for null before unboxing.
     */
    @Nullable
    @SerializedName("last_time")
    public abstract Long lastTime();
}
