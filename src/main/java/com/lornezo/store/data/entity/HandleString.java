/*
 * Wraps one nullable msg string. It comes back from JSON through the Gson adapter or is made in
 * code with create, which accepts null and stores it unchanged.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 操作结果
 */
@AutoValue
public abstract class HandleString {

    @Nullable
    @SerializedName("msg")
    public abstract String msg();

    public static HandleString create(String msg){
        return new AutoValue_HandleString(msg);
    }

    public static TypeAdapter<HandleString> typeAdapter(Gson gson) {
        return new AutoValue_HandleString.GsonTypeAdapter(gson);
    }

}
