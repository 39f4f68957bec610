/*
 * Makes CouponInfo values Parcelable by writing and reading four nullable strings in a fixed
 * order: couponType, couponCode, productName, consumeStatus. Each field is stored as an int
 * marker, followed by the string only when the marker is 0; marker 1 alone means null.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;

final class AutoValue_CouponInfo extends $AutoValue_CouponInfo {
  public static final Parcelable.Creator<AutoValue_CouponInfo> CREATOR = new Parcelable.Creator<AutoValue_CouponInfo>() {
    @Override
    public AutoValue_CouponInfo createFromParcel(android.os.Parcel in) {
      // Java evaluates arguments left to right, so the four reads consume the parcel in the order
      // writeToParcel wrote it. Reordering either side shifts every later field.
      return new AutoValue_CouponInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_CouponInfo[] newArray(int size) {
      return new AutoValue_CouponInfo[size];
    }
  };

  AutoValue_CouponInfo(
      @android.support.annotation.Nullable String couponType,
      @android.support.annotation.Nullable String couponCode,
      @android.support.annotation.Nullable String productName,
      @android.support.annotation.Nullable String consumeStatus) {
    super(couponType, couponCode, productName, consumeStatus);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // For couponType "A" with the other three null, the parcel holds 0, "A", 1, 1, 1.
    if (couponType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponType());
    }
    if (couponCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponCode());
    }
    if (productName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productName());
    }
    if (consumeStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(consumeStatus());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
