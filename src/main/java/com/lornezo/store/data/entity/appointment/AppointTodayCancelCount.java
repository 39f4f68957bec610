/*
 * Single nullable count kept as a string under JSON key count; typeAdapter(gson) returns
 * AutoValue_AppointTodayCancelCount.GsonTypeAdapter, the TypeAdapter Gson uses for this type's
 * JSON.
 */
package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AppointTodayCancelCount {

    //当天取消预约总数
    @SerializedName("count")
    @Nullable
    public abstract String count();

    public static TypeAdapter<AppointTodayCancelCount> typeAdapter(Gson gson) {
        return new AutoValue_AppointTodayCancelCount.GsonTypeAdapter(gson);
    }
}
