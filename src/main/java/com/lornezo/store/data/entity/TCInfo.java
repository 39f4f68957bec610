/*
 * Holds the "Response" object of a JSON reply as an immutable value that Gson reads into a nested
 * TCResponseInfo.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TCInfo implements Parcelable {
    @Nullable
    @SerializedName("Response")
    public abstract TCResponseInfo response();

    /**
     * Returns the AutoValue_TCInfo Gson adapter bound to the given Gson.
     */
    public static TypeAdapter<TCInfo> typeAdapter(Gson gson) {
        return new AutoValue_TCInfo.GsonTypeAdapter(gson);
    }
}
