/*
 * Moves a pair of optional strings, role then permission, through an Android Parcel. Each string
 * is preceded by an int marker, 1 for null and 0 for present. CREATOR reads the markers and
 * strings in the same order they were written.
 */
package com.lornezo.store.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RoleInfoSub extends $AutoValue_RoleInfoSub {

    AutoValue_RoleInfoSub(
            final String role,
            final String permission) {
        super(
                role,
                permission);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (role() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.role());
        }
        if (permission() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.permission());
        }
    }

    public static final Parcelable.Creator<AutoValue_RoleInfoSub> CREATOR = new Parcelable.Creator<AutoValue_RoleInfoSub>() {
        @Override
        public AutoValue_RoleInfoSub createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first marker and string read become
            // role and the second become permission, matching writeToParcel. For example, a null
            // role and a permission of "x" are stored as 1, 0, "x".
            return new AutoValue_RoleInfoSub(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_RoleInfoSub[] newArray(int size) {
            return new AutoValue_RoleInfoSub[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
