/*
 * Defines the read-only shape of a verification result, with nullable msg, consumeCode and status
 * strings, plus a factory that builds the Gson TypeAdapter used to read and write it as JSON.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class VerifBatchBean implements Parcelable {
    public static TypeAdapter<VerifBatchBean> typeAdapter(Gson gson) {
        return new $AutoValue_VerifBatchBean.GsonTypeAdapter(gson);
    }

    @SerializedName("msg")
    @Nullable
    public abstract String msg();

    @SerializedName("consumeCode")
    @Nullable
    public abstract String consumeCode();

    @SerializedName("status")
    @Nullable
    public abstract String status();
}
