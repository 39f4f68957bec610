/*
 * Wraps one nullable TCResponseInfo and parcels it as a nested Parcelable after an int marker, 0
 * for present and 1 for null.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_TCInfo extends $AutoValue_TCInfo {
  public static final Parcelable.Creator<AutoValue_TCInfo> CREATOR = new Parcelable.Creator<AutoValue_TCInfo>() {
    @Override
    public AutoValue_TCInfo createFromParcel(Parcel in) {
      // readParcelable uses TCResponseInfo's class loader to find the class named in the parcel,
      // matching the writeParcelable call in writeToParcel.
      return new AutoValue_TCInfo(
          in.readInt() == 0 ? (TCResponseInfo) in.readParcelable(TCResponseInfo.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_TCInfo[] newArray(int size) {
      return new AutoValue_TCInfo[size];
    }
  };

  AutoValue_TCInfo(
      @Nullable TCResponseInfo response) {
    super(response);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (response() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(response(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
