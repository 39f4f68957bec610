/*
 * Declares the read-only shape of a goods record, nine nullable string accessors, and hands Gson
 * the adapter that maps it to and from JSON. The @SerializedName values match the keys used by
 * AutoValue_GoodsBean.GsonTypeAdapter.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GoodsBean {

    @Nullable
    @SerializedName("pgbarcode")
    public abstract String pgbarcode();

    @Nullable
    @SerializedName("pgcname")
    public abstract String pgcname();

    @Nullable
    @SerializedName("picture1")
    public abstract String picture1();

    @Nullable
    @SerializedName("picture2")
    public abstract String picture2();

    @Nullable
    @SerializedName("picture3")
    public abstract String picture3();

    @Nullable
    @SerializedName("picture4")
    public abstract String picture4();

    @Nullable
    @SerializedName("picture5")
    public abstract String picture5();

    @Nullable
    @SerializedName("saleCount")
    public abstract String saleCount();

    @Nullable
    @SerializedName("salePrice")
    public abstract String salePrice();

    /**
     * Returns a new adapter on each call, bound to the given Gson, which it uses to resolve the
     * String adapters.
     */
    public static TypeAdapter<GoodsBean> typeAdapter(final Gson gson) {
        return new AutoValue_GoodsBean.GsonTypeAdapter(gson);
    }

}
