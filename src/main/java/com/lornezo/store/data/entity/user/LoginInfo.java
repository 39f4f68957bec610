/*
 * Declares a login result of two nullable StoreInfo values and a nullable token. It supplies the
 * Gson adapter that reads and writes these under the keys store, user and token.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LoginInfo {

    @Nullable
    @SerializedName("store")
    public abstract StoreInfo store();

    @Nullable
    @SerializedName("user")
    public abstract StoreInfo user();

    @Nullable
    @SerializedName("token")
    public abstract String token();

    public static TypeAdapter<LoginInfo> typeAdapter(final Gson gson) {
        return new AutoValue_LoginInfo.GsonTypeAdapter(gson);
    }
}
