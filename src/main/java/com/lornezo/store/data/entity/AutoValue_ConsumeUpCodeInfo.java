/*
 * Copies a ConsumeUpCodeInfo's two nullable strings into a Parcel and back, each preceded by a
 * flag telling whether it is null.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ConsumeUpCodeInfo extends $AutoValue_ConsumeUpCodeInfo {
  public static final Parcelable.Creator<AutoValue_ConsumeUpCodeInfo> CREATOR = new Parcelable.Creator<AutoValue_ConsumeUpCodeInfo>() {
    @Override
    public AutoValue_ConsumeUpCodeInfo createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so id's flag and string are read before
      // image's, matching the write order.
      return new AutoValue_ConsumeUpCodeInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ConsumeUpCodeInfo[] newArray(int size) {
      return new AutoValue_ConsumeUpCodeInfo[size];
    }
  };

  AutoValue_ConsumeUpCodeInfo(
      @Nullable String id,
      @Nullable String image) {
    super(id, image);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A flag of 1 stands for null with no string after it, and 0 is followed by the string. With
    // id "7" and image null the parcel holds 0, "7", 1.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(image());
    }
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
