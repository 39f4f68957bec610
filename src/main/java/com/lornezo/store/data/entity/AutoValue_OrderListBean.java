/*
 * Carries a page of order records plus paging values, all held as strings, and moves them across
 * Android Parcels. writeToParcel and the CREATOR's createFromParcel must agree field by field.
 * Each of the seven values is preceded by an int marker, where 0 means a value follows and 1 means
 * null. The fixed order is current, limit, pages, records, total, size, pgbarcode.
 */
package com.lornezo.store.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_OrderListBean extends $AutoValue_OrderListBean {
  public static final Parcelable.Creator<AutoValue_OrderListBean> CREATOR = new Parcelable.Creator<AutoValue_OrderListBean>() {
    @Override
    public AutoValue_OrderListBean createFromParcel(Parcel in) {
      // Reads markers and values in exactly the order writeToParcel wrote them. For example,
      // current "2" and limit null arrive as 0,"2",1 and decode to "2" and null. Any reordering
      // would shift every later field.
      return new AutoValue_OrderListBean(
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (List<com.lornezo.store.data.entity.OrderRecordBean>) in.readArrayList(com.lornezo.store.data.entity.OrderRecordBean.class.getClassLoader()) : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null,
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_OrderListBean[] newArray(int size) {
      return new AutoValue_OrderListBean[size];
    }
  };

  AutoValue_OrderListBean(
      @Nullable String current,
      @Nullable String limit,
      @Nullable String pages,
      @Nullable List<OrderRecordBean> records,
      @Nullable String total,
      @Nullable String size,
      @Nullable String pgbarcode) {
    super(current, limit, pages, records, total, size, pgbarcode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (current() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(current());
    }
    if (limit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(limit());
    }
    if (pages() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pages());
    }
    if (records() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes each element through Parcel's generic value writing, so every
      // OrderRecordBean must be a type Parcel can write. The list comes back from readArrayList as
      // an ArrayList.
      dest.writeList(records());
    }
    if (total() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(total());
    }
    if (size() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(size());
    }
    if (pgbarcode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pgbarcode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
