/*
 * One page of order rows, holding the page number, two totals and the HotelMicroOrderListBean
 * entries. All of them may be null.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@AutoValue
public abstract class HotelMicroOrderListData {
  /**
   * Page number and totals are strings, so callers must parse them before doing any arithmetic.
   */
  @SerializedName("currentPage")
  @Nullable
  public abstract String currentPage();

  @SerializedName("total")
  @Nullable
  public abstract String total();

  @SerializedName("currentTotal")
  @Nullable
  public abstract String currentTotal();

  /**
   * May be null rather than empty. It is declared as ArrayList, not List, so whatever fills it
   * must produce that concrete type.
   */
  @SerializedName("list")
  @Nullable
  public abstract ArrayList<HotelMicroOrderListBean> list();


  public static TypeAdapter<HotelMicroOrderListData> typeAdapter(Gson gson) {
    return new AutoValue_HotelMicroOrderListData.GsonTypeAdapter(gson);
  }
}
