/*
 * Carries device and app details, a type code plus six nullable strings, across Android Parcels.
 * writeToParcel writes type as a bare int and then each string with a presence flag.
 * createFromParcel reads the values in exactly that sequence, so the two methods must change
 * together.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ClientInfo extends $AutoValue_ClientInfo {
  public static final Parcelable.Creator<AutoValue_ClientInfo> CREATOR =
      new Parcelable.Creator<AutoValue_ClientInfo>() {
        @Override
        public AutoValue_ClientInfo createFromParcel(Parcel in) {
          // The first readInt is the type, with no flag before it. Each later pair is a flag (0
          // present, 1 null) and, only after a 0, the string. For example, model "X1" with a null
          // osVersion is stored as 0, "X1", 1.
          return new AutoValue_ClientInfo(
              in.readInt(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_ClientInfo[] newArray(int size) {
          return new AutoValue_ClientInfo[size];
        }
      };

  AutoValue_ClientInfo(
      @Nullable Integer type,
      @Nullable String model,
      @Nullable String osVersion,
      @Nullable String phone,
      @Nullable String deviceId,
      @Nullable String appVersion,
      @Nullable String appCode) {
    super(type, model, osVersion, phone, deviceId, appVersion, appCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written without a presence flag, which is why createFromParcel reads it back as the first
    // plain int.
    dest.writeInt(type());

    if (model() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(model());
    }

    if (osVersion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(osVersion());
    }

    if (phone() == null) {
      dest.writeInt(1);
    } else  {
      dest.writeInt(0);
      dest.writeString(phone());
    }

    if (deviceId() == null) {
      dest.writeInt(1);
    } else  {
      dest.writeInt(0);
      dest.writeString(deviceId());
    }

    if (appVersion() == null) {
      dest.writeInt(1);
    } else  {
      dest.writeInt(0);
      dest.writeString(appVersion());
    }

    if (appCode() == null) {
      dest.writeInt(1);
    } else  {
      dest.writeInt(0);
      dest.writeString(appCode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
