/*
 * Lets a coupon sale record travel through Android Parcels. It holds an order sub-record, an
 * order, product and rights lists, two single products, several strings and a list of SpecInfo.
 * writeToParcel writes each of the twelve fields as a presence flag followed, when present, by the
 * value. CREATOR's createFromParcel reads the same twelve in the same order and passes them
 * straight to the constructor. Nested objects go through writeParcelable and lists through
 * writeList, and each is read back with the class loader of its element type.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;

import java.util.List;

final class AutoValue_CouponSaleInfo extends $AutoValue_CouponSaleInfo {
  public static final Parcelable.Creator<AutoValue_CouponSaleInfo> CREATOR =
      new Parcelable.Creator<AutoValue_CouponSaleInfo>() {
        @Override
        public AutoValue_CouponSaleInfo createFromParcel(Parcel in) {
          // Each argument reads its flag first, and 0 means a value follows. The argument order
          // must match writeToParcel exactly, because a single shift makes every later read
          // consume the wrong bytes.
          return new AutoValue_CouponSaleInfo(
              in.readInt() == 0 ? (CouponSaleOrderSub) in.readParcelable(CouponSaleOrderSub.class.getClassLoader()) : null,
              in.readInt() == 0 ? (OrderRecordBean) in.readParcelable(OrderRecordBean.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readArrayList(CouponSaleProduct.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readArrayList(CouponSaleStoreRights.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readArrayList(CouponSaleRightList.class.getClassLoader()) : null,
              in.readInt() == 0 ? (CouponSaleProduct) in.readParcelable(CouponSaleProduct.class.getClassLoader()) : null,
              in.readInt() == 0 ? (CouponSaleProduct) in.readParcelable(CouponSaleProduct.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readArrayList(SpecInfo.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_CouponSaleInfo[] newArray(int size) {
          return new AutoValue_CouponSaleInfo[size];
        }
      };

  AutoValue_CouponSaleInfo(
      @Nullable CouponSaleOrderSub orderSub,
      @Nullable OrderRecordBean order,
      @Nullable List<CouponSaleProduct> opList,
      @Nullable String memLevelName,
      @Nullable List<CouponSaleStoreRights> storeRights,
      @Nullable List<CouponSaleRightList> rightList,
      @Nullable CouponSaleProduct userCoupon,
      @Nullable CouponSaleProduct orderProduct,
      @Nullable String userMobile,
      @Nullable String comeTime,
      @Nullable String couponType,
      @Nullable List<SpecInfo> specInfo) {
    super(orderSub, order, opList, memLevelName, storeRights, rightList, userCoupon, orderProduct, userMobile, comeTime,
        couponType, specInfo);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (orderSub() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeParcelable stores the object's class name before its contents, so readParcelable can
      // recreate it with the loader given on the read side.
      dest.writeParcelable(orderSub(), 0);
    }
    if (order() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(order(), 0);
    }
    if (opList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes the size and then each element with its own type tag. An empty list still
      // gets flag 0 and comes back as an empty list, not null.
      dest.writeList(opList());
    }
    if (memLevelName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(memLevelName());
    }
    if (storeRights() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(storeRights());
    }
    if (rightList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(rightList());
    }
    if (userCoupon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(userCoupon(), 0);
    }
    if (orderProduct() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(orderProduct(), 0);
    }
    if (userMobile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userMobile());
    }
    if (comeTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(comeTime());
    }
    if (couponType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponType());
    }
    if (specInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(specInfo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
