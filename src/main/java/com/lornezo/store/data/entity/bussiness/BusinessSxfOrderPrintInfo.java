/*
 * Immutable order value used for printing, read from JSON. It holds string amounts, counts and
 * times, the goods and coupon lists, the user's phone via sysUser, and the pay type. A mutable
 * needPrintTogether flag sits outside the JSON and Parcel data.
 */
package com.lornezo.store.data.entity.bussiness;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class BusinessSxfOrderPrintInfo implements Parcelable {

    public static TypeAdapter<BusinessSxfOrderPrintInfo> typeAdapter(Gson gson) {
        return new AutoValue_BusinessSxfOrderPrintInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("payTime")
    public abstract String payTime();

    @Nullable
    @SerializedName("refundTime")
    public abstract String refundTime();

    @Nullable
    @SerializedName("saleTicketPrintCount")
    public abstract String saleTicketPrintCount();

    @Nullable
    @SerializedName("refundTicketPrintCount")
    public abstract String refundTicketPrintCount();

    @Nullable
    @SerializedName("discountAmount")
    public abstract String discountAmount();

    @Nullable
    @SerializedName("resourceCount")
    public abstract String resourceCount();

    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();

    @Nullable
    @SerializedName("payAmount")
    public abstract String payAmount();

    @Nullable
    @SerializedName("couponAmount")
    public abstract String couponAmount();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("goods")
    public abstract List<BusinessSxfOrderDetailGoodInfo> goods();

    @Nullable
    @SerializedName("printCouponList")
    public abstract List<BusinessSxfPrintCouponInfo> printCouponList();

    /**
     * A nested object holding the user's phone. It is null when the JSON omits it.
     */
    @Nullable
    @SerializedName("sysUser")
    public abstract BusinessSxfSysUserInfo sysUser();

    @Nullable
    @SerializedName("payType")
    public abstract String payType();

    /**
     * Not an abstract property, so AutoValue equality ignores it. The shown writeToParcel also
     * skips it, so a copy read from a Parcel reads false.
     */
    private boolean needPrintTogether;

    public boolean isNeedPrintTogether() {
        return needPrintTogether;
    }

    public void setNeedPrintTogether(boolean needPrintTogether) {
        this.needPrintTogether = needPrintTogether;
    }
}
