/*
 * Parcels a message's Long id and three strings in a fixed order. writeToParcel writes id as a
 * long, then content, newsTime and status, and CREATOR reads them back in that same order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MessageInfo extends $AutoValue_MessageInfo {
  AutoValue_MessageInfo(
      Long id,
      String content,
      String newsTime,
      String status) {
    super(id, content, newsTime, status);
  }

  public static final Parcelable.Creator<AutoValue_MessageInfo> CREATOR = new Parcelable.Creator<AutoValue_MessageInfo>() {
    @Override
    public AutoValue_MessageInfo createFromParcel(Parcel in) {
      return new AutoValue_MessageInfo(
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_MessageInfo[] newArray(int size) {
      return new AutoValue_MessageInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id() is unboxed into writeLong, so writing requires a non-null id. The strings need no flag,
    // because writeString records null itself.
    dest.writeLong(id());
    dest.writeString(content());
    dest.writeString(newsTime());
    dest.writeString(status());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
