/*
 * One page of order records from a paged JSON response. total, size, current, pages and limit
 * describe the paging, records holds the OrderRecordBean entries, and a pgbarcode string comes
 * along with them. The paging numbers arrive as nullable strings, so they must be converted before
 * current can be compared numerically with pages.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单列表
 */
@AutoValue
public abstract class OrderListBean implements Parcelable{
    @Nullable
    @SerializedName("total")
    public abstract String total();
    @Nullable
    @SerializedName("size")
    public abstract String size();
    @Nullable
    @SerializedName("current")
    public abstract String current();
    @Nullable
    @SerializedName("pages")
    public abstract String pages();
    @Nullable
    @SerializedName("limit")
    public abstract String limit();
    @Nullable
    @SerializedName("pgbarcode")
    public abstract String pgbarcode();
    @Nullable
    @SerializedName("records")
    public abstract List<OrderRecordBean> records();

    public static TypeAdapter<OrderListBean> typeAdapter(Gson gson) {
        return new AutoValue_OrderListBean.GsonTypeAdapter(gson);
    }

}
