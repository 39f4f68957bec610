/*
 * Immutable value for one order's detail, read from JSON. Amounts, counts and times are kept as
 * nullable strings, so callers must parse them themselves. Goods lines are nested as
 * BusinessSxfOrderDetailGoodInfo values, and Parcel support comes from the AutoValue_ subclass.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class BusinessSxfOrderDetailInfo implements Parcelable {

    public static TypeAdapter<BusinessSxfOrderDetailInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfOrderDetailInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("onlineGoodsNum")
    public abstract String onlineGoodsNum();

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("createTime")
    public abstract String createTime();

    @Nullable
    @SerializedName("resourceCount")
    public abstract String resourceCount();

    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();

    @Nullable
    @SerializedName("payAmount")
    public abstract String payAmount();

    @Nullable
    @SerializedName("transId")
    public abstract String transId();

    @Nullable
    @SerializedName("payTime")
    public abstract String payTime();

    @Nullable
    @SerializedName("storeName")
    public abstract String storeName();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("applyRefundTime")
    public abstract String applyRefundTime();

    /**
     * Null when the JSON has no goods key; otherwise it holds one entry per goods line.
     */
    @Nullable
    @SerializedName("goods")
    public abstract List<BusinessSxfOrderDetailGoodInfo> goods();

}
