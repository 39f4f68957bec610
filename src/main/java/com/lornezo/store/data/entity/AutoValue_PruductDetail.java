/*
 * Holds four nullable strings, apkname, pgbarcode, pggdid and pgsj, and writes and reads them
 * through Android Parcels. Each value is written after an int marker, 0 for present and 1 for
 * null. createFromParcel reads them back in that same fixed order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_PruductDetail extends $AutoValue_PruductDetail {
  public static final Parcelable.Creator<AutoValue_PruductDetail> CREATOR = new Parcelable.Creator<AutoValue_PruductDetail>() {
    @Override
    public AutoValue_PruductDetail createFromParcel(Parcel in) {
      // The four marker and value reads must mirror writeToParcel's sequence. With apkname null
      // and pgbarcode "x", the parcel starts 1,0,"x" and decodes to null and then "x".
      return new AutoValue_PruductDetail(
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_PruductDetail[] newArray(int size) {
      return new AutoValue_PruductDetail[size];
    }
  };

  AutoValue_PruductDetail(
      @Nullable String apkname,
      @Nullable String pgbarcode,
      @Nullable String pggdid,
      @Nullable String pgsj) {
    super(apkname, pgbarcode, pggdid, pgsj);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (apkname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(apkname());
    }
    if (pgbarcode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pgbarcode());
    }
    if (pggdid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pggdid());
    }
    if (pgsj() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pgsj());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
