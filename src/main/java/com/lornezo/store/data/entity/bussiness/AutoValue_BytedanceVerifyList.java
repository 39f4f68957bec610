/*
 * Carries a twelve-field record of nullable strings across Android Parcels. writeToParcel writes
 * an int marker for each field, followed by the string only when the value is non-null.
 * CREATOR.createFromParcel reads the same markers back in the same order and passes the twelve
 * results to the constructor, which hands them unchanged to the superclass. The Parcel holds no
 * field names, so write order, read order and constructor parameter order must stay identical.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BytedanceVerifyList extends $AutoValue_BytedanceVerifyList {

    /**
     * Android rebuilds instances from a Parcel through this object, which must be a public static
     * field named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_BytedanceVerifyList> CREATOR = new Parcelable.Creator<AutoValue_BytedanceVerifyList>() {

        @Override
        public AutoValue_BytedanceVerifyList createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each flag-and-string pair is consumed in
            // constructor order. A flag of 0 means a string follows; any other value yields null
            // and nothing more is read for that field. For example, the sequence 0,"A1",1,...
            // gives orderId "A1" and productId null.
            return new AutoValue_BytedanceVerifyList(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_BytedanceVerifyList[] newArray(int size) {
            // Every element starts out null.
            return new AutoValue_BytedanceVerifyList[size];
        }

    };

    AutoValue_BytedanceVerifyList(
            String orderId,
            String productId,
            String productName,
            String couponType,
            String originCode,
            String originalAmount,
            String payPrice,
            String verifyId,
            String verifyStatus,
            String verifyTime,
            String expireTime,
            String listMarketAmount) {
        super(orderId, productId, productName, couponType, originCode, originalAmount, payPrice, verifyId, verifyStatus, verifyTime, expireTime, listMarketAmount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 stands for null and no string is written after it; marker 0 comes before the
        // value. Adding or reordering a field here without doing the same in createFromParcel
        // shifts every later field when it is read back.
        if (orderId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.orderId());
        }
        if (productId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.productId());
        }
        if (productName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.productName());
        }
        if (couponType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.couponType());
        }
        if (originCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.originCode());
        }
        if (originalAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.originalAmount());
        }
        if (payPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.payPrice());
        }
        if (verifyId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.verifyId());
        }
        if (verifyStatus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.verifyStatus());
        }
        if (verifyTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.verifyTime());
        }
        if (expireTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.expireTime());
        }
        if (listMarketAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.listMarketAmount());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
        return 0;
    }

}
