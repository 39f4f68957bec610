/*
 * Splits the out-ticket payload into one aggregated count section and a list of per-order detail
 * rows.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OutTicketMessage {
    public static TypeAdapter<OutTicketMessage> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketMessage.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("count")
    public abstract OutTicketMessageCount count();

    /**
     * A JSON array decodes to a list in source order. An absent key gives null rather than an
     * empty list.
     */
    @Nullable
    @SerializedName("detail")
    public abstract List<OutTicketMessageDetail> detail();
}
