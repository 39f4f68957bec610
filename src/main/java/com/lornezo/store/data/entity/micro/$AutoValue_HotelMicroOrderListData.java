/*
 * Holds one list of HotelMicroOrderListBean entries in an ArrayList, together with three String
 * values: currentTotal, currentPage and total. All four are fixed in the constructor and read
 * through overriding accessors whose @SerializedName keys equal their names. equals, hashCode and
 * toString all include the list.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $AutoValue_HotelMicroOrderListData extends HotelMicroOrderListData {

  private final String currentTotal;
  private final String currentPage;
  private final String total;
  private final ArrayList<HotelMicroOrderListBean> list;

  $AutoValue_HotelMicroOrderListData(
        @Nullable String currentTotal,
        @Nullable String currentPage,
        @Nullable String total,
        @Nullable ArrayList<HotelMicroOrderListBean> list) {
    this.currentTotal = currentTotal;
    this.currentPage = currentPage;
    this.total = total;
    // The list reference is kept as passed and list() returns that same object, so adding to it
    // later changes what equals and hashCode see.
    this.list = list;
  }

  @SerializedName("currentTotal")
  @Nullable
  @Override
  public String currentTotal() {
    return currentTotal;
  }

  @SerializedName("currentPage")
  @Nullable
  @Override
  public String currentPage() {
    return currentPage;
  }

  @SerializedName("total")
  @Nullable
  @Override
  public String total() {
    return total;
  }

  @SerializedName("list")
  @Nullable
  @Override
  public ArrayList<HotelMicroOrderListBean> list() {
    return list;
  }

  @Override
  public String toString() {
    // The list prints through ArrayList.toString as a bracketed sequence of each entry's own
    // toString.
    return "HotelMicroOrderListData{"
        + "currentTotal=" + currentTotal + ", "
        + "currentPage=" + currentPage + ", "
        + "total=" + total + ", "
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HotelMicroOrderListData) {
      HotelMicroOrderListData that = (HotelMicroOrderListData) o;
      // The lists compare through ArrayList.equals, element by element in order using each entry's
      // equals; two null lists match.
      return ((this.currentTotal == null) ? (that.currentTotal() == null) : this.currentTotal.equals(that.currentTotal()))
           && ((this.currentPage == null) ? (that.currentPage() == null) : this.currentPage.equals(that.currentPage()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // list.hashCode folds in every element's hashCode, so hashing time grows with the list's
    // length.
    int h = 1;
    h *= 1000003;
    h ^= (currentTotal == null) ? 0 : currentTotal.hashCode();
    h *= 1000003;
    h ^= (currentPage == null) ? 0 : currentPage.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    h *= 1000003;
    h ^= (list == null) ? 0 : list.hashCode();
    return h;
  }

}
