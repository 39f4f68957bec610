/*
 * Immutable holder for order statistics: overall counts and amounts, per-channel figures under
 * alipay and wx keys, yx and cp totals with success and failed counts, and a list of detail rows.
 * Every number arrives as an optional string, so callers must parse it and handle null before
 * using it.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@AutoValue
public abstract class FoodStatisticsInfo implements Parcelable {

    @SerializedName("pay_count")
    @Nullable
    public abstract String payCount();

    @SerializedName("pay_money")
    @Nullable
    public abstract String payMoney();

    @SerializedName("receive_money")
    @Nullable
    public abstract String receiveMoney();

    @SerializedName("refund_count")
    @Nullable
    public abstract String refundCount();

    @SerializedName("refund_money")
    @Nullable
    public abstract String refundMoney();

    @SerializedName("total_count")
    @Nullable
    public abstract String totalCount();

    /**
     * The detail list is declared as ArrayList rather than List, so callers get the concrete type.
     * Each element is one FoodOrderDetail row, and the list itself may be null.
     */
    @SerializedName("detail")
    @Nullable
    public abstract ArrayList<FoodOrderDetail> detail();

    @SerializedName("alipay_total_count")
    @Nullable
    public abstract String alipayTotalCount();

    @SerializedName("alipay_pay_count")
    @Nullable
    public abstract String alipayPayCount();

    @SerializedName("alipay_pay_money")
    @Nullable
    public abstract String alipayPayMoney();

    @SerializedName("alipay_refund_count")
    @Nullable
    public abstract String alipayRefundCount();

    @SerializedName("alipay_refund_money")
    @Nullable
    public abstract String alipayRefundMoney();

    @SerializedName("alipay_receive_money")
    @Nullable
    public abstract String alipayReceiveMoney();


    /**
     * Only two wx figures exist, total count and receive money, against six alipay figures. Code
     * that treats both channels alike must allow for the fields wx lacks.
     */
    @SerializedName("wx_total_count")
    @Nullable
    public abstract String wxTotalCount();

    @SerializedName("wx_receive_money")
    @Nullable
    public abstract String wxReceiveMoney();


    /**
     * The yx and cp groups each hold a total plus success and failed counts as independent
     * strings. This type does not require success plus failed to equal the total.
     */
    @SerializedName("total_yx")
    @Nullable
    public abstract String totalYx();

    @SerializedName("yx_success")
    @Nullable
    public abstract String yxSuccess();

    @SerializedName("yx_failed")
    @Nullable
    public abstract String yxFailed();

    @SerializedName("total_cp")
    @Nullable
    public abstract String totalCp();

    @SerializedName("cp_success")
    @Nullable
    public abstract String cpSuccess();

    @SerializedName("cp_failed")
    @Nullable
    public abstract String cpFailed();

    public static TypeAdapter<FoodStatisticsInfo> typeAdapter(Gson gson) {
        return new AutoValue_FoodStatisticsInfo.GsonTypeAdapter(gson);
    }
}
