/*
 * Describes an app release read from JSON, with its version code and name, app and package names,
 * notes, download url and update flag, all kept as nullable strings.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class VersionInfo implements Parcelable {
    @Nullable
    @SerializedName("verCode")
    public abstract String verCode();
    @Nullable
    @SerializedName("verName")
    public abstract String verName();
    @Nullable
    @SerializedName("appname")
    public abstract String appname();
    @Nullable
    @SerializedName("apkname")
    public abstract String apkname();
    @Nullable
    @SerializedName("verInfo")
    public abstract String verInfo();
    @Nullable
    @SerializedName("url")
    public abstract String url();
    /**
     * Kept as the raw string from the JSON, so a caller must parse it before treating it as a
     * flag.
     */
    @SerializedName("forceUpdate")
    @Nullable
    public abstract String forceUpdate();

    /**
     * Returns the AutoValue_VersionInfo Gson adapter for the given Gson.
     */
    public static TypeAdapter<VersionInfo> typeAdapter(Gson gson) {
        return new AutoValue_VersionInfo.GsonTypeAdapter(gson);
    }
}
