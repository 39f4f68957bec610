/*
 * Payload with one message string, read from the data object of hotelUnSignInfo. It is null when
 * the key is absent.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class hotelUnSignMessage {
    public static TypeAdapter<hotelUnSignMessage> typeAdapter(Gson gson) {
        return new AutoValue_hotelUnSignMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("message")
    @Nullable
    public abstract String message();
}
