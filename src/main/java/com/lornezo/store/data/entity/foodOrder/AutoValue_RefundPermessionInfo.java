/*
 * Makes RefundPermessionInfo values Parcelable by writing permission and then storeId, each as
 * marker 0 followed by the string, or marker 1 alone when null.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;

final class AutoValue_RefundPermessionInfo extends $AutoValue_RefundPermessionInfo {
  public static final Parcelable.Creator<AutoValue_RefundPermessionInfo> CREATOR = new Parcelable.Creator<AutoValue_RefundPermessionInfo>() {
    @Override
    public AutoValue_RefundPermessionInfo createFromParcel(android.os.Parcel in) {
      // The reads run in argument order, permission then storeId, matching writeToParcel. For
      // example, a parcel holding 1, 0, "7" yields permission null and storeId "7".
      return new AutoValue_RefundPermessionInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_RefundPermessionInfo[] newArray(int size) {
      return new AutoValue_RefundPermessionInfo[size];
    }
  };

  AutoValue_RefundPermessionInfo(
      @android.support.annotation.Nullable String permission,
      @android.support.annotation.Nullable String storeId) {
    super(permission, storeId);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    if (permission() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(permission());
    }
    if (storeId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
