/*
 * Lets the coupon line of a print order pass through an Android Parcel. couponCode and then
 * deductionAmount are each written behind an int flag: 0 and then the string, or 1 for null.
 * CREATOR reads them back in the same order.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessSxfPrintCouponInfo extends $AutoValue_BusinessSxfPrintCouponInfo {
    AutoValue_BusinessSxfPrintCouponInfo(
            String couponCode,
            String deductionAmount) {
        super(couponCode, deductionAmount);
    }

    /**
     * The framework finds this creator by its field name; the two reads must match the two writes
     * in order.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfPrintCouponInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfPrintCouponInfo>() {
        @Override
        public AutoValue_BusinessSxfPrintCouponInfo createFromParcel(Parcel in) {
            return new AutoValue_BusinessSxfPrintCouponInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_BusinessSxfPrintCouponInfo[] newArray(int size) {
            return new AutoValue_BusinessSxfPrintCouponInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example with couponCode null and deductionAmount "5": the output is 1, then 0, "5".
        if (couponCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(couponCode());
        }
        if (deductionAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(deductionAmount());
        }
    }
}
