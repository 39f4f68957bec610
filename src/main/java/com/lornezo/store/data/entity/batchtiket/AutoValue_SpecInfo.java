/*
 * Moves one product spec, made of ten nullable strings such as price, stock and points, through an
 * Android Parcel. writeToParcel writes each field in constructor order as a flag int (0 when
 * present, 1 when null), followed by the string if present. CREATOR reads them back in the same
 * order into the constructor. Adding, removing or reordering a field must change both sides
 * together, or every later field is read from the wrong position.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpecInfo extends $AutoValue_SpecInfo {
  public static final Parcelable.Creator<AutoValue_SpecInfo> CREATOR = new Parcelable.Creator<AutoValue_SpecInfo>() {
    @Override
    public AutoValue_SpecInfo createFromParcel(Parcel in) {
      // Each readInt() decides whether a readString() follows. With specType null and specTypeName
      // "Size", the stream is 1,0,"Size", and the first flag alone restores specType as null.
      return new AutoValue_SpecInfo(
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
    public AutoValue_SpecInfo[] newArray(int size) {
      // Parcel calls this to build typed arrays of this type; the slots start as null.
      return new AutoValue_SpecInfo[size];
    }
  };

  AutoValue_SpecInfo(
      String specType,
      String specTypeName,
      String specName,
      String salePrice,
      String specCode,
      String enable,
      String groupId,
      String id,
      String salePoints,
      String stock) {
    super(specType, specTypeName, specName, salePrice, specCode, enable, groupId, id, salePoints, stock);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (specType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specType());
    }
    if (specTypeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specTypeName());
    }
    if (specName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specName());
    }
    if (salePrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(salePrice());
    }
    if (specCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specCode());
    }
    if (enable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(enable());
    }
    if (groupId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(groupId());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (salePoints() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(salePoints());
    }
    if (stock() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(stock());
    }
  }

  @Override
  public int describeContents() {
    // 0 means there are no file descriptors among the contents.
    return 0;
  }
}
