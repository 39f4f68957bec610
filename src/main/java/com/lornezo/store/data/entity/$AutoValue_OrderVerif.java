/*
 * Holds the seventeen nullable String values of an OrderVerif in final fields and returns them
 * through the abstract accessors that OrderVerif declares. Each accessor carries a @SerializedName
 * key equal to its own name. The constructor is the only place the fields are set, so an instance
 * never changes after it is built. equals, hashCode and toString all walk the same seventeen
 * fields in the same declaration order. A field added to one of them must also be added to the
 * other two and to the constructor, so that equal objects keep hashing alike.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The class is abstract and package-private, so instances come only from a concrete subclass in
 * this package that calls the constructor below.
 */
abstract class $AutoValue_OrderVerif extends OrderVerif {

    /**
     * Any field may hold null. No value is checked, trimmed or defaulted, so an empty string and
     * null stay distinct everywhere in this class.
     */
    private final String activeId;
    private final String activeName;
    private final String appointmentFlag;
    private final String appointmentUnit;
    private final String consumeCode;
    private final String consumeType;
    private final String couponFrom;
    private final String couponQrcode;
    private final String couponType;
    private final String enable;
    private final String id;
    private final String mainOrderId;
    private final String picture;
    private final String productName;
    private final String subOrderId;
    private final String supportStore;
    private final String createTime;

    /**
     * All seventeen arguments are positional Strings. Swapping two of them, for example
     * mainOrderId and subOrderId, still compiles but stores each value under the wrong name, so
     * callers must keep this exact order.
     */
    $AutoValue_OrderVerif(
            @Nullable String activeId,
            @Nullable String activeName,
            @Nullable String appointmentFlag,
            @Nullable String appointmentUnit,
            @Nullable String consumeCode,
            @Nullable String consumeType,
            @Nullable String couponFrom,
            @Nullable String couponQrcode,
            @Nullable String couponType,
            @Nullable String enable,
            @Nullable String id,
            @Nullable String mainOrderId,
            @Nullable String picture,
            @Nullable String productName,
            @Nullable String subOrderId,
            @Nullable String supportStore,
            @Nullable String createTime) {
        this.activeId = activeId;
        this.activeName = activeName;
        this.appointmentFlag = appointmentFlag;
        this.appointmentUnit = appointmentUnit;
        this.consumeCode = consumeCode;
        this.consumeType = consumeType;
        this.couponFrom = couponFrom;
        this.couponQrcode = couponQrcode;
        this.couponType = couponType;
        this.enable = enable;
        this.id = id;
        this.mainOrderId = mainOrderId;
        this.picture = picture;
        this.productName = productName;
        this.subOrderId = subOrderId;
        this.supportStore = supportStore;
        this.createTime = createTime;
    }

    @SerializedName("activeId")
    @Nullable
    @Override
    public String activeId() {
        return activeId;
    }

    @SerializedName("activeName")
    @Nullable
    @Override
    public String activeName() {
        return activeName;
    }

    @SerializedName("appointmentFlag")
    @Nullable
    @Override
    public String appointmentFlag() {
        return appointmentFlag;
    }

    @SerializedName("appointmentUnit")
    @Nullable
    @Override
    public String appointmentUnit() {
        return appointmentUnit;
    }

    @SerializedName("consumeCode")
    @Nullable
    @Override
    public String consumeCode() {
        return consumeCode;
    }

    @SerializedName("consumeType")
    @Nullable
    @Override
    public String consumeType() {
        return consumeType;
    }

    @SerializedName("couponFrom")
    @Nullable
    @Override
    public String couponFrom() {
        return couponFrom;
    }

    @SerializedName("couponQrcode")
    @Nullable
    @Override
    public String couponQrcode() {
        return couponQrcode;
    }

    @SerializedName("couponType")
    @Nullable
    @Override
    public String couponType() {
        return couponType;
    }

    @SerializedName("enable")
    @Nullable
    @Override
    public String enable() {
        return enable;
    }

    @SerializedName("id")
    @Nullable
    @Override
    public String id() {
        return id;
    }

    @SerializedName("mainOrderId")
    @Nullable
    @Override
    public String mainOrderId() {
        return mainOrderId;
    }

    @SerializedName("picture")
    @Nullable
    @Override
    public String picture() {
        return picture;
    }

    @SerializedName("productName")
    @Nullable
    @Override
    public String productName() {
        return productName;
    }

    @SerializedName("subOrderId")
    @Nullable
    @Override
    public String subOrderId() {
        return subOrderId;
    }

    @SerializedName("supportStore")
    @Nullable
    @Override
    public String supportStore() {
        return supportStore;
    }

    @SerializedName("createTime")
    @Nullable
    @Override
    public String createTime() {
        return createTime;
    }

    /**
     * A null field prints as the text null, so a null field and a field holding the string "null"
     * look the same here. The label shown is OrderVerif, not the name of this class.
     */
    @Override
    public String toString() {
        return "OrderVerif{"
                + "activeId=" + activeId + ", "
                + "activeName=" + activeName + ", "
                + "appointmentFlag=" + appointmentFlag + ", "
                + "appointmentUnit=" + appointmentUnit + ", "
                + "consumeCode=" + consumeCode + ", "
                + "consumeType=" + consumeType + ", "
                + "couponFrom=" + couponFrom + ", "
                + "couponQrcode=" + couponQrcode + ", "
                + "couponType=" + couponType + ", "
                + "enable=" + enable + ", "
                + "id=" + id + ", "
                + "mainOrderId=" + mainOrderId + ", "
                + "picture=" + picture + ", "
                + "productName=" + productName + ", "
                + "subOrderId=" + subOrderId + ", "
                + "supportStore=" + supportStore + ", "
                + "createTime=" + createTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // An object is always equal to itself, and this shortcut skips comparing the seventeen
        // fields.
        if (o == this) {
            return true;
        }
        // Any OrderVerif is accepted, not only this class, and the other side is read through its
        // accessors. Another OrderVerif implementation with the same values therefore compares
        // equal. A null argument fails instanceof and falls through to false.
        if (o instanceof OrderVerif) {
            OrderVerif that = (OrderVerif) o;
            // Each field matches only when both sides are null or when String.equals holds, which
            // is case-sensitive. The && chain stops at the first mismatch, so a differing activeId
            // returns false before activeName is read.
            return ((this.activeId == null) ? (that.activeId() == null) : this.activeId.equals(that.activeId()))
                    && ((this.activeName == null) ? (that.activeName() == null) : this.activeName.equals(that.activeName()))
                    && ((this.appointmentFlag == null) ? (that.appointmentFlag() == null) : this.appointmentFlag.equals(that.appointmentFlag()))
                    && ((this.appointmentUnit == null) ? (that.appointmentUnit() == null) : this.appointmentUnit.equals(that.appointmentUnit()))
                    && ((this.consumeCode == null) ? (that.consumeCode() == null) : this.consumeCode.equals(that.consumeCode()))
                    && ((this.consumeType == null) ? (that.consumeType() == null) : this.consumeType.equals(that.consumeType()))
                    && ((this.couponFrom == null) ? (that.couponFrom() == null) : this.couponFrom.equals(that.couponFrom()))
                    && ((this.couponQrcode == null) ? (that.couponQrcode() == null) : this.couponQrcode.equals(that.couponQrcode()))
                    && ((this.couponType == null) ? (that.couponType() == null) : this.couponType.equals(that.couponType()))
                    && ((this.enable == null) ? (that.enable() == null) : this.enable.equals(that.enable()))
                    && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.mainOrderId == null) ? (that.mainOrderId() == null) : this.mainOrderId.equals(that.mainOrderId()))
                    && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()))
                    && ((this.productName == null) ? (that.productName() == null) : this.productName.equals(that.productName()))
                    && ((this.subOrderId == null) ? (that.subOrderId() == null) : this.subOrderId.equals(that.subOrderId()))
                    && ((this.supportStore == null) ? (that.supportStore() == null) : this.supportStore.equals(that.supportStore()))
                    && ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1. For each field it is multiplied by 1000003 and then XORed with the
        // field's hash, or with 0 for null, so the field order changes the result. Example: with
        // activeId "a" (hash 97), h becomes 1 * 1000003 = 1000003, and then 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= (activeId == null) ? 0 : this.activeId.hashCode();
        h *= 1000003;
        h ^= (activeName == null) ? 0 : this.activeName.hashCode();
        // From about the second multiplication on, the int overflows and wraps. This is expected,
        // because the hash only needs to agree between objects that equals accepts.
        h *= 1000003;
        h ^= (appointmentFlag == null) ? 0 : this.appointmentFlag.hashCode();
        h *= 1000003;
        h ^= (appointmentUnit == null) ? 0 : this.appointmentUnit.hashCode();
        h *= 1000003;
        h ^= (consumeCode == null) ? 0 : this.consumeCode.hashCode();
        h *= 1000003;
        h ^= (consumeType == null) ? 0 : this.consumeType.hashCode();
        h *= 1000003;
        h ^= (couponFrom == null) ? 0 : this.couponFrom.hashCode();
        h *= 1000003;
        h ^= (couponQrcode == null) ? 0 : this.couponQrcode.hashCode();
        h *= 1000003;
        h ^= (couponType == null) ? 0 : this.couponType.hashCode();
        h *= 1000003;
        h ^= (enable == null) ? 0 : this.enable.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (mainOrderId == null) ? 0 : this.mainOrderId.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : this.picture.hashCode();
        h *= 1000003;
        h ^= (productName == null) ? 0 : this.productName.hashCode();
        h *= 1000003;
        h ^= (subOrderId == null) ? 0 : this.subOrderId.hashCode();
        h *= 1000003;
        h ^= (supportStore == null) ? 0 : this.supportStore.hashCode();
        h *= 1000003;
        // The fields and order match those in equals, so two instances of this class that equals
        // accepts produce the same h.
        h ^= (createTime == null) ? 0 : this.createTime.hashCode();
        return h;
    }

}
