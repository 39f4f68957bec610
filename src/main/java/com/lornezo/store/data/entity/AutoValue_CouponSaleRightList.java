/*
 * Parcels a single nullable rightName: writeToParcel writes 1 for null, or 0 then the string, and
 * CREATOR reads that flag first to decide whether a string follows.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CouponSaleRightList extends $AutoValue_CouponSaleRightList {
  AutoValue_CouponSaleRightList(
      String rightName) {
    super(rightName);
  }

  public static final Parcelable.Creator<AutoValue_CouponSaleRightList> CREATOR = new Parcelable.Creator<AutoValue_CouponSaleRightList>() {
    @Override
    public AutoValue_CouponSaleRightList createFromParcel(Parcel in) {
      return new AutoValue_CouponSaleRightList(
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_CouponSaleRightList[] newArray(int size) {
      return new AutoValue_CouponSaleRightList[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A reader that skipped the flag would take it for string data, so both sides keep the
    // flag-then-value order.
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
