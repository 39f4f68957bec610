/*
 * One sign-in record: store, device and scene, the signing user, sign-in and sign-out times, row
 * timestamps and id. SignLastFewMessage uses it twice, for the current and the last record.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SignLastFewBean {
    public static TypeAdapter<SignLastFewBean> typeAdapter(Gson gson) {
        return new AutoValue_SignLastFewBean.GsonTypeAdapter(gson);
    }

    @SerializedName("store_id")
    @Nullable
    public abstract String storeId();

    @SerializedName("store_name")
    @Nullable
    public abstract String storeName();

    @SerializedName("device_num")
    @Nullable
    public abstract String deviceNum();

    /**
     * Accessor sceneAum is bound to key scene_num. The mapping comes from the annotation, so
     * renaming the method keeps decoding intact, while editing the key breaks it.
     */
    @SerializedName("scene_num")
    @Nullable
    public abstract String sceneAum();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();

    /**
     * Like every field here, deleted_at arrives as text, or as null when missing.
     */
    @SerializedName("deleted_at")
    @Nullable
    public abstract String deletedAt();

    @SerializedName("sign_user_name")
    @Nullable
    public abstract String signUserName();

    @SerializedName("sign_user_id")
    @Nullable
    public abstract String signUserId();

    /**
     * In the same way, signInAime reads the key sign_in_time.
     */
    @SerializedName("sign_in_time")
    @Nullable
    public abstract String signInAime();

    /**
     * Null when the JSON gives no sign-out time for this record.
     */
    @SerializedName("sign_out_time")
    @Nullable
    public abstract String signOutTime();

    @SerializedName("id")
    @Nullable
    public abstract String id();
}
