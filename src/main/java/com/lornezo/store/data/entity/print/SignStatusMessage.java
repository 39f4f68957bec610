/*
 * Single-field payload holding the message string inside the data object of SignStatusInfo. It is
 * null when the key is absent.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignStatusMessage {
    public static TypeAdapter<SignStatusMessage> typeAdapter(Gson gson) {
        return new AutoValue_SignStatusMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("message")
    @Nullable
    public abstract String message();
}
