/*
 * Envelope for the refund-amount response, holding status strings and a RefundMoneyData payload
 * under data.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundMoneyInfo {
    public static TypeAdapter<RefundMoneyInfo> typeAdapter(Gson gson) {
        return new AutoValue_RefundMoneyInfo.GsonTypeAdapter(gson);
    }

    /**
     * Same envelope shape as RefundInfo but with a different payload type, so each response must
     * be parsed with its own class.
     */
    @SerializedName("data")
    @Nullable
    public abstract RefundMoneyData data();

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
