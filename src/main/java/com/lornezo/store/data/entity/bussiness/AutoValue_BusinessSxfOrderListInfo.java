/*
 * Parcels one order-list row made of four nullable strings (id, amount, name, picture).
 * writeToParcel writes a 0 flag plus the string for each present value, or a lone 1 for null, in
 * constructor order. createFromParcel reads that exact order back, so both sides must change
 * together.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessSxfOrderListInfo extends $AutoValue_BusinessSxfOrderListInfo {
  public static final Parcelable.Creator<AutoValue_BusinessSxfOrderListInfo> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfOrderListInfo>() {
    @Override
    public AutoValue_BusinessSxfOrderListInfo createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so flags and strings are consumed in the order they
      // were written. An all-null row is just 1,1,1,1.
      return new AutoValue_BusinessSxfOrderListInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_BusinessSxfOrderListInfo[] newArray(int size) {
      return new AutoValue_BusinessSxfOrderListInfo[size];
    }
  };

  AutoValue_BusinessSxfOrderListInfo(
      String id,
      String orderAmount,
      String resourceName,
      String picture) {
    super(id, orderAmount, resourceName, picture);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (orderAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderAmount());
    }
    if (resourceName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(resourceName());
    }
    if (picture() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(picture());
    }
  }

  @Override
  public int describeContents() {
    // 0 means nothing special, such as a file descriptor, is written.
    return 0;
  }
}
