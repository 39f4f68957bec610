/*
 * Pairs an order number with a refund amount, taken from the data object of RefundMoneyInfo.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundMoneyData {
    public static TypeAdapter<RefundMoneyData> typeAdapter(Gson gson) {
        return new AutoValue_RefundMoneyData.GsonTypeAdapter(gson);
    }

    /**
     * These keys are camelCase, unlike the snake_case keys of RefundData, so JSON for one type
     * does not fill the other.
     */
    @SerializedName("orderNo")
    @Nullable
    public abstract String orderNo();

    @SerializedName("refundMoney")
    @Nullable
    public abstract String refundMoney();
}
