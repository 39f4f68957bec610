/*
 * Parcelable product or coupon line within a coupon sale, read from JSON. Prices, points and
 * payAmount arrive as strings, alongside names, a consume code, picture, content, a use-end value
 * and spec entries. Beside these immutable properties sits a mutable isChecked flag for selection.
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
public abstract class CouponSaleProduct implements Parcelable{

    @Nullable
    @SerializedName("id")
    public abstract String id();
    @Nullable
    @SerializedName("productName")
    public abstract String productName();
    @Nullable
    @SerializedName("useEnd")
    public abstract String useEnd();
    @Nullable
    @SerializedName("payAmount")
    public abstract String payAmount();
    @Nullable
    @SerializedName("rightName")
    public abstract String rightName();
    @Nullable
    @SerializedName("consumeCode")
    public abstract String consumeCode();
    @Nullable
    @SerializedName("picture")
    public abstract String picture();
    @Nullable
    @SerializedName("costPrice")
    public abstract String costPrice();
    @Nullable
    @SerializedName("salePrice")
    public abstract String salePrice();
    @Nullable
    @SerializedName("mark1")
    public abstract String mark1();
    @Nullable
    @SerializedName("content")
    public abstract String content();
    @Nullable
    @SerializedName("productId")
    public abstract String productId();
    @Nullable
    @SerializedName("salePoints")
    public abstract String salePoints();
    @Nullable
    @SerializedName("userMobile")
    public abstract String userMobile();
    /**
     * Each SpecInfo element is parsed by an adapter taken from the same Gson instance passed to
     * typeAdapter.
     */
    @Nullable
    @SerializedName("specInfo")
    public abstract List<SpecInfo> specInfo();

    public static TypeAdapter<CouponSaleProduct> typeAdapter(Gson gson) {
        return new $AutoValue_CouponSaleProduct.GsonTypeAdapter(gson);
    }

    /**
     * Not an AutoValue property, so equals and hashCode ignore it, and the Gson adapter neither
     * reads nor writes it. Every parsed product therefore starts with false, and two products
     * equal by value can differ in this flag.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
