/*
 * Result of creating an order, read from JSON: the new orderId, its expireTime and an orderQrcode
 * string. Each is nullable and kept as received, so the expiry is not parsed into a time type
 * here.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreateLineOrderBean {
    @Nullable
    @SerializedName("orderId")
    public abstract String orderId();
    @Nullable
    @SerializedName("expireTime")
    public abstract String expireTime();
    @Nullable
    @SerializedName("orderQrcode")
    public abstract String orderQrcode();

    public static TypeAdapter<CreateLineOrderBean> typeAdapter(Gson gson) {
        return new AutoValue_CreateLineOrderBean.GsonTypeAdapter(gson);
    }
}
