/*
 * Envelope for a refund response: the status strings code, version, message and timestamp, plus a
 * data object decoded as RefundData.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundInfo {
    public static TypeAdapter<RefundInfo> typeAdapter(Gson gson) {
        return new AutoValue_RefundInfo.GsonTypeAdapter(gson);
    }

    /**
     * Null when the JSON has no data key or holds JSON null there. In that case read code and
     * message first.
     */
    @SerializedName("data")
    @Nullable
    public abstract RefundData data();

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
