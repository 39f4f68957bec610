/*
 * Envelope of the last-sign-ins response. The records sit at data, then message, then current or
 * last, and any step may be null.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignLastFewInfo {
    public static TypeAdapter<SignLastFewInfo> typeAdapter(Gson gson) {
        return new AutoValue_SignLastFewInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("code")
    @Nullable
    public abstract String code();

    @SerializedName("version")
    @Nullable
    public abstract String version();

    @SerializedName("message")
    @Nullable
    public abstract String message();

    @SerializedName("timestamp")
    @Nullable
    public abstract String timestamp();

    /**
     * Check this for null before asking for message, since the status fields can arrive without
     * it.
     */
    @SerializedName("data")
    @Nullable
    public abstract SignLastFewData data();
}
