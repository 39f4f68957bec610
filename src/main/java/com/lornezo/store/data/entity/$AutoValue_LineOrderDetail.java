/*
 * Holds one order's detail as sixteen values that are set once in the constructor and then only
 * read back. Each accessor overrides the abstract one in LineOrderDetail and returns its field
 * unchanged. Each accessor also carries a Gson @SerializedName equal to its own name, so JSON keys
 * and accessor names match one to one. Every value, the goods list included, may be null.
 * toString, equals and hashCode all walk the same sixteen fields in declaration order, which keeps
 * equality and hashing consistent with each other.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.lornezo.store.data.entity.user.GoodsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class is abstract and package-private, so every instance is a concrete subclass declared in
 * this package. All state sits in final fields, so a value cannot change after construction.
 */
abstract class $AutoValue_LineOrderDetail extends LineOrderDetail {

    /**
     * Holds the caller's own list reference rather than a copy. Later changes made to that list
     * through another reference show through goods() and change the results of equals and
     * hashCode.
     */
    private final List<GoodsBean> goods;
    private final String consumeName;
    private final String createTime;
    private final String discountName;
    private final String expireTime;
    private final String id;
    /**
     * Amounts, counts and times are all kept as text exactly as given; nothing here parses them or
     * checks that they are numbers or dates.
     */
    private final String orderAmount;
    private final String payAmount;
    private final String payTime;
    private final String resourceCount;
    private final String storeId;
    private final String storeName;
    private final String transId;
    private final String status;
    private final String consumeAmount;
    private final String applyRefundTime;

    /**
     * No argument is checked, so any mix of nulls is accepted. Fifteen parameters share the type
     * String, so passing two of them in swapped positions still compiles and silently stores each
     * value under the wrong field; callers must follow this parameter order exactly.
     */
    $AutoValue_LineOrderDetail(
            @Nullable List<GoodsBean> goods,
            @Nullable String consumeName,
            @Nullable String createTime,
            @Nullable String discountName,
            @Nullable String expireTime,
            @Nullable String id,
            @Nullable String orderAmount,
            @Nullable String payAmount,
            @Nullable String payTime,
            @Nullable String resourceCount,
            @Nullable String storeId,
            @Nullable String storeName,
            @Nullable String transId,
            @Nullable String status,
            @Nullable String consumeAmount,
            @Nullable String applyRefundTime) {
        this.goods = goods;
        this.consumeName = consumeName;
        this.createTime = createTime;
        this.discountName = discountName;
        this.expireTime = expireTime;
        this.id = id;
        this.orderAmount = orderAmount;
        this.payAmount = payAmount;
        this.payTime = payTime;
        this.resourceCount = resourceCount;
        this.storeId = storeId;
        this.storeName = storeName;
        this.transId = transId;
        this.status = status;
        this.consumeAmount = consumeAmount;
        this.applyRefundTime = applyRefundTime;
    }

    /**
     * The serialized name is a literal copy of the accessor name, and every accessor below follows
     * the same pattern. Renaming an accessor without its annotation would leave the JSON key at
     * the old name.
     */
    @Override
    @SerializedName("goods")
    @Nullable
    public List<GoodsBean> goods() {
        return goods;
    }

    @Override
    @SerializedName("consumeName")
    @Nullable
    public String consumeName() {
        return consumeName;
    }

    @Override
    @SerializedName("createTime")
    @Nullable
    public String createTime() {
        return createTime;
    }

    @Override
    @SerializedName("discountName")
    @Nullable
    public String discountName() {
        return discountName;
    }

    @Override
    @SerializedName("expireTime")
    @Nullable
    public String expireTime() {
        return expireTime;
    }

    @Override
    @SerializedName("id")
    @Nullable
    public String id() {
        return id;
    }

    @Override
    @SerializedName("orderAmount")
    @Nullable
    public String orderAmount() {
        return orderAmount;
    }

    @Override
    @SerializedName("payAmount")
    @Nullable
    public String payAmount() {
        return payAmount;
    }

    @Override
    @SerializedName("payTime")
    @Nullable
    public String payTime() {
        return payTime;
    }

    @Override
    @SerializedName("resourceCount")
    @Nullable
    public String resourceCount() {
        return resourceCount;
    }

    @Override
    @SerializedName("storeId")
    @Nullable
    public String storeId() {
        return storeId;
    }

    @Override
    @SerializedName("storeName")
    @Nullable
    public String storeName() {
        return storeName;
    }

    @Override
    @SerializedName("transId")
    @Nullable
    public String transId() {
        return transId;
    }

    @Override
    @SerializedName("status")
    @Nullable
    public String status() {
        return status;
    }

    @Override
    @SerializedName("consumeAmount")
    @Nullable
    public String consumeAmount() {
        return consumeAmount;
    }

    @Override
    @SerializedName("applyRefundTime")
    @Nullable
    public String applyRefundTime() {
        return applyRefundTime;
    }

    /**
     * Prints every field as name=value in declaration order, separated by commas. A null field
     * prints as null, and goods prints through the list's own toString. For example, an object
     * with only id "5" set begins LineOrderDetail{goods=null, consumeName=null, and shows id=5 in
     * sixth place.
     */
    @Override
    public String toString() {
        return "LineOrderDetail{"
                + "goods=" + goods + ", "
                + "consumeName=" + consumeName + ", "
                + "createTime=" + createTime + ", "
                + "discountName=" + discountName + ", "
                + "expireTime=" + expireTime + ", "
                + "id=" + id + ", "
                + "orderAmount=" + orderAmount + ", "
                + "payAmount=" + payAmount + ", "
                + "payTime=" + payTime + ", "
                + "resourceCount=" + resourceCount + ", "
                + "storeId=" + storeId + ", "
                + "storeName=" + storeName + ", "
                + "transId=" + transId + ", "
                + "status=" + status + ", "
                + "consumeAmount=" + consumeAmount + ", "
                + "applyRefundTime=" + applyRefundTime
                + "}";
    }

    /**
     * Compares this object's fields with the other object's accessors. Any LineOrderDetail, not
     * only this class, therefore compares equal when all sixteen values match.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false.
        if (o instanceof LineOrderDetail) {
            LineOrderDetail that = (LineOrderDetail) o;
            // Each term treats two nulls as equal and a null against a non-null as unequal, and
            // the chain stops at the first mismatch. goods uses List.equals, which compares
            // elements pairwise in order.
            return ((this.goods == null) ? (that.goods() == null) : this.goods.equals(that.goods()))
                    && ((this.consumeName == null) ? (that.consumeName() == null) : this.consumeName.equals(that.consumeName()))
                    && ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()))
                    && ((this.discountName == null) ? (that.discountName() == null) : this.discountName.equals(that.discountName()))
                    && ((this.expireTime == null) ? (that.expireTime() == null) : this.expireTime.equals(that.expireTime()))
                    && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
                    && ((this.payAmount == null) ? (that.payAmount() == null) : this.payAmount.equals(that.payAmount()))
                    && ((this.payTime == null) ? (that.payTime() == null) : this.payTime.equals(that.payTime()))
                    && ((this.resourceCount == null) ? (that.resourceCount() == null) : this.resourceCount.equals(that.resourceCount()))
                    && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
                    && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
                    && ((this.transId == null) ? (that.transId() == null) : this.transId.equals(that.transId()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && ((this.consumeAmount == null) ? (that.consumeAmount() == null) : this.consumeAmount.equals(that.consumeAmount()))
                    && ((this.applyRefundTime == null) ? (that.applyRefundTime() == null) : this.applyRefundTime.equals(that.applyRefundTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in the field's hash, using 0 for null. The int products overflow and wrap. With
        // goods and consumeName both null, h is 1000003 after the first step and 1000003 × 1000003
        // wrapped to -721379959 after the second.
        int h = 1;
        h *= 1000003;
        h ^= (goods == null) ? 0 : this.goods.hashCode();
        h *= 1000003;
        h ^= (consumeName == null) ? 0 : this.consumeName.hashCode();
        h *= 1000003;
        h ^= (createTime == null) ? 0 : this.createTime.hashCode();
        h *= 1000003;
        h ^= (discountName == null) ? 0 : this.discountName.hashCode();
        h *= 1000003;
        h ^= (expireTime == null) ? 0 : this.expireTime.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (orderAmount == null) ? 0 : this.orderAmount.hashCode();
        h *= 1000003;
        h ^= (payAmount == null) ? 0 : this.payAmount.hashCode();
        h *= 1000003;
        h ^= (payTime == null) ? 0 : this.payTime.hashCode();
        h *= 1000003;
        h ^= (resourceCount == null) ? 0 : this.resourceCount.hashCode();
        h *= 1000003;
        h ^= (storeId == null) ? 0 : this.storeId.hashCode();
        h *= 1000003;
        h ^= (storeName == null) ? 0 : this.storeName.hashCode();
        h *= 1000003;
        h ^= (transId == null) ? 0 : this.transId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (consumeAmount == null) ? 0 : this.consumeAmount.hashCode();
        h *= 1000003;
        h ^= (applyRefundTime == null) ? 0 : this.applyRefundTime.hashCode();
        // Draws on exactly the fields that equals compares, so two equal instances of this class
        // return the same value.
        return h;
    }

}
