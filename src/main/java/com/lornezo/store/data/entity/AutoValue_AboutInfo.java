/*
 * Writes an AboutInfo into a Parcel and rebuilds it from one, field by field, in a fixed order
 * that both sides must share.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AboutInfo extends $AutoValue_AboutInfo {
  public static final Parcelable.Creator<AutoValue_AboutInfo> CREATOR = new Parcelable.Creator<AutoValue_AboutInfo>() {
    @Override
    public AutoValue_AboutInfo createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads happen in the order writeToParcel
      // wrote them.
      return new AutoValue_AboutInfo(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_AboutInfo[] newArray(int size) {
      return new AutoValue_AboutInfo[size];
    }
  };

  AutoValue_AboutInfo(
      int id,
      String text,
      String value) {
    super(id, text, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is a primitive int and cannot be null, so it goes out without a flag. text and value each
    // get a flag first: 1 alone for null, or 0 followed by the string.
    dest.writeInt(id());
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    if (value() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
