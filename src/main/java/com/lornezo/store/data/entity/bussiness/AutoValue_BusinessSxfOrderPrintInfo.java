/*
 * Lets the printable-order value pass through an Android Parcel. Fifteen properties are written in
 * constructor order, each behind an int flag: 0 and then the value, or 1 alone for null. Most are
 * strings, two are lists and sysUser is a nested Parcelable. CREATOR reads the same sequence back
 * into the constructor, so the constructor, the reader and the writer must list the properties in
 * one order. The needPrintTogether field of the abstract class is not written here, so an instance
 * read from a Parcel starts with it false.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Adds only Parcel support; values and accessors live in the superclass.
 */
final class AutoValue_BusinessSxfOrderPrintInfo extends $AutoValue_BusinessSxfOrderPrintInfo {
    /**
     * Arguments may be null and are passed on unchanged, in the order the reader below supplies
     * them.
     */
    AutoValue_BusinessSxfOrderPrintInfo(
            String id,
            String payTime,
            String refundTime,
            String saleTicketPrintCount,
            String refundTicketPrintCount,
            String discountAmount,
            String resourceCount,
            String orderAmount,
            String payAmount,
            String couponAmount,
            String status,
            List<BusinessSxfOrderDetailGoodInfo> goods,
            List<BusinessSxfPrintCouponInfo> printCouponList,
            BusinessSxfSysUserInfo sysUser,
            String payType) {
        super(id, payTime, refundTime, saleTicketPrintCount, refundTicketPrintCount, discountAmount, resourceCount, orderAmount, payAmount, couponAmount, status, goods, printCouponList, sysUser, payType);
    }

    /**
     * The Android framework looks up this creator by the field name CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfOrderPrintInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfOrderPrintInfo>() {
        @Override
        public AutoValue_BusinessSxfOrderPrintInfo createFromParcel(Parcel in) {
            // A flag of 0 means the value follows; any other int yields null and skips the value
            // read. The two lists use their element classes' loaders. sysUser is read with
            // readParcelable and cast, because that call returns a general Parcelable.
            return new AutoValue_BusinessSxfOrderPrintInfo(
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
                    in.readInt() == 0 ? in.readArrayList(BusinessSxfOrderDetailGoodInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readArrayList(BusinessSxfPrintCouponInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? (BusinessSxfSysUserInfo) in.readParcelable(BusinessSxfSysUserInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_BusinessSxfOrderPrintInfo[] newArray(int size) {
            return new AutoValue_BusinessSxfOrderPrintInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example with id "9", payTime null and refundTime "r": the output begins 0, "9", 1, 0, "r".
     * One flag per property keeps reader and writer in step even when values are missing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (payTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(payTime());
        }
        if (refundTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(refundTime());
        }
        if (saleTicketPrintCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(saleTicketPrintCount());
        }
        if (refundTicketPrintCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(refundTicketPrintCount());
        }
        if (discountAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(discountAmount());
        }
        if (resourceCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(resourceCount());
        }
        if (orderAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(orderAmount());
        }
        if (payAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(payAmount());
        }
        if (couponAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(couponAmount());
        }
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        // Lists go through writeList, which records each element by its own type; the reader gets
        // back a new ArrayList.
        if (goods() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(goods());
        }
        if (printCouponList() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(printCouponList());
        }
        // writeParcelable records the object's class name before its contents, and readParcelable
        // on the reading side uses that name with the given class loader to find the creator.
        if (sysUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(sysUser(), 0);
        }
        // payType is written last and must stay last, matching the final read in createFromParcel.
        if (payType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(payType());
        }
    }
}
