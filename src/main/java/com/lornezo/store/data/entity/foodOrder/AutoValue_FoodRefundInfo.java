/*
 * Makes FoodRefundInfo values Parcelable as six nullable strings in constructor order: createdAt,
 * orderSxfRefundNo, refundMoney, refundChannel, status, refundId. Each field is written as marker
 * 0 plus the string, or marker 1 alone for null. createFromParcel reads the same pairs back in the
 * same order.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;

final class AutoValue_FoodRefundInfo extends $AutoValue_FoodRefundInfo {
  public static final Parcelable.Creator<AutoValue_FoodRefundInfo> CREATOR = new Parcelable.Creator<AutoValue_FoodRefundInfo>() {
    @Override
    public AutoValue_FoodRefundInfo createFromParcel(android.os.Parcel in) {
      // The six reads must match writeToParcel one for one, because a missing or extra read shifts
      // every following field onto the wrong property.
      return new AutoValue_FoodRefundInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_FoodRefundInfo[] newArray(int size) {
      return new AutoValue_FoodRefundInfo[size];
    }
  };

  AutoValue_FoodRefundInfo(
      @android.support.annotation.Nullable String createdAt,
      @android.support.annotation.Nullable String orderSxfRefundNo,
      @android.support.annotation.Nullable String refundMoney,
      @android.support.annotation.Nullable String refundChannel,
      @android.support.annotation.Nullable String status,
      @android.support.annotation.Nullable String refundId) {
    super(createdAt, orderSxfRefundNo, refundMoney, refundChannel, status, refundId);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // The marker comes first so the reader knows whether a string follows. For createdAt "x",
    // refundMoney "5" and the rest null, the parcel holds 0, "x", 1, 0, "5", 1, 1, 1.
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    if (orderSxfRefundNo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderSxfRefundNo());
    }
    if (refundMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refundMoney());
    }
    if (refundChannel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refundChannel());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
    if (refundId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refundId());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because only ints and strings are written and none is a file descriptor.
    return 0;
  }
}
