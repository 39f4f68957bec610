/*
 * Implements UserInfo as an immutable record of a user's name, mobile, store name, password and
 * list of RoleType values, with a Builder for assembling one step by step. Only the mobile is
 * required: the Builder's build() reports it as missing, and the constructor throws if handed null
 * anyway. The other four fields may be null. No accessor here carries a JSON key annotation, so
 * none of these fields has a fixed serialized name in this class.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.RoleType;

import java.util.List;

abstract class $AutoValue_UserInfo extends UserInfo {

    private final String name;
    private final String mobile;
    private final String storeName;
    private final String password;
    private final List<RoleType> roles;

    $AutoValue_UserInfo(
            @Nullable String name,
            String mobile,
            @Nullable String storeName,
            @Nullable String password,
            @Nullable List<RoleType> roles) {
        this.name = name;
        // The mobile check sits between the assignments. A null mobile throws
        // NullPointerException("Null mobile") before it is stored, so the object is never
        // completed.
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        this.storeName = storeName;
        this.password = password;
        // The roles list is stored by reference, so changes made to it elsewhere show through
        // roles(), equals and hashCode.
        this.roles = roles;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Override
    public String mobile() {
        return mobile;
    }

    @Nullable
    @Override
    public String storeName() {
        return storeName;
    }

    @Nullable
    @Override
    public String password() {
        return password;
    }

    @Nullable
    @Override
    public List<RoleType> roles() {
        return roles;
    }

    @Override
    public String toString() {
        return "UserInfo{"
                + "name=" + name + ", "
                + "mobile=" + mobile + ", "
                + "storeName=" + storeName + ", "
                + "password=" + password + ", "
                + "roles=" + roles
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserInfo) {
            UserInfo that = (UserInfo) o;
            // The mobile is compared without a null check because the constructor guarantees it is
            // set. The other fields treat null as equal only to null.
            return (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.mobile.equals(that.mobile()))
                    && (this.storeName == null ? that.storeName() == null : this.storeName.equals(that.storeName()))
                    && (this.password == null ? that.password() == null : this.password.equals(that.password()))
                    && (this.roles == null ? that.roles() == null : this.roles.equals(that.roles()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        // No null guard is needed here, for the same reason as in equals.
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= (storeName == null) ? 0 : this.storeName.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : this.password.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : this.roles.hashCode();
        return h;
    }

    static final class Builder extends UserInfo.Builder {
        private String name;
        private String mobile;
        private String storeName;
        private String password;
        private List<RoleType> roles;
        Builder() {
        }
        /**
         * Starts a builder from an existing UserInfo so a copy with a few changed fields can be
         * built. The roles list is shared, not duplicated.
         */
        Builder(UserInfo source) {
            this.name = source.name();
            this.mobile = source.mobile();
            this.storeName = source.storeName();
            this.password = source.password();
            this.roles = source.roles();
        }
        @Override
        public UserInfo.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }
        @Override
        public UserInfo.Builder mobile(String mobile) {
            // Null is accepted here; the check for a missing mobile happens only in build().
            this.mobile = mobile;
            return this;
        }
        @Override
        public UserInfo.Builder storeName(@Nullable String storeName) {
            this.storeName = storeName;
            return this;
        }
        @Override
        public UserInfo.Builder password(@Nullable String password) {
            this.password = password;
            return this;
        }
        @Override
        public UserInfo.Builder roles(@Nullable List<RoleType> roles) {
            this.roles = roles;
            return this;
        }
        @Override
        public UserInfo build() {
            // Lists the missing required properties. With no mobile set, build() throws
            // IllegalStateException with "Missing required properties: mobile".
            String missing = "";
            if (this.mobile == null) {
                missing += " mobile";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_UserInfo(
                    this.name,
                    this.mobile,
                    this.storeName,
                    this.password,
                    this.roles);
        }
    }

}
