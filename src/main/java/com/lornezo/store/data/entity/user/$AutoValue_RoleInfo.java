/*
 * Implements RoleInfo as an immutable pair of a required role string and an optional list of
 * RoleInfoSub entries. It adds a Builder that collects values in any order and checks them in
 * build(). The role must be non-null, and this is enforced twice: build() reports it as a missing
 * property, and the constructor throws if it is called with null directly.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RoleInfo extends RoleInfo {

    private final String role;
    private final List<RoleInfoSub> menuBeans;

    $AutoValue_RoleInfo(
            String role,
            @Nullable List<RoleInfoSub> menuBeans) {
        if (role == null) {
            throw new NullPointerException("Null role");
        }
        this.role = role;
        this.menuBeans = menuBeans;
    }

    /**
     * The role is mapped to the JSON key "request", the same key RoleInfoSub uses for its role.
     */
    @SerializedName("request")
    @Override
    public String role() {
        return role;
    }

    @SerializedName("menuBeans")
    @Nullable
    @Override
    public List<RoleInfoSub> menuBeans() {
        return menuBeans;
    }

    @Override
    public String toString() {
        return "RoleInfo{"
                + "role=" + role + ", "
                + "menuBeans=" + menuBeans
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoleInfo) {
            RoleInfo that = (RoleInfo) o;
            // The role is never null after construction, so it is compared without a null check.
            return (this.role.equals(that.role()))
                    && (this.menuBeans == null ? that.menuBeans() == null : this.menuBeans.equals(that.menuBeans()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.role.hashCode();
        h *= 1000003;
        h ^= (menuBeans == null) ? 0 : this.menuBeans.hashCode();
        return h;
    }

    static final class Builder extends RoleInfo.Builder {
        private String role;
        private List<RoleInfoSub> menuBeans;
        Builder() {
        }
        /**
         * Copies the source's values into a new builder so a changed RoleInfo can be derived from
         * it. The list returned by source.menuBeans() is stored as is, with no copy made here.
         */
        Builder(RoleInfo source) {
            this.role = source.role();
            this.menuBeans = source.menuBeans();
        }
        @Override
        public RoleInfo.Builder role(String role) {
            this.role = role;
            return this;
        }
        @Override
        public RoleInfo.Builder menuBeans(@Nullable List<RoleInfoSub> menuBeans) {
            this.menuBeans = menuBeans;
            return this;
        }
        @Override
        public RoleInfo build() {
            // Collects the names of unset required properties. With role unset, the message reads
            // "Missing required properties: role".
            String missing = "";
            if (this.role == null) {
                missing += " role";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RoleInfo(
                    this.role,
                    this.menuBeans);
        }
    }

}
