/*
 * Envelope for a sign status response: status strings plus a data object whose only field is
 * another message string.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignStatusInfo {
    public static TypeAdapter<SignStatusInfo> typeAdapter(Gson gson) {
        return new AutoValue_SignStatusInfo.GsonTypeAdapter(gson);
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
     * Typed as SignStatusMessage, so data.message is a second message string apart from the
     * envelope's own message.
     */
    @SerializedName("data")
    @Nullable
    public abstract SignStatusMessage data();
}
