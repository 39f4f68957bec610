/*
 * Groups the count report into header, center and footer sections, each decoded by its own type
 * adapter from the key of the same name.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketMessageCount {
    public static TypeAdapter<OutTicketMessageCount> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketMessageCount.GsonTypeAdapter(gson);
    }

    @SerializedName("header")
    @Nullable
    public abstract OutTicketCountHeader header();

    /**
     * Each section is read on its own, so a null header does not stop center or footer from being
     * filled.
     */
    @SerializedName("center")
    @Nullable
    public abstract OutTicketCountCenter center();

    @SerializedName("footer")
    @Nullable
    public abstract OutTicketCountFooter footer();
}
