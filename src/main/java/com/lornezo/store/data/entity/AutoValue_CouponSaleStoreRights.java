/*
 * Parcels two nullable strings, memLevelName then rightName, each as a 0/1 null flag optionally
 * followed by the string; CREATOR reads them back in that same order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CouponSaleStoreRights extends $AutoValue_CouponSaleStoreRights {
  AutoValue_CouponSaleStoreRights(
      String memLevelName,
      String rightName) {
    super(memLevelName, rightName);
  }

  public static final Parcelable.Creator<AutoValue_CouponSaleStoreRights> CREATOR = new Parcelable.Creator<AutoValue_CouponSaleStoreRights>() {
    @Override
    public AutoValue_CouponSaleStoreRights createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the first flag and string pair becomes
      // memLevelName; swapping the writes in writeToParcel would swap the two values on read.
      return new AutoValue_CouponSaleStoreRights(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_CouponSaleStoreRights[] newArray(int size) {
      return new AutoValue_CouponSaleStoreRights[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (memLevelName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(memLevelName());
    }
    if (rightName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rightName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
