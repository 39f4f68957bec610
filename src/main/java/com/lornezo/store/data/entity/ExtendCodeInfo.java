/*
 * JSON value carrying a single nullable productId string, read and written through the Gson
 * adapter. An absent productId key leaves the accessor returning null.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ExtendCodeInfo {

    @Nullable
    @SerializedName("productId")
    public abstract String productId();

    public static TypeAdapter<ExtendCodeInfo> typeAdapter(Gson gson) {
        return new AutoValue_ExtendCodeInfo.GsonTypeAdapter(gson);
    }
}
