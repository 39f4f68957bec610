/*
 * Holds one nullable string, audio, and parcels it as an int marker: 0 followed by the string when
 * present, or 1 alone when null.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_TCResponseInfo extends $AutoValue_TCResponseInfo {
  public static final Parcelable.Creator<AutoValue_TCResponseInfo> CREATOR = new Parcelable.Creator<AutoValue_TCResponseInfo>() {
    @Override
    public AutoValue_TCResponseInfo createFromParcel(Parcel in) {
      // Reading the marker first is what tells a null audio apart from a written string. Dropping
      // the marker on either side would misread the parcel.
      return new AutoValue_TCResponseInfo(
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_TCResponseInfo[] newArray(int size) {
      return new AutoValue_TCResponseInfo[size];
    }
  };

  AutoValue_TCResponseInfo(
      @Nullable String audio) {
    super(audio);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (audio() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(audio());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
