/*
 * Holds the summary totals printed at the bottom of an out-ticket count report, which Gson decodes
 * from the footer object of OutTicketMessageCount. Every amount and count arrives as a nullable
 * String, so a missing key gives null and any arithmetic must parse the text first. The Alipay
 * count figures already contain the partial-refund figures, so adding aliPayRefundMoney to
 * aliPayCountMoney would count partial refunds twice.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue generates the immutable subclass, with equals, hashCode and toString over all twelve
 * accessors.
 */
@AutoValue
public abstract class OutTicketCountFooter {
    public static TypeAdapter<OutTicketCountFooter> typeAdapter(Gson gson) {
        return new AutoValue_OutTicketCountFooter.GsonTypeAdapter(gson);
    }

    //	部分退款金额
    @Nullable
    @SerializedName("pay_refund_money")
    public abstract String payRefundMoney();

    //	全部退款金额
    @Nullable
    @SerializedName("pay_count_money")
    public abstract String payCountMoney();

    //	部分退款支付笔数
    @Nullable
    @SerializedName("pay_refund_num")
    public abstract String payRefundNum();

    //	现金收款笔数
    @Nullable
    @SerializedName("pay_num")
    public abstract String payNum();

    //	全部退款支付笔数
    @Nullable
    @SerializedName("pay_count_num")
    public abstract String payCountNum();

    //	现金收款金额
    @Nullable
    @SerializedName("pay_money")
    public abstract String payMoney();

    //	支付宝退款金额(已包括全部退款和部分退款)
    @Nullable
    @SerializedName("ali_pay_count_money")
    public abstract String aliPayCountMoney();

    //	支付宝退款笔数(已包括全部退款和部分退款)
    @Nullable
    @SerializedName("ali_pay_count_num")
    public abstract String aliPayCountNum();

    //	支付宝部分退款金额
    @Nullable
    @SerializedName("ali_pay_refund_money")
    public abstract String aliPayRefundMoney();

    //	支付宝部分退款笔数
    @Nullable
    @SerializedName("ali_pay_refund_num")
    public abstract String aliPayRefundNum();

    //	支付宝支付金额
    @Nullable
    @SerializedName("ali_pay_money")
    public abstract String aliPayMoney();

    //	支付宝支付笔数
    @Nullable
    @SerializedName("ali_pay_num")
    public abstract String aliPayNum();
}
