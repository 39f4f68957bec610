/*
 * Top-level envelope of the out-ticket response. Gson reads code, message, timestamp and version
 * as strings and descends into data for the report itself.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketInfo {
    public static TypeAdapter<OutTicketInfo> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("code")
    public abstract String code();

    /**
     * Report content is reached through data, then message, then count or detail, and every step
     * may be null.
     */
    @Nullable
    @SerializedName("data")
    public abstract OutTicketData data();

    /**
     * This is envelope-level text, separate from the nested OutTicketData message object that uses
     * the same key.
     */
    @Nullable
    @SerializedName("message")
    public abstract String message();

    @Nullable
    @SerializedName("timestamp")
    public abstract String timestamp();

    @Nullable
    @SerializedName("version")
    public abstract String version();
}
