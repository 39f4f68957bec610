/*
 * Moves a six-field record of nullable strings through Android Parcels. Each field is written as
 * an int marker: 0 followed by the string, or 1 alone for null. createFromParcel consumes the
 * markers in constructor order, which matches the order writeToParcel writes them, and passes the
 * values to the superclass.
 */
package com.lornezo.store.data.entity.writeoffrecord;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WriteOffRecordInfo extends $AutoValue_WriteOffRecordInfo {

    public static final Parcelable.Creator<AutoValue_WriteOffRecordInfo> CREATOR = new Parcelable.Creator<AutoValue_WriteOffRecordInfo>() {

        @Override
        public AutoValue_WriteOffRecordInfo createFromParcel(Parcel in) {
            // Six reads happen in left-to-right argument order. For example, 0,"Latte",1,...
            // yields productName "Latte" and orderId null.
            return new AutoValue_WriteOffRecordInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_WriteOffRecordInfo[] newArray(int size) {
            return new AutoValue_WriteOffRecordInfo[size];
        }

    };

    /**
     * Parameter order is the order on the wire. Changing it without changing writeToParcel swaps
     * values when they are read back.
     */
    AutoValue_WriteOffRecordInfo(
            String productName,
            String orderId,
            String verificationTime,
            String consumeType,
            String useTimes,
            String nowUseTimes) {
        super(productName, orderId, verificationTime, consumeType, useTimes, nowUseTimes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.productName());
        }
        if (orderId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.orderId());
        }
        if (verificationTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.verificationTime());
        }
        if (consumeType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.consumeType());
        }
        // useTimes and nowUseTimes travel as strings like every other field, so no numeric
        // conversion happens here.
        if (useTimes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.useTimes());
        }
        if (nowUseTimes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.nowUseTimes());
        }
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written here needs special Parcel handling such as file
        // descriptors.
        return 0;
    }

}
