/*
 * Declares a value type that wraps a single nullable HotelAuthBean under the JSON key message.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelAuthMessage {
    public static TypeAdapter<HotelAuthMessage> typeAdapter(Gson gson){
        return new AutoValue_HotelAuthMessage.GsonTypeAdapter(gson);
    }
    @Nullable
    @SerializedName("message")
    public abstract HotelAuthBean message();
}
