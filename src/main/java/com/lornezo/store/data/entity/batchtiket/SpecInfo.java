/*
 * Defines the read-only shape of a product specification: ten nullable String accessors whose
 * @SerializedName keys name the JSON properties, plus a factory that gives Gson the matching
 * TypeAdapter.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SpecInfo implements Parcelable{
    /**
     * Each call builds a new adapter, which fetches its String adapters from the given gson as it
     * is constructed, so that gson must be ready for use when this is called.
     */
    public static TypeAdapter<SpecInfo> typeAdapter(Gson gson) {
        return new $AutoValue_SpecInfo.GsonTypeAdapter(gson);
    }

    @SerializedName("specType")
    @Nullable
    public abstract String specType();

    @SerializedName("specTypeName")
    @Nullable
    public abstract String specTypeName();

    @SerializedName("specName")
    @Nullable
    public abstract String specName();

    @SerializedName("salePrice")
    @Nullable
    public abstract String salePrice();

    @SerializedName("specCode")
    @Nullable
    public abstract String specCode();

    @SerializedName("enable")
    @Nullable
    public abstract String enable();

    @SerializedName("groupId")
    @Nullable
    public abstract String groupId();

    @SerializedName("id")
    @Nullable
    public abstract String id();

    @SerializedName("salePoints")
    @Nullable
    public abstract String salePoints();

    @SerializedName("stock")
    @Nullable
    public abstract String stock();
}
