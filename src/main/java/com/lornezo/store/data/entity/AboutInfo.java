/*
 * Describes an entry with a numeric id and nullable text and value strings, mapped to the JSON
 * keys "id", "text" and "value". typeAdapter returns the Gson adapter that reads and writes it.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AboutInfo implements Parcelable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("text")
    @Nullable
    public abstract String text();

    @SerializedName("value")
    @Nullable
    public abstract String value();

    public static TypeAdapter<AboutInfo> typeAdapter(Gson gson) {
        return new $AutoValue_AboutInfo.GsonTypeAdapter(gson);
    }
}
