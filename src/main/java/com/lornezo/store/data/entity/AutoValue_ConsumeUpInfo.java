/*
 * Makes the single nullable isSubscribed string Parcelable. It writes a flag int (0 present, 1
 * null) and then the string only when present, and createFromParcel reads the flag and string back
 * in that order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ConsumeUpInfo extends $AutoValue_ConsumeUpInfo {
  public static final Parcelable.Creator<AutoValue_ConsumeUpInfo> CREATOR = new Parcelable.Creator<AutoValue_ConsumeUpInfo>() {
    @Override
    public AutoValue_ConsumeUpInfo createFromParcel(Parcel in) {
      // A null isSubscribed comes back as null, because only flag 1 was written and no string is
      // read.
      return new AutoValue_ConsumeUpInfo(
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ConsumeUpInfo[] newArray(int size) {
      return new AutoValue_ConsumeUpInfo[size];
    }
  };

  AutoValue_ConsumeUpInfo(
      @Nullable String isSubscribed) {
    super(isSubscribed);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (isSubscribed() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(isSubscribed());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
