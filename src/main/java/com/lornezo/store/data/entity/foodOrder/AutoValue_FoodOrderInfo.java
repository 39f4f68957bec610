/*
 * Carries one catering order, including prices, pay status and time, coupon and refund lists,
 * store and user, through an Android Parcel. writeToParcel walks the twenty fields in constructor
 * order, writing flag 0 and then the value, or flag 1 alone for null. Strings go through
 * writeString and the two lists through writeList. CREATOR.createFromParcel reads the identical
 * sequence and passes it by position to the constructor. A change to field order, type or
 * nullability must therefore be made in the constructor, the writer and the reader together.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

final class AutoValue_FoodOrderInfo extends $AutoValue_FoodOrderInfo {
  public static final Parcelable.Creator<AutoValue_FoodOrderInfo> CREATOR = new Parcelable.Creator<AutoValue_FoodOrderInfo>() {
    @Override
    public AutoValue_FoodOrderInfo createFromParcel(Parcel in) {
      // Arguments evaluate left to right, matching the write order of a flag and then a value for
      // each field. The lists come back through readArrayList, which returns an ArrayList, and the
      // casts to List do not check element types.
      return new AutoValue_FoodOrderInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (List<CouponInfo>) in.readArrayList(CouponInfo.class.getClassLoader()) : null,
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
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (List<FoodRefundInfo>) in.readArrayList(FoodRefundInfo.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FoodOrderInfo[] newArray(int size) {
      // Builds a typed array for Parcel; the entries start as null.
      return new AutoValue_FoodOrderInfo[size];
    }
  };

  /**
   * Parameter order is the parcel order: coupon is third and refund is nineteenth, and both the
   * reader and the writer rely on these positions.
   */
  AutoValue_FoodOrderInfo(
      String activityName,
      String orderOriginPrice,
      List<CouponInfo> coupon,
      String orderPayStatus,
      String orderActiveMoney,
      String orderChooseMarketCoupon,
      String mobile,
      String createdAt,
      String orderReceiveMoney,
      String orderChooseActive,
      String orderPayMoney,
      String orderPayTime,
      String userId,
      String orderMarketCouponMoney,
      String storeName,
      String orderPayPoint,
      String orderId,
      String orderChannel,
      List<FoodRefundInfo> refund,
      String orderTransactionId) {
    super(activityName, orderOriginPrice, coupon, orderPayStatus, orderActiveMoney, orderChooseMarketCoupon, mobile, createdAt, orderReceiveMoney, orderChooseActive, orderPayMoney, orderPayTime, userId, orderMarketCouponMoney, storeName, orderPayPoint, orderId, orderChannel, refund, orderTransactionId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (activityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(activityName());
    }
    if (orderOriginPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderOriginPrice());
    }
    // writeList stores each element through Parcel.writeValue, so each CouponInfo must be a type
    // Parcel can write. The reader then uses CouponInfo's class loader to recreate the elements.
    if (coupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(coupon());
    }
    if (orderPayStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderPayStatus());
    }
    if (orderActiveMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderActiveMoney());
    }
    if (orderChooseMarketCoupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderChooseMarketCoupon());
    }
    if (mobile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mobile());
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    if (orderReceiveMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderReceiveMoney());
    }
    if (orderChooseActive() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderChooseActive());
    }
    if (orderPayMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderPayMoney());
    }
    if (orderPayTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderPayTime());
    }
    if (userId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userId());
    }
    if (orderMarketCouponMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderMarketCouponMoney());
    }
    if (storeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeName());
    }
    if (orderPayPoint() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderPayPoint());
    }
    if (orderId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderId());
    }
    if (orderChannel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderChannel());
    }
    // Uses the same scheme as coupon. A null refund list writes only flag 1, while an empty list
    // writes flag 0 and a zero-length list, so the two cases stay distinct after reading.
    if (refund() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(refund());
    }
    // This is the last field written, so it is also the last value createFromParcel reads.
    if (orderTransactionId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderTransactionId());
    }
  }

  @Override
  public int describeContents() {
    // 0 means the contents carry no file descriptors.
    return 0;
  }
}
