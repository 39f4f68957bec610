/*
 * Immutable order-list row read from JSON: id, amount, resource name and picture. It also carries
 * a mutable isChecked flag for selection.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessSxfOrderListInfo implements Parcelable {

    public static TypeAdapter<BusinessSxfOrderListInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfOrderListInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();

    @Nullable
    @SerializedName("resourceName")
    public abstract String resourceName();

    @Nullable
    @SerializedName("picture")
    public abstract String picture();

    /**
     * Not an abstract property, so AutoValue leaves it out of equals, hashCode and the JSON
     * mapping. It starts false on every new instance.
     */
    private boolean isChecked;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
