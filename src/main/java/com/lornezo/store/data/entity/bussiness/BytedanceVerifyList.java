/*
 * Declares a twelve-field record whose accessors all return nullable strings. Each accessor is
 * tied by @SerializedName to a JSON key of the same name, and the amounts and times are strings
 * too, so callers must parse them themselves. Gson reads and writes the record through the adapter
 * returned by typeAdapter, and the Parcel form comes from the concrete subclass.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BytedanceVerifyList implements Parcelable {
    @SerializedName("orderId")
    @Nullable
    public abstract String orderId();

    @SerializedName("productId")
    @Nullable
    public abstract String productId();

    @SerializedName("productName")
    @Nullable
    public abstract String productName();

    @SerializedName("couponType")
    @Nullable
    public abstract String couponType();

    @SerializedName("originCode")
    @Nullable
    public abstract String originCode();

    @SerializedName("originalAmount")
    @Nullable
    public abstract String originalAmount();

    @SerializedName("payPrice")
    @Nullable
    public abstract String payPrice();

    @SerializedName("verifyId")
    @Nullable
    public abstract String verifyId();

    @SerializedName("verifyStatus")
    @Nullable
    public abstract String verifyStatus();

    @SerializedName("verifyTime")
    @Nullable
    public abstract String verifyTime();

    @SerializedName("expireTime")
    @Nullable
    public abstract String expireTime();

    @SerializedName("listMarketAmount")
    @Nullable
    public abstract String listMarketAmount();

    /**
     * Builds a fresh adapter from the supplied Gson on each call. Register it so that Gson can
     * produce instances of this abstract type.
     */
    public static TypeAdapter<BytedanceVerifyList> typeAdapter(Gson gson) {
        return new $AutoValue_BytedanceVerifyList.GsonTypeAdapter(gson);
    }
}
