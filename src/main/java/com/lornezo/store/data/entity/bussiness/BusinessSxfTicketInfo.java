/*
 * Ticket print data: three identifying strings plus two lists of order entries, and every accessor
 * may return null. Gson reads and writes it through the adapter from typeAdapter. As a Parcelable
 * it can be passed between Android components.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class BusinessSxfTicketInfo implements Parcelable{

  // 顶部用印主体
  @SerializedName("storeName")
  @Nullable
  public abstract String storeName();

  // erp单号
  @SerializedName("erpId")
  @Nullable
  public abstract String erpId();

  // 店铺ID
  @SerializedName("storeId")
  @Nullable
  public abstract String storeId();

  // 双联
  @SerializedName("orders")
  @Nullable
  public abstract List<BusinessSxfOrderPrintInfo> orders();

  // 三联
  @SerializedName("printTicketsInfos")
  @Nullable
  public abstract List<BusinessSxfPrintTicketsInfos> printTicketsInfos();

  /**
   * Gson cannot create an abstract class by itself, so this supplies the nested GsonTypeAdapter,
   * built with the caller's Gson.
   */
  public static TypeAdapter<BusinessSxfTicketInfo> typeAdapter(Gson gson) {
    return new $AutoValue_BusinessSxfTicketInfo.GsonTypeAdapter(gson);
  }
}
