/*
 * Holds a department name, a department id, a user name and an id as an immutable set of nullable
 * strings, each mapped to a JSON key of the same name. Values are set once in the constructor, and
 * equals, hashCode and toString all use the four fields in the same order.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StoreInfo extends StoreInfo {

    private final String deptName;
    private final String deptId;
    private final String userName;
    private final String id;

    $AutoValue_StoreInfo(
            @Nullable String deptName,
            @Nullable String deptId,
            @Nullable String userName,
            @Nullable String id) {
        // No argument is checked, so any or all fields may be null. Ids are kept as text with no
        // format check.
        this.deptName = deptName;
        this.deptId = deptId;
        this.userName = userName;
        this.id = id;
    }

    @SerializedName("deptName")
    @Nullable
    @Override
    public String deptName() {
        return deptName;
    }

    @SerializedName("deptId")
    @Nullable
    @Override
    public String deptId() {
        return deptId;
    }

    @SerializedName("userName")
    @Nullable
    @Override
    public String userName() {
        return userName;
    }

    @SerializedName("id")
    @Nullable
    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "StoreInfo{"
                + "deptName=" + deptName + ", "
                + "deptId=" + deptId + ", "
                + "userName=" + userName + ", "
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StoreInfo) {
            StoreInfo that = (StoreInfo) o;
            // Each field is compared through the other object's accessor. Null matches only null,
            // and any mismatch ends the chain as false.
            return (this.deptName == null ? that.deptName() == null : this.deptName.equals(that.deptName()))
                    && (this.deptId == null ? that.deptId() == null : this.deptId.equals(that.deptId()))
                    && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
                    && (this.id == null ? that.id() == null : this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the four fields that equals compares, in the same order, so two StoreInfo
        // values that are equal here always get the same hash.
        int h = 1000003;
        h ^= (deptName == null) ? 0 : this.deptName.hashCode();
        h *= 1000003;
        h ^= (deptId == null) ? 0 : this.deptId.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : this.userName.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        return h;
    }

}
