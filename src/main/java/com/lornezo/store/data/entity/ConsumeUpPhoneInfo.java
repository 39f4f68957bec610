/*
 * Immutable value with a nullable id and image, mapped from the JSON keys "id" and "image" and
 * sent between Android components as a Parcelable.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ConsumeUpPhoneInfo implements Parcelable {

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("image")
    public abstract String image();

    /**
     * Supplies the Gson adapter that reads and writes this type under those keys.
     */
    public static TypeAdapter<ConsumeUpPhoneInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ConsumeUpPhoneInfo.GsonTypeAdapter(gson);
    }

}
