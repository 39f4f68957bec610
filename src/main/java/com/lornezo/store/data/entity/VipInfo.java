/*
 * Holds a member's subscription state, mobile, nickname, real name and level read from JSON;
 * unlike the other entities here it does not implement Parcelable.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class VipInfo {
    @Nullable
    @SerializedName("is_subscribed")
    public abstract String is_subscribed();
    @Nullable
    @SerializedName("mobile")
    public abstract String mobile();
    @Nullable
    @SerializedName("nickname")
    public abstract String nickname();
    @Nullable
    @SerializedName("realname")
    public abstract String realname();
    @Nullable
    @SerializedName("level_name")
    public abstract String level_name();
    /**
     * The level id stays a string and is null when absent.
     */
    @SerializedName("level_id")
    @Nullable
    public abstract String level_id();


    /**
     * Returns the AutoValue_VipInfo Gson adapter for the given Gson.
     */
    public static TypeAdapter<VipInfo> typeAdapter(Gson gson) {
        return new AutoValue_VipInfo.GsonTypeAdapter(gson);
    }
}
