/*
 * Groups a login result: a store record, a user record and a token string, each nullable and fixed
 * at construction. Both the store and the user are StoreInfo values, so equals and hashCode defer
 * to StoreInfo's field comparison for them and to String for the token.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LoginInfo extends LoginInfo {

    private final StoreInfo store;
    /**
     * The user is typed as StoreInfo, the same shape as store, so it carries deptName, deptId,
     * userName and id.
     */
    private final StoreInfo user;
    private final String token;

    $AutoValue_LoginInfo(
            @Nullable StoreInfo store,
            @Nullable StoreInfo user,
            @Nullable String token) {
        this.store = store;
        this.user = user;
        this.token = token;
    }

    @SerializedName("store")
    @Nullable
    @Override
    public StoreInfo store() {
        return store;
    }

    @SerializedName("user")
    @Nullable
    @Override
    public StoreInfo user() {
        return user;
    }

    @SerializedName("token")
    @Nullable
    @Override
    public String token() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginInfo{"
                + "store=" + store + ", "
                + "user=" + user + ", "
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoginInfo) {
            LoginInfo that = (LoginInfo) o;
            // Each field is null-safe: a null store, user or token equals only a null in the other
            // object.
            return (this.store == null ? that.store() == null : this.store.equals(that.store()))
                    && (this.user == null ? that.user() == null : this.user.equals(that.user()))
                    && (this.token == null ? that.token() == null : this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (store == null) ? 0 : this.store.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : this.user.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        return h;
    }

}
