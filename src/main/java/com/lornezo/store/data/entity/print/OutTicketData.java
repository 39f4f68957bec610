/*
 * Wraps the data object of an out-ticket response, whose only content is the message tree holding
 * the count summary and the detail rows.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketData {
    public static TypeAdapter<OutTicketData> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketData.GsonTypeAdapter(gson);
    }

    /**
     * This is null when the JSON has no message key, so check it before reaching count or detail.
     */
    @Nullable
    @SerializedName("message")
    public abstract OutTicketMessage message();
}
