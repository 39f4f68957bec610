/*
 * Nullable, Parcelable view of a coupon sale response. It groups a sub-order, a single user coupon
 * and order product, lists of products, rights and store rights, the parent order record and spec
 * entries, plus strings such as couponType and comeTime. Nested objects and list elements are read
 * through adapters taken from the same Gson instance passed to typeAdapter.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CouponSaleInfo implements Parcelable{

    @Nullable
    @SerializedName("orderSub")
    public abstract CouponSaleOrderSub orderSub();
    /**
     * Has the same CouponSaleProduct type as the opList entries and orderProduct, so a single
     * coupon and a list entry share every field.
     */
    @Nullable
    @SerializedName("userCoupon")
    public abstract CouponSaleProduct userCoupon();
    @Nullable
    @SerializedName("opList")
    public abstract List<CouponSaleProduct> opList();
    @Nullable
    @SerializedName("orderProduct")
    public abstract CouponSaleProduct orderProduct();
    @Nullable
    @SerializedName("couponType")
    public abstract String couponType();
    @Nullable
    @SerializedName("rightList")
    public abstract List<CouponSaleRightList> rightList();
    @Nullable
    @SerializedName("storeRights")
    public abstract List<CouponSaleStoreRights> storeRights();
    @Nullable
    @SerializedName("comeTime")
    public abstract String comeTime();
    @Nullable
    @SerializedName("order")
    public abstract OrderRecordBean order();
    @Nullable
    @SerializedName("userMobile")
    public abstract String userMobile();
    @Nullable
    @SerializedName("specInfo")
    public abstract List<SpecInfo> specInfo();
    @Nullable
    @SerializedName("memLevelName")
    public abstract String memLevelName();

    public static TypeAdapter<CouponSaleInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CouponSaleInfo.GsonTypeAdapter(gson);
    }

}
