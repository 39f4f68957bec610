/*
 * Parcels a coupon sale order sub-record holding a product list, a rights list and the mark1
 * string. writeToParcel writes each one as a presence flag (0 present, 1 null) plus the value, and
 * createFromParcel reads them back in the same order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_CouponSaleOrderSub extends $AutoValue_CouponSaleOrderSub {
  public static final Parcelable.Creator<AutoValue_CouponSaleOrderSub> CREATOR =
      new Parcelable.Creator<AutoValue_CouponSaleOrderSub>() {
        @Override
        public AutoValue_CouponSaleOrderSub createFromParcel(Parcel in) {
          // The loaders let readArrayList rebuild the CouponSaleProduct and CouponSaleRightList
          // elements. The lists come back as ArrayList, whatever list type was written.
          return new AutoValue_CouponSaleOrderSub(
              in.readInt() == 0 ? in.readArrayList(CouponSaleProduct.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readArrayList(CouponSaleRightList.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CouponSaleOrderSub[] newArray(int size) {
          return new AutoValue_CouponSaleOrderSub[size];
        }
      };

  AutoValue_CouponSaleOrderSub(
      @Nullable List<CouponSaleProduct> opList,
      @Nullable List<CouponSaleRightList> rightList,
      @Nullable String mark1) {
    super(opList, rightList, mark1);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (opList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(opList());
    }
    if (rightList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(rightList());
    }
    // mark1 is written last, so it must also be read last, after both lists.
    if (mark1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mark1());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
