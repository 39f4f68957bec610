/*
 * Declares a six-field record of nullable strings, each bound by @SerializedName to a JSON key of
 * the same name. The use counts and the verification time also stay strings. typeAdapter supplies
 * the Gson adapter, and the subclass supplies Parcel support.
 */
package com.lornezo.store.data.entity.writeoffrecord;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class WriteOffRecordInfo implements Parcelable {
    @SerializedName("productName")
    @Nullable
    public abstract String productName();

    @SerializedName("orderId")
    @Nullable
    public abstract String orderId();

    @SerializedName("verificationTime")
    @Nullable
    public abstract String verificationTime();

    @SerializedName("consumeType")
    @Nullable
    public abstract String consumeType();

    @SerializedName("useTimes")
    @Nullable
    public abstract String useTimes();

    @SerializedName("nowUseTimes")
    @Nullable
    public abstract String nowUseTimes();

    /**
     * Returns a new adapter on each call, built on the given Gson.
     */
    public static TypeAdapter<WriteOffRecordInfo> typeAdapter(Gson gson) {
        return new $AutoValue_WriteOffRecordInfo.GsonTypeAdapter(gson);
    }
}
