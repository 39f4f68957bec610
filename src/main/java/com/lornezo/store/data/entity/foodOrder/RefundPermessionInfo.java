/*
 * Immutable value type holding a permission string and a store id. Unlike the snake_case keys
 * elsewhere, its JSON key "storeId" is camelCase, and it matches the key the generated adapter
 * reads and writes.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundPermessionInfo implements Parcelable {

    @SerializedName("permission")
    @Nullable
    public abstract String permission();

    @SerializedName("storeId")
    @Nullable
    public abstract String storeId();

    /**
     * Returns the adapter that writes only non-null fields and skips null or unknown keys when
     * reading.
     */
    public static TypeAdapter<RefundPermessionInfo> typeAdapter(Gson gson) {
        return new AutoValue_RefundPermessionInfo.GsonTypeAdapter(gson);
    }
}
