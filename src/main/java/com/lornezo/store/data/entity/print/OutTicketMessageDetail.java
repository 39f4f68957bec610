/*
 * Describes one order row in the out-ticket detail list: item name, payment creation time, payment
 * number, device number, paid amount and deposit amount.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketMessageDetail {
    public static TypeAdapter<OutTicketMessageDetail> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketMessageDetail.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("thing_zh")
    public abstract String thingZh();

    @Nullable
    @SerializedName("order_pay_created_at")
    public abstract String orderPayCreatedAt();

    @Nullable
    @SerializedName("order_pay_number")
    public abstract String orderPayNumber();

    @Nullable
    @SerializedName("order_pay_device_num")
    public abstract String orderPayDeviceNum();

    /**
     * Amounts stay as the text sent. Parse them before comparing or summing, because text order
     * differs from numeric order: "9.00" sorts after "10.00".
     */
    @Nullable
    @SerializedName("order_pay_money")
    public abstract String orderPayMoney();

    /**
     * The deposit amount comes from its own key, apart from order_pay_money, and may be null when
     * the other is present.
     */
    @Nullable
    @SerializedName("order_deposit_pay_money")
    public abstract String orderDepositPayMoney();
}
