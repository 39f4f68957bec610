/*
 * Immutable print line read from JSON. id, position, gravity, textSize, text and gray all arrive
 * as nullable strings, so callers parse any numbers themselves.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BusinessSxfPrintTicketsInfos implements Parcelable {

    public static TypeAdapter<BusinessSxfPrintTicketsInfos> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfPrintTicketsInfos.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("position")
    public abstract String position();

    @Nullable
    @SerializedName("gravity")
    public abstract String gravity();

    @Nullable
    @SerializedName("textSize")
    public abstract String textSize();

    @Nullable
    @SerializedName("text")
    public abstract String text();

    @Nullable
    @SerializedName("gray")
    public abstract String gray();
}
