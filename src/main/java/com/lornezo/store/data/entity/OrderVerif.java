/*
 * Verification payload for a coupon order, read from JSON. It links a main order and a sub-order,
 * names the activity and product, and carries the consume code, coupon QR code, coupon type,
 * coupon source and supported stores. Flags such as enable and appointmentFlag, and
 * appointmentUnit, are nullable strings rather than booleans or numbers, so callers compare text
 * and must handle null for any absent key.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 订单核销
 */
@AutoValue
public abstract class OrderVerif {

    @Nullable
    @SerializedName("mainOrderId")
    public abstract String mainOrderId();

    @Nullable
    @SerializedName("subOrderId")
    public abstract String subOrderId();

    @Nullable
    @SerializedName("activeName")
    public abstract String activeName();

    @Nullable
    @SerializedName("couponType")
    public abstract String couponType();

    @Nullable
    @SerializedName("activeId")
    public abstract String activeId();

    @Nullable
    @SerializedName("productName")
    public abstract String productName();

    @Nullable
    @SerializedName("supportStore")
    public abstract String supportStore();

    @Nullable
    @SerializedName("consumeCode")
    public abstract String consumeCode();

    @Nullable
    @SerializedName("createTime")
    public abstract String createTime();

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("couponQrcode")
    public abstract String couponQrcode();

    @Nullable
    @SerializedName("consumeType")
    public abstract String consumeType();

    @Nullable
    @SerializedName("picture")
    public abstract String picture();

    @Nullable
    @SerializedName("enable")
    public abstract String enable();

    @Nullable
    @SerializedName("couponFrom")
    public abstract String couponFrom();

    /**
     * Kept as text, so any check on it compares strings. Its possible values come from the server
     * and are not interpreted here.
     */
    @Nullable
    @SerializedName("appointmentFlag")
    public abstract String appointmentFlag();

    @Nullable
    @SerializedName("appointmentUnit")
    public abstract String appointmentUnit();


    public static TypeAdapter<OrderVerif> typeAdapter(Gson gson) {
        return new AutoValue_OrderVerif.GsonTypeAdapter(gson);
    }
}
