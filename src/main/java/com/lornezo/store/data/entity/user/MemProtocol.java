/*
 * Declares a Parcelable value with one nullable string, protocolContent. Its Gson adapter is the
 * one nested in $AutoValue_MemProtocol.
 */
package com.lornezo.store.data.entity.user;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Description :会员协议
 */
public abstract class MemProtocol implements Parcelable {

    @Nullable
    @SerializedName("protocolContent")
    public abstract String protocolContent();

    public static TypeAdapter<MemProtocol> typeAdapter(final Gson gson) {
        return new $AutoValue_MemProtocol.GsonTypeAdapter(gson);
    }

}
