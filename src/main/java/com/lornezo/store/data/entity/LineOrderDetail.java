/*
 * Full detail of one order as read from JSON. It holds identifiers for the order, transaction and
 * store; status; amounts for the order, payment and consumption; times for creation, payment,
 * refund request and expiry; and a list of GoodsBean items. Every value, counts and amounts
 * included, is a nullable string, so callers parse numbers and times themselves and must handle
 * null for any key the response omits.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.user.GoodsBean;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class LineOrderDetail {

    @Nullable
    @SerializedName("transId")
    public abstract String transId();
    @Nullable
    @SerializedName("status")
    public abstract String status();
    @Nullable
    @SerializedName("payTime")
    public abstract String payTime();
    @Nullable
    @SerializedName("payAmount")
    public abstract String payAmount();
    /**
     * Each element is parsed with the GoodsBean adapter taken from the same Gson instance passed
     * to typeAdapter.
     */
    @Nullable
    @SerializedName("goods")
    public abstract List<GoodsBean> goods();
    @Nullable
    @SerializedName("createTime")
    public abstract String createTime();
    @Nullable
    @SerializedName("orderAmount")
    public abstract String orderAmount();
    @Nullable
    @SerializedName("applyRefundTime")
    public abstract String applyRefundTime();
    @Nullable
    @SerializedName("storeId")
    public abstract String storeId();
    @Nullable
    @SerializedName("id")
    public abstract String id();
    @Nullable
    @SerializedName("consumeName")
    public abstract String consumeName();
    @Nullable
    @SerializedName("consumeAmount")
    public abstract String consumeAmount();
    @Nullable
    @SerializedName("discountName")
    public abstract String discountName();
    @Nullable
    @SerializedName("storeName")
    public abstract String storeName();
    @Nullable
    @SerializedName("expireTime")
    public abstract String expireTime();
    @Nullable
    @SerializedName("resourceCount")
    public abstract String resourceCount();

    public static TypeAdapter<LineOrderDetail> typeAdapter(Gson gson) {
        return new AutoValue_LineOrderDetail.GsonTypeAdapter(gson);
    }
}
