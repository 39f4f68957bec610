/*
 * Lets the order-detail value pass through an Android Parcel. writeToParcel writes the twelve
 * properties in constructor order, each behind an int flag: 0 and then the value, or 1 alone for
 * null. CREATOR.createFromParcel reads them back in that same order and passes them to the
 * constructor. The write order, the read order and the constructor's parameter order must stay the
 * same, so adding or moving a property means editing all three.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Adds only Parcel support; the stored values and their accessors come from the superclass.
 */
final class AutoValue_BusinessSxfOrderDetailInfo extends $AutoValue_BusinessSxfOrderDetailInfo {
    /**
     * Every argument may be null and goes straight to the superclass in the same order.
     */
    AutoValue_BusinessSxfOrderDetailInfo(
            String onlineGoodsNum,
            String id,
            String createTime,
            String resourceCount,
            String orderAmount,
            String payAmount,
            String transId,
            String payTime,
            String storeName,
            String status,
            String applyRefundTime,
            List<BusinessSxfOrderDetailGoodInfo> goods) {
        super(onlineGoodsNum, id, createTime, resourceCount, orderAmount, payAmount, transId, payTime, storeName, status, applyRefundTime, goods);
    }

    /**
     * The Android framework finds this creator by the field name CREATOR when it rebuilds this
     * type from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfOrderDetailInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfOrderDetailInfo>() {
        @Override
        public AutoValue_BusinessSxfOrderDetailInfo createFromParcel(Parcel in) {
            // Each flag decides one argument: 0 means a value follows and is read, and any other
            // int means null with nothing more read for that slot. The goods list is read with the
            // element class's loader so its Parcelable entries can be found.
            return new AutoValue_BusinessSxfOrderDetailInfo(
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
                    in.readInt() == 0 ? in.readArrayList(BusinessSxfOrderDetailGoodInfo.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_BusinessSxfOrderDetailInfo[] newArray(int size) {
            return new AutoValue_BusinessSxfOrderDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example with onlineGoodsNum "3", id null and createTime "t": the output starts 0, "3", then
     * 1, then 0, "t", and the reader consumes exactly that sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (onlineGoodsNum() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(onlineGoodsNum());
        }
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (createTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(createTime());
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
        if (transId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(transId());
        }
        if (payTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(payTime());
        }
        if (storeName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(storeName());
        }
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (applyRefundTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(applyRefundTime());
        }
        // writeList writes each element by its own type; readArrayList on the other side returns a
        // new ArrayList.
        if (goods() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(goods());
        }
    }
}
