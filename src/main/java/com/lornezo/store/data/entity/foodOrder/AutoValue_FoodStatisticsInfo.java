/*
 * Carries catering statistics through an Android Parcel: counts and money overall and per channel
 * (alipay, wx), coupon success and failure tallies, and a list of order details. writeToParcel
 * writes the twenty-one fields in constructor order. Most fields get a flag int (0 present, 1
 * null) before the value, but totalCp and refundCount are written as bare strings.
 * CREATOR.createFromParcel reproduces that exact mix, so the reader and the writer must change
 * together, field by field.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

final class AutoValue_FoodStatisticsInfo extends $AutoValue_FoodStatisticsInfo {
  public static final Parcelable.Creator<AutoValue_FoodStatisticsInfo> CREATOR = new Parcelable.Creator<AutoValue_FoodStatisticsInfo>() {
    @Override
    public AutoValue_FoodStatisticsInfo createFromParcel(Parcel in) {
      // The fourth and sixth arguments read bare strings to match totalCp and refundCount; every
      // other field reads a flag first. For example, a stream starting 0,"3",1,0,"5","2" yields
      // payCount "3", payMoney null, totalYx "5" and totalCp "2".
      return new AutoValue_FoodStatisticsInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (ArrayList<FoodOrderDetail>) in.readArrayList(FoodOrderDetail.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_FoodStatisticsInfo[] newArray(int size) {
      // Builds a typed array for Parcel; the slots start as null.
      return new AutoValue_FoodStatisticsInfo[size];
    }
  };

  /**
   * detail is an ArrayList<FoodOrderDetail> rather than a List, matching the cast the reader
   * applies to the result of readArrayList.
   */
  AutoValue_FoodStatisticsInfo(
      String payCount,
      String payMoney,
      String totalYx,
      String totalCp,
      String refundMoney,
      String refundCount,
      String cpFailed,
      String cpSuccess,
      String receiveMoney,
      String totalCount,
      String yxFailed,
      String yxSuccess,
      String alipayPayCount,
      String alipayRefundCount,
      String alipayTotalCount,
      String alipayRefundMoney,
      String alipayPayMoney,
      String alipayReceiveMoney,
      String wxTotalCount,
      String wxReceiveMoney,
      ArrayList<FoodOrderDetail> detail) {
    super(payCount, payMoney, totalYx, totalCp, refundMoney, refundCount, cpFailed, cpSuccess, receiveMoney, totalCount, yxFailed, yxSuccess, alipayPayCount, alipayRefundCount, alipayTotalCount, alipayRefundMoney, alipayPayMoney, alipayReceiveMoney, wxTotalCount, wxReceiveMoney, detail);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (payCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(payCount());
    }
    if (payMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(payMoney());
    }
    if (totalYx() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(totalYx());
    }
    // This is a bare writeString. Parcel records a null here by itself, and the plain readString()
    // in the reader returns it, so no flag is needed as long as both sides stay flagless.
    dest.writeString(totalCp());
    if (refundMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(refundMoney());
    }
    // This is the second flagless field. Its position, sixth, must match the second bare
    // readString() in createFromParcel.
    dest.writeString(refundCount());
    if (cpFailed() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cpFailed());
    }
    if (cpSuccess() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cpSuccess());
    }
    if (receiveMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(receiveMoney());
    }
    if (totalCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(totalCount());
    }
    if (yxFailed() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(yxFailed());
    }
    if (yxSuccess() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(yxSuccess());
    }
    // The alipay and wx figures use the same flag scheme as the overall totals; only totalCp and
    // refundCount differ.
    if (alipayPayCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayPayCount());
    }
    if (alipayRefundCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayRefundCount());
    }
    if (alipayTotalCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayTotalCount());
    }
    if (alipayRefundMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayRefundMoney());
    }
    if (alipayPayMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayPayMoney());
    }
    if (alipayReceiveMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(alipayReceiveMoney());
    }
    if (wxTotalCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wxTotalCount());
    }
    if (wxReceiveMoney() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(wxReceiveMoney());
    }
    // detail is written last with writeList. Each element goes through Parcel.writeValue, so it
    // must be a type Parcel can write, and it is read back with FoodOrderDetail's class loader.
    if (detail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(detail());
    }
  }

  @Override
  public int describeContents() {
    // 0 means there are no file descriptors in the contents.
    return 0;
  }
}
