/*
 * Makes the captcha image and token pair Parcelable. writeToParcel stores each nullable string
 * behind an int flag, and CREATOR reads them back in the same order.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_CaptchaInfo extends $AutoValue_CaptchaInfo {
  public static final Parcelable.Creator<AutoValue_CaptchaInfo> CREATOR = new Parcelable.Creator<AutoValue_CaptchaInfo>() {
    @Override
    public AutoValue_CaptchaInfo createFromParcel(Parcel in) {
      // Flag 0 means a string follows and 1 means null. Java evaluates arguments left to right, so
      // captchaBase64 is read before captchaToken, matching the order in writeToParcel.
      return new AutoValue_CaptchaInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_CaptchaInfo[] newArray(int size) {
      return new AutoValue_CaptchaInfo[size];
    }
  };

  AutoValue_CaptchaInfo(
      @Nullable String captchaBase64,
      @Nullable String captchaToken) {
    super(captchaBase64, captchaToken);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (captchaBase64() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(captchaBase64());
    }
    if (captchaToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(captchaToken());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written, so the contents mask is 0.
    return 0;
  }
}
