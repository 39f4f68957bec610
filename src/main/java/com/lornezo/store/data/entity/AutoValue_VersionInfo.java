/*
 * Carries version-check data, seven nullable strings, across Android Parcels. writeToParcel takes
 * each field in constructor order and writes an int flag (0 when present, 1 when null), followed
 * by the string only when present. CREATOR.createFromParcel reads that same sequence back into the
 * constructor. The two sides share no state, so they stay compatible only while the field order
 * and the flag scheme match exactly.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VersionInfo extends $AutoValue_VersionInfo {
  public static final Parcelable.Creator<AutoValue_VersionInfo> CREATOR = new Parcelable.Creator<AutoValue_VersionInfo>() {
    @Override
    public AutoValue_VersionInfo createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each flag is read just before its string. For
      // example, apkname "a" and appname null are written as 0,"a",1 and rebuilt as ("a", null,
      // ...).
      return new AutoValue_VersionInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_VersionInfo[] newArray(int size) {
      return new AutoValue_VersionInfo[size];
    }
  };

  AutoValue_VersionInfo(
      String apkname,
      String appname,
      String forceUpdate,
      String url,
      String verCode,
      String verInfo,
      String verName) {
    super(apkname, appname, forceUpdate, url, verCode, verInfo, verName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (apkname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(apkname());
    }
    if (appname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(appname());
    }
    if (forceUpdate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(forceUpdate());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    if (verCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(verCode());
    }
    if (verInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(verInfo());
    }
    if (verName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(verName());
    }
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are written among the contents.
    return 0;
  }
}
