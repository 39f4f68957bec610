/*
 * Lets the ticket value pass through an Android Parcel: three store strings followed by two lists,
 * each behind an int flag, 0 and then the value or 1 for null. CREATOR reads the same five slots
 * in the same order into the constructor. Orders and print lines travel inside it as lists of
 * their own Parcelable types, so those types must also be parcelable.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BusinessSxfTicketInfo extends $AutoValue_BusinessSxfTicketInfo {
    AutoValue_BusinessSxfTicketInfo(
            String storeId,
            String storeName,
            String erpId,
            List<BusinessSxfOrderPrintInfo> orders,
            List<BusinessSxfPrintTicketsInfos> printTicketsInfos) {
        super(storeId, storeName, erpId, orders, printTicketsInfos);
    }

    /**
     * The framework finds this creator by its field name when it rebuilds a ticket from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfTicketInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfTicketInfo>() {
        @Override
        public AutoValue_BusinessSxfTicketInfo createFromParcel(Parcel in) {
            // Each list is read with its element class's loader so its Parcelable entries can be
            // found. Any flag other than 0 gives null for that slot.
            return new AutoValue_BusinessSxfTicketInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(BusinessSxfOrderPrintInfo.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readArrayList(BusinessSxfPrintTicketsInfos.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_BusinessSxfTicketInfo[] newArray(int size) {
            return new AutoValue_BusinessSxfTicketInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (storeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(storeId());
        }
        if (storeName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(storeName());
        }
        if (erpId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(erpId());
        }
        // Example with orders present and printTicketsInfos null: the output writes 0 and then the
        // list, followed by a single 1.
        if (orders() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(orders());
        }
        if (printTicketsInfos() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(printTicketsInfos());
        }
    }
}
