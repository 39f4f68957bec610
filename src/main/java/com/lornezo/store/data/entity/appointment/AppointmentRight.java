/*
 * Immutable pair of right id and right name, read from and written to JSON by the adapter that
 * typeAdapter returns; neither accessor is @Nullable, so AutoValue rejects a null for either
 * value.
 */
package com.lornezo.store.data.entity.appointment;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AppointmentRight {

    public static TypeAdapter<AppointmentRight> typeAdapter(Gson gson) {
        return new AutoValue_AppointmentRight.GsonTypeAdapter(gson);
    }

    @SerializedName("rightId")
    public abstract String rightId();

    @SerializedName("rightName")
    public abstract String rightName();
}
