/*
 * Immutable user value holding only a nullable phone string, read from JSON and parcelable through
 * its AutoValue_ subclass.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessSxfSysUserInfo implements Parcelable {

    public static TypeAdapter<BusinessSxfSysUserInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfSysUserInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("phone")
    public abstract String phone();
}
