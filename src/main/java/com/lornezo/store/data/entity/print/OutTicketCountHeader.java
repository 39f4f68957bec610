/*
 * Carries the header lines of an out-ticket count report: ticket time, title, device number, sale
 * date range and store name. Each is a nullable String read by Gson from the header object.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketCountHeader {
    /**
     * Supplies the generated Gson adapter. A key absent from the JSON leaves the matching accessor
     * returning null.
     */
    public static TypeAdapter<OutTicketCountHeader> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketCountHeader.GsonTypeAdapter(gson);
    }

    //	出票时间
    @Nullable
    @SerializedName("out_ticket_time")
    public abstract String outTicketTime();

    //	出票标题
    @Nullable
    @SerializedName("ticket_source_title")
    public abstract String ticketSourceTitle();

    //	设备号
    @Nullable
    @SerializedName("device_num")
    public abstract String deviceNum();


    //	售票范围（哪天到哪天）
    @Nullable
    @SerializedName("ticket_time")
    public abstract String ticketTime();

    //	门店名称
    @Nullable
    @SerializedName("store_name")
    public abstract String storeName();
}
