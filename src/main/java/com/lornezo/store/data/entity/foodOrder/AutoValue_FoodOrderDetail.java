/*
 * Parcels one catering-order detail made of five strings. writeToParcel writes the first four in
 * order, each as flag 0 plus the string or flag 1 for null, and then writes failedCoupon with no
 * flag. createFromParcel mirrors this and reads failedCoupon with a bare readString().
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FoodOrderDetail extends $AutoValue_FoodOrderDetail {
  public static final Parcelable.Creator<AutoValue_FoodOrderDetail> CREATOR = new Parcelable.Creator<AutoValue_FoodOrderDetail>() {
    @Override
    public AutoValue_FoodOrderDetail createFromParcel(Parcel in) {
      return new AutoValue_FoodOrderDetail(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString());
    }

    @Override
    public AutoValue_FoodOrderDetail[] newArray(int size) {
      return new AutoValue_FoodOrderDetail[size];
    }
  };

  AutoValue_FoodOrderDetail(
      String transactionID,
      String money,
      String successCoupon,
      String type,
      String failedCoupon) {
    super(transactionID, money, successCoupon, type, failedCoupon);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (transactionID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(transactionID());
    }
    if (money() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(money());
    }
    if (successCoupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(successCoupon());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    // No flag is written here. Parcel.writeString(null) still records the null, and the plain
    // readString() in CREATOR returns it, so null round-trips. Adding a flag on only one side
    // would misalign the read.
    dest.writeString(failedCoupon());
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are written.
    return 0;
  }
}
