/*
 * Declares a Parcelable pair of nullable strings, role and permission, with role carried in JSON
 * under the key request. It exposes the Gson adapter held in $AutoValue_RoleInfoSub.
 */
package com.lornezo.store.data.entity.user;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RoleInfoSub implements Parcelable {

    @Nullable
    @SerializedName("request")
    public abstract String role();

    @Nullable
    @SerializedName("permission")
    public abstract String permission();

    public static TypeAdapter<RoleInfoSub> typeAdapter(final Gson gson) {
        return new $AutoValue_RoleInfoSub.GsonTypeAdapter(gson);
    }

}
