/*
 * Moves a value holding one optional string through an Android Parcel. writeToParcel writes an int
 * marker before the string, and CREATOR reads that marker back to decide whether a string follows,
 * so the two must keep the same order.
 */
package com.lornezo.store.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MemProtocol extends $AutoValue_MemProtocol {
    AutoValue_MemProtocol(final String protocolContent) {
        super(protocolContent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 means null and nothing further is written; marker 0 is followed by the string.
        // For example, null writes just 1, while "abc" writes 0 then "abc".
        if (protocolContent() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.protocolContent());
        }
    }

    public static final Parcelable.Creator<AutoValue_MemProtocol> CREATOR = new Parcelable.Creator<AutoValue_MemProtocol>() {
        @Override
        public AutoValue_MemProtocol createFromParcel(Parcel in) {
            return new AutoValue_MemProtocol(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_MemProtocol[] newArray(int size) {
            return new AutoValue_MemProtocol[size];
        }
    };

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
