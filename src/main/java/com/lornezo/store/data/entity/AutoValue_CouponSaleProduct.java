/*
 * Carries a coupon sale product's fifteen values across Android Parcels, with each nullable field
 * guarded by an int flag. writeToParcel writes the fields in a fixed order, and for each one it
 * writes 1 for null, or 0 followed by the value. CREATOR.createFromParcel reads the same flags in
 * the same order and rebuilds the object through the constructor, which hands everything to the
 * superclass. Both sides must stay in step, because a Parcel carries no field names.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;

import java.util.List;

final class AutoValue_CouponSaleProduct extends $AutoValue_CouponSaleProduct {
  AutoValue_CouponSaleProduct(
      String id,
      String productId,
      String productName,
      String consumeCode,
      String content,
      String rightName,
      String mark1,
      String userMobile,
      String picture,
      String useEnd,
      List<SpecInfo> specInfo,
      String fsalePoints,
      String fsalePrice,
      String costPrice,
      String payAmount) {
    super(id, productId, productName, consumeCode, content, rightName, mark1, userMobile, picture, useEnd, specInfo, fsalePoints, fsalePrice, costPrice, payAmount);
  }

  public static final Parcelable.Creator<AutoValue_CouponSaleProduct> CREATOR = new Parcelable.Creator<AutoValue_CouponSaleProduct>() {
    @Override
    public AutoValue_CouponSaleProduct createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so each flag and value pair is
      // consumed in exactly the order writeToParcel wrote it. A flag of 0 means a value follows;
      // any other flag yields null without consuming a value.
      return new AutoValue_CouponSaleProduct(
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
          in.readInt() == 0 ? in.readArrayList(com.lornezo.store.data.entity.batchtiket.SpecInfo.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_CouponSaleProduct[] newArray(int size) {
      return new AutoValue_CouponSaleProduct[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: a null id and a productId of "P1" write 1, then 0 and "P1". The reader sees 1 and
    // returns null without reading a string, then sees 0 and reads "P1".
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (productId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productId());
    }
    if (productName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(productName());
    }
    if (consumeCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(consumeCode());
    }
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    if (rightName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rightName());
    }
    if (mark1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mark1());
    }
    if (userMobile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userMobile());
    }
    if (picture() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(picture());
    }
    if (useEnd() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(useEnd());
    }
    // The list goes through writeList, so its SpecInfo items must be types a Parcel can write; the
    // reader rebuilds the list with readArrayList using SpecInfo's class loader.
    if (specInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(specInfo());
    }
    // Position, not name, pairs these writes with the reader: salePoints, salePrice and costPrice
    // land in the constructor's fsalePoints, fsalePrice and costPrice slots.
    if (salePoints() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(salePoints());
    }
    if (salePrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(salePrice());
    }
    if (costPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(costPrice());
    }
    if (payAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(payAmount());
    }
  }

  /**
   * Nothing here writes file descriptors, so the content flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
