/*
 * Carries the "Audio" string found inside a "Response" object and stays null when the JSON leaves
 * that key out.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TCResponseInfo implements Parcelable {
    @Nullable
    @SerializedName("Audio")
    public abstract String audio();

    /**
     * Returns the AutoValue_TCResponseInfo Gson adapter for the given Gson.
     */
    public static TypeAdapter<TCResponseInfo> typeAdapter(Gson gson) {
        return new AutoValue_TCResponseInfo.GsonTypeAdapter(gson);
    }
}
