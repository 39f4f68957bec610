/*
 * Declares a user record with nullable name, storeName, password and roles, plus a mobile accessor
 * without @Nullable. A UserInfo is built through an abstract Builder or read from JSON by the
 * adapter from AutoValue_UserInfo. Since there is no @SerializedName here, the JSON keys are the
 * literal names in that adapter.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.RoleType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class UserInfo {

    @Nullable
    public abstract String name();

    public abstract String mobile();

    @Nullable
    public abstract String storeName();

    @Nullable
    public abstract String password();

    @Nullable
    public abstract List<RoleType> roles();

    public static TypeAdapter<UserInfo> typeAdapter(final Gson gson) {
        return new AutoValue_UserInfo.GsonTypeAdapter(gson);
    }

    /**
     * Returns a fresh builder on each call, created as a $AutoValue_UserInfo.Builder.
     */
    public static Builder builder() {
        return new $AutoValue_UserInfo.Builder();
    }

    public abstract static class Builder {

        public abstract Builder name(final String name);

        public abstract Builder mobile(final String mobile);

        public abstract Builder storeName(final String storeName);

        public abstract Builder password(final String password);

        public abstract Builder roles(final List<RoleType> roles);

        public abstract UserInfo build();
    }
}
