/*
 * Parcelable summary of one order. It is the element type of OrderListBean.records and the nested
 * order in CouponSaleInfo and QueryCouponInfor. It holds ids for the order, user and store; status
 * and orderType codes; the order amount; times for creation, update, order and expiry; the user's
 * name, mobile and level; and display fields such as picture, storeName, resourceName and
 * orderQrcode. All values are nullable strings taken as received from JSON.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderRecordBean implements Parcelable {
    @Nullable
    @SerializedName("id")
    public abstract String id();
    @Nullable
    @SerializedName("expireTime")
    public abstract String expireTime();
    @Nullable
    @SerializedName("userId")
    public abstract String userId();
    @Nullable
    @SerializedName("updateTime")
    public abstract String updateTime();
    @Nullable
    @SerializedName("storeId")
    public abstract String storeId();
    @Nullable
    @SerializedName("status")
    public abstract String status();
    @Nullable
    @SerializedName("orderQrcode")
    public abstract String orderQrcode();
    @Nullable
    @SerializedName("userMobile")
    public abstract String userMobile();
    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();
    @Nullable
    @SerializedName("createTime")
    public abstract String createTime();
    @Nullable
    @SerializedName("orderType")
    public abstract String orderType();
    @Nullable
    @SerializedName("userName")
    public abstract String userName();
    @Nullable
    @SerializedName("userLevel")
    public abstract String userLevel();
    @Nullable
    @SerializedName("picture")
    public abstract String picture();
    @Nullable
    @SerializedName("storeName")
    public abstract String storeName();
    @Nullable
    @SerializedName("orderTime")
    public abstract String orderTime();
    @Nullable
    @SerializedName("resourceName")
    public abstract String resourceName();

    public static TypeAdapter<OrderRecordBean> typeAdapter(Gson gson) {
        return new $AutoValue_OrderRecordBean.GsonTypeAdapter(gson);
    }
}
