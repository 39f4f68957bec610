/*
 * Holds a role string and a permission string as an immutable, nullable pair for RoleInfoSub, with
 * field-by-field equality and hashing. The role is bound to the JSON key "request", not "role", so
 * serialized data carries it under that name.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RoleInfoSub extends RoleInfoSub {

    private final String role;
    private final String permission;

    $$AutoValue_RoleInfoSub(
            @Nullable String role,
            @Nullable String permission) {
        this.role = role;
        this.permission = permission;
    }

    @SerializedName("request")
    @Nullable
    @Override
    public String role() {
        return role;
    }

    @SerializedName("permission")
    @Nullable
    @Override
    public String permission() {
        return permission;
    }

    @Override
    public String toString() {
        return "RoleInfoSub{"
                + "role=" + role + ", "
                + "permission=" + permission
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoleInfoSub) {
            RoleInfoSub that = (RoleInfoSub) o;
            // Both fields must match, and each null matches only null.
            return (this.role == null ? that.role() == null : this.role.equals(that.role()))
                    && (this.permission == null ? that.permission() == null : this.permission.equals(that.permission()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (role == null) ? 0 : this.role.hashCode();
        // Multiplying before mixing in the second field makes the hash depend on field order. With
        // both fields null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
        h *= 1000003;
        h ^= (permission == null) ? 0 : this.permission.hashCode();
        return h;
    }

}
