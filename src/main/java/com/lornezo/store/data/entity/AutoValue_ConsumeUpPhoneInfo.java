/*
 * Moves a ConsumeUpPhoneInfo's two nullable strings through a Parcel, writing a null flag before
 * each so that null survives the round trip.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ConsumeUpPhoneInfo extends $AutoValue_ConsumeUpPhoneInfo {
  public static final Parcelable.Creator<AutoValue_ConsumeUpPhoneInfo> CREATOR = new Parcelable.Creator<AutoValue_ConsumeUpPhoneInfo>() {
    @Override
    public AutoValue_ConsumeUpPhoneInfo createFromParcel(Parcel in) {
      // Reads run left to right in argument order, so each flag is checked just before its own
      // string, id first.
      return new AutoValue_ConsumeUpPhoneInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ConsumeUpPhoneInfo[] newArray(int size) {
      return new AutoValue_ConsumeUpPhoneInfo[size];
    }
  };

  AutoValue_ConsumeUpPhoneInfo(
      @Nullable String id,
      @Nullable String image) {
    super(id, image);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 1 alone for a null value, or 0 then the string, so with both values null the parcel
    // holds just 1, 1.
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
