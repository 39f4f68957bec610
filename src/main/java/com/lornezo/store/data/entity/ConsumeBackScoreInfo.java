/*
 * JSON response shape that pairs a user name and user level with a list of ConsumeBackScoreRecord
 * entries under offlineConsumes. Every field is nullable, and the adapter maps each accessor to
 * its @SerializedName key.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//退货信息数据

@AutoValue
public abstract class ConsumeBackScoreInfo {

    @Nullable
    @SerializedName("userName")
    public abstract String userName();

    @Nullable
    @SerializedName("offlineConsumes")
    public abstract List<ConsumeBackScoreRecord> offlineConsumes();

    @Nullable
    @SerializedName("userLevel")
    public abstract String userLevel();

    public static TypeAdapter<ConsumeBackScoreInfo> typeAdapter(Gson gson) {
        return new AutoValue_ConsumeBackScoreInfo.GsonTypeAdapter(gson);
    }
}
