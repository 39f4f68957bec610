/*
 * Lets the six-string goods detail BusinessSxfOrderDetailGoodInfo travel through an Android
 * Parcel. writeToParcel writes each value as an int marker, followed by the string only when the
 * value is present. CREATOR reads the values back in the same order to rebuild an instance. The
 * two sides share an implicit layout, so they must change together.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessSxfOrderDetailGoodInfo extends $AutoValue_BusinessSxfOrderDetailGoodInfo {

    /**
     * Each argument reads a marker and, only when the marker is 0, a string. Java evaluates
     * arguments from left to right, so each value is consumed completely before the next begins,
     * matching the order in writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_BusinessSxfOrderDetailGoodInfo> CREATOR
        = new Parcelable.Creator<AutoValue_BusinessSxfOrderDetailGoodInfo>() {
      @Override
      public AutoValue_BusinessSxfOrderDetailGoodInfo createFromParcel(Parcel in) {
        return new AutoValue_BusinessSxfOrderDetailGoodInfo(
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null,
            in.readInt() == 0 ? in.readString() : null
            );
      }

      @Override
      public AutoValue_BusinessSxfOrderDetailGoodInfo[] newArray(int size) {
        return new AutoValue_BusinessSxfOrderDetailGoodInfo[size];
      }

    };

    /**
     * The parameter order pggdid, picture1, pgcname, skuDescribe, saleCount, salePrice is also the
     * order used in the parcel, in both writeToParcel and CREATOR.
     */
    AutoValue_BusinessSxfOrderDetailGoodInfo(
            String pggdid,
            String picture1,
            String pgcname,
            String skuDescribe,
            String saleCount,
            String salePrice) {
        super(pggdid, picture1,pgcname,skuDescribe,saleCount,salePrice);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      if (pggdid() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(pggdid());
      }

      if (picture1() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(picture1());
      }

      if (pgcname() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(pgcname());
      }
      if (skuDescribe() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(skuDescribe());
      }
      if (saleCount() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(saleCount());
      }
      if (salePrice() == null){
        dest.writeInt(1);
      }else{
        dest.writeInt(0);
        dest.writeString(salePrice());
      }

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
