/*
 * Carries one nullable string field, JSON key count, which needs parsing before numeric use;
 * typeAdapter(gson) hands Gson the TypeAdapter that converts this type.
 */
package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AppointTodayCount {

    //当日预约总数
    @SerializedName("count")
    @Nullable
    public abstract String count();

    public static TypeAdapter<AppointTodayCount> typeAdapter(Gson gson) {
        return new AutoValue_AppointTodayCount.GsonTypeAdapter(gson);
    }
}
