/*
 * Parcelable product record read from JSON, with four nullable string fields.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 核销商品信息
 */
@AutoValue
public abstract class PruductDetail implements Parcelable{

    @Nullable
    @SerializedName("pgcname")
    public abstract String apkname();
    @Nullable
    @SerializedName("pgbarcode")
    public abstract String pgbarcode();
    @Nullable
    @SerializedName("pggdid")
    public abstract String pggdid();
    @Nullable
    @SerializedName("pgsj")
    public abstract String pgsj();

    public static TypeAdapter<PruductDetail> typeAdapter(Gson gson) {
        return new AutoValue_PruductDetail.GsonTypeAdapter(gson);
    }

}
