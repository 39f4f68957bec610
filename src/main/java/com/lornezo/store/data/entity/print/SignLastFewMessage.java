/*
 * Holds two sign-in records of the same type, current and last, decoded from keys with those
 * names.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignLastFewMessage {
    public static TypeAdapter<SignLastFewMessage> typeAdapter(Gson gson) {
        return new AutoValue_SignLastFewMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("current")
    @Nullable
    public abstract SignLastFewBean current();

    /**
     * Either record may be null on its own; for example, last is null when the JSON omits it.
     */
    @SerializedName("last")
    @Nullable
    public abstract SignLastFewBean last();
}
