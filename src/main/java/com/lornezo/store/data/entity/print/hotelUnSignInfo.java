/*
 * Envelope for the hotel unsign response: code, version, message, timestamp and a
 * hotelUnSignMessage under data.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class hotelUnSignInfo {
    public static TypeAdapter<hotelUnSignInfo> typeAdapter(Gson gson) {
        return new AutoValue_hotelUnSignInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("code")
    @Nullable
    public abstract String code();

    @SerializedName("version")
    @Nullable
    public abstract String version();

    /**
     * This message is separate from the envelope message below, though both come from a key named
     * message.
     */
    @SerializedName("data")
    @Nullable
    public abstract hotelUnSignMessage data();

    @SerializedName("message")
    @Nullable
    public abstract String message();

    @SerializedName("timestamp")
    @Nullable
    public abstract String timestamp();

}
