/*
 * Lets the user value, which holds one phone string, pass through an Android Parcel. The string is
 * written behind an int flag, 0 and then the string or 1 for null, and CREATOR reverses that.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessSxfSysUserInfo extends $AutoValue_BusinessSxfSysUserInfo {
    AutoValue_BusinessSxfSysUserInfo(
            String phone) {
        super(phone);
    }

    /**
     * A flag other than 0 gives a null phone without reading a string.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfSysUserInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfSysUserInfo>() {
        @Override
        public AutoValue_BusinessSxfSysUserInfo createFromParcel(Parcel in) {
            return new AutoValue_BusinessSxfSysUserInfo(
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_BusinessSxfSysUserInfo[] newArray(int size) {
            return new AutoValue_BusinessSxfSysUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null phone writes only the flag 1, so its Parcel form is a single int.
        if (phone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone());
        }
    }
}
