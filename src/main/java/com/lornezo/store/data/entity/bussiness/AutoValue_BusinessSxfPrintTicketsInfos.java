/*
 * Parcels one print-ticket element: six nullable strings describing a piece of text and its
 * layout. writeToParcel writes each field in constructor order as flag 0 plus the string, or flag
 * 1 alone for null. CREATOR.createFromParcel reads the same sequence into the constructor.
 * Numeric-looking values such as textSize and gray travel as strings, so the parcel never parses
 * them.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessSxfPrintTicketsInfos extends $AutoValue_BusinessSxfPrintTicketsInfos {
  public static final Parcelable.Creator<AutoValue_BusinessSxfPrintTicketsInfos> CREATOR = new Parcelable.Creator<AutoValue_BusinessSxfPrintTicketsInfos>() {
    @Override
    public AutoValue_BusinessSxfPrintTicketsInfos createFromParcel(Parcel in) {
      // Reads six flag/string pairs in write order. For example, id "7" with position null arrives
      // as 0,"7",1, and the rebuilt ticket has position null.
      return new AutoValue_BusinessSxfPrintTicketsInfos(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_BusinessSxfPrintTicketsInfos[] newArray(int size) {
      // Parcel uses this to build typed arrays; the elements start as null.
      return new AutoValue_BusinessSxfPrintTicketsInfos[size];
    }
  };

  AutoValue_BusinessSxfPrintTicketsInfos(
      String id,
      String position,
      String gravity,
      String textSize,
      String gray,
      String text) {
    super(id, position, gravity, textSize, gray, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(id());
    }
    if (position() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(position());
    }
    if (gravity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gravity());
    }
    if (textSize() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(textSize());
    }
    if (gray() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gray());
    }
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
  }

  @Override
  public int describeContents() {
    // 0 means the contents carry no file descriptors.
    return 0;
  }
}
