/*
 * Declares a record of four nullable strings, each serialized under a key equal to its accessor
 * name. It supplies the adapter from AutoValue_StoreInfo, and LoginInfo uses this type for both
 * its store and user properties.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class StoreInfo {

    @Nullable
    @SerializedName("deptName")
    public abstract String deptName();

    @Nullable
    @SerializedName("deptId")
    public abstract String deptId();

    @Nullable
    @SerializedName("userName")
    public abstract String userName();

    @Nullable
    @SerializedName("id")
    public abstract String id();

    public static TypeAdapter<StoreInfo> typeAdapter(final Gson gson) {
        return new AutoValue_StoreInfo.GsonTypeAdapter(gson);
    }
}
