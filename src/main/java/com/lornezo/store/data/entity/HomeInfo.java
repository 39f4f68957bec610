/*
 * Holds the same three fields under the same JSON keys as ConsumeBackScoreInfo: userName,
 * userLevel and an offlineConsumes list of ConsumeBackScoreRecord. It is a separate type with its
 * own adapter, and any of the three may be null.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页信息
 */
@AutoValue
public abstract class HomeInfo {

    @Nullable
    @SerializedName("userName")
    public abstract String userName();

    @Nullable
    @SerializedName("offlineConsumes")
    public abstract List<ConsumeBackScoreRecord> offlineConsumes();

    @Nullable
    @SerializedName("userLevel")
    public abstract String userLevel();

    public static TypeAdapter<HomeInfo> typeAdapter(Gson gson) {
        return new AutoValue_HomeInfo.GsonTypeAdapter(gson);
    }
}
