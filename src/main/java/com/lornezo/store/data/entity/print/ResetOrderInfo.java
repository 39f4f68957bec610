/*
 * Status-only envelope for a reset-order response: code, version, message and timestamp. It
 * declares no data field at all.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ResetOrderInfo {
    public static TypeAdapter<ResetOrderInfo> typeAdapter(Gson gson) {
        return new AutoValue_ResetOrderInfo.GsonTypeAdapter(gson);
    }

    /**
     * The code is a String, so compare it as text, not as a number.
     */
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
}
