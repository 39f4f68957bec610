/*
 * Value type with one nullable string under JSON key count, so callers must parse it before doing
 * arithmetic; typeAdapter(gson) supplies the Gson TypeAdapter that reads and writes it.
 */
package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AppointPendingCount {

    //未处理预约总数
    @SerializedName("count")
    @Nullable
    public abstract String count();

    public static TypeAdapter<AppointPendingCount> typeAdapter(Gson gson) {
        return new AutoValue_AppointPendingCount.GsonTypeAdapter(gson);
    }
}
