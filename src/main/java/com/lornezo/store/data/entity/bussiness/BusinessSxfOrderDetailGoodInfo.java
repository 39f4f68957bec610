/*
 * Immutable value for one goods line of an order: a picture, a name, a SKU description, an id, a
 * sale count and a price. All six are nullable strings read from JSON by their @SerializedName
 * keys.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessSxfOrderDetailGoodInfo implements Parcelable {

    /**
     * Returns the Gson adapter from the AutoValue_ subclass, which maps the JSON keys to the
     * properties.
     */
    public static TypeAdapter<BusinessSxfOrderDetailGoodInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfOrderDetailGoodInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("picture1")
    public abstract String picture1();

    @Nullable
    @SerializedName("pgcname")
    public abstract String pgcname();

    @Nullable
    @SerializedName("skuDescribe")
    public abstract String skuDescribe();

    @Nullable
    @SerializedName("pggdid")
    public abstract String pggdid();

    @Nullable
    @SerializedName("saleCount")
    public abstract String saleCount();

    @Nullable
    @SerializedName("salePrice")
    public abstract String salePrice();
}
