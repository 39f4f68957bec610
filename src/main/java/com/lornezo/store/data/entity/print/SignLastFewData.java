/*
 * Wraps the data object of SignLastFewInfo around the message that holds the current and last
 * sign-in records.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignLastFewData {
    public static TypeAdapter<SignLastFewData> typeAdapter(Gson gson) {
        return new AutoValue_SignLastFewData.GsonTypeAdapter(gson);
    }

    /**
     * Null if data has no message key.
     */
    @SerializedName("message")
    @Nullable
    public abstract SignLastFewMessage message();
}
