/*
 * Makes an order record Parcelable by writing its seventeen nullable strings in declaration order
 * and reading them back in that same order through CREATOR. Each value travels behind an int flag:
 * 1 for null with nothing after it, or 0 followed by the string, so nulls survive the trip.
 * Adding, removing or reordering a field means changing the constructor, the reads and the writes
 * together, or values land in the wrong fields.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrderRecordBean extends $AutoValue_OrderRecordBean {
  /**
   * The platform finds this field by name when unparceling, so it must stay public, static and
   * named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_OrderRecordBean> CREATOR = new Parcelable.Creator<AutoValue_OrderRecordBean>() {
    @Override
    public AutoValue_OrderRecordBean createFromParcel(Parcel in) {
      // Java evaluates the seventeen arguments left to right, so each flag and string are read in
      // constructor order: the first pair becomes createTime and the last becomes status.
      return new AutoValue_OrderRecordBean(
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
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_OrderRecordBean[] newArray(int size) {
      return new AutoValue_OrderRecordBean[size];
    }
  };

  /**
   * The parameters follow the superclass constructor's order exactly and pass straight up to it.
   */
  AutoValue_OrderRecordBean(
      String createTime,
      String expireTime,
      String id,
      String orderAmount,
      String orderQrcode,
      String orderTime,
      String orderType,
      String picture,
      String resourceName,
      String storeId,
      String storeName,
      String updateTime,
      String userId,
      String userLevel,
      String userMobile,
      String userName,
      String status) {
    super(createTime, expireTime, id, orderAmount, orderQrcode, orderTime, orderType, picture, resourceName, storeId, storeName, updateTime, userId, userLevel, userMobile, userName, status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each value writes its flag before its string. With createTime "x" and every other value
    // null, the parcel holds 0, "x" and then sixteen 1s, which createFromParcel reads back as the
    // same record.
    if (createTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createTime());
    }
    if (expireTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(expireTime());
    }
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
    if (orderQrcode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderQrcode());
    }
    if (orderTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderTime());
    }
    if (orderType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(orderType());
    }
    if (picture() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(picture());
    }
    if (resourceName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(resourceName());
    }
    if (storeId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeId());
    }
    if (storeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeName());
    }
    if (updateTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updateTime());
    }
    if (userId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userId());
    }
    if (userLevel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userLevel());
    }
    if (userMobile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userMobile());
    }
    if (userName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userName());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
  }

  /**
   * Zero means the parcel holds no file descriptors, only ints and strings.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
