/*
 * Declares an immutable value type for a JSON object with the keys code, message, version,
 * timestamp and data. The data key holds a HotelAuthMessage, which in turn holds a HotelAuthBean.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HotelAuthInfo {
    public static TypeAdapter<HotelAuthInfo> typeAdapter(Gson gson){
        return new AutoValue_HotelAuthInfo.GsonTypeAdapter(gson);
    }
    @Nullable
    @SerializedName("code")
    public abstract String code();

    @Nullable
    @SerializedName("message")
    public abstract String message();

    @Nullable
    @SerializedName("version")
    public abstract String version();

    @Nullable
    @SerializedName("timestamp")
    public abstract String timestamp();

    /**
     * The value is nested under data.message. For example, {"data":{"message":{"auth_sign":true}}}
     * reaches authSign through data().message().
     */
    @Nullable
    @SerializedName("data")
    public abstract HotelAuthMessage data();
}
