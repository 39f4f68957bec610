/*
 * Parcelable value read from JSON that carries only the is_subscribed key, as a nullable string.
 * The annotation maps that snake_case key onto the isSubscribed accessor.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ConsumeUpInfo implements Parcelable{

    @Nullable
    @SerializedName("is_subscribed")
    public abstract String isSubscribed();

    public static TypeAdapter<ConsumeUpInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ConsumeUpInfo.GsonTypeAdapter(gson);
    }

}
