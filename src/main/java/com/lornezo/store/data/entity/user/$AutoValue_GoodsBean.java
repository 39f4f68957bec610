/*
 * Represents a goods record as nine nullable strings: a barcode, a name, up to five picture
 * values, a sale count and a sale price, all kept as text rather than numbers. The constructor
 * fixes every field once, and each accessor maps to a JSON key of the same name. equals, hashCode
 * and toString all walk the fields in the same declaration order. Adding a field therefore means
 * adding it to the constructor, an accessor and all three of these methods, so that equal objects
 * keep hashing alike.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GoodsBean extends GoodsBean {

    private final String pgbarcode;
    private final String pgcname;
    private final String picture1;
    private final String picture2;
    private final String picture3;
    private final String picture4;
    private final String picture5;
    /**
     * Count and price are strings here, so a value that is not a valid number is stored as
     * received, with no parsing or range check in this class.
     */
    private final String saleCount;
    private final String salePrice;

    /**
     * Every argument may be null, and nothing is validated or defaulted, so an absent value simply
     * leaves its accessor returning null.
     */
    $AutoValue_GoodsBean(
            @Nullable String pgbarcode,
            @Nullable String pgcname,
            @Nullable String picture1,
            @Nullable String picture2,
            @Nullable String picture3,
            @Nullable String picture4,
            @Nullable String picture5,
            @Nullable String saleCount,
            @Nullable String salePrice) {
        this.pgbarcode = pgbarcode;
        this.pgcname = pgcname;
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.picture4 = picture4;
        this.picture5 = picture5;
        this.saleCount = saleCount;
        this.salePrice = salePrice;
    }

    @SerializedName("pgbarcode")
    @Nullable
    @Override
    public String pgbarcode() {
        return pgbarcode;
    }

    @SerializedName("pgcname")
    @Nullable
    @Override
    public String pgcname() {
        return pgcname;
    }

    @SerializedName("picture1")
    @Nullable
    @Override
    public String picture1() {
        return picture1;
    }

    @SerializedName("picture2")
    @Nullable
    @Override
    public String picture2() {
        return picture2;
    }

    @SerializedName("picture3")
    @Nullable
    @Override
    public String picture3() {
        return picture3;
    }

    @SerializedName("picture4")
    @Nullable
    @Override
    public String picture4() {
        return picture4;
    }

    @SerializedName("picture5")
    @Nullable
    @Override
    public String picture5() {
        return picture5;
    }

    @SerializedName("saleCount")
    @Nullable
    @Override
    public String saleCount() {
        return saleCount;
    }

    @SerializedName("salePrice")
    @Nullable
    @Override
    public String salePrice() {
        return salePrice;
    }

    @Override
    public String toString() {
        return "GoodsBean{"
                + "pgbarcode=" + pgbarcode + ", "
                + "pgcname=" + pgcname + ", "
                + "picture1=" + picture1 + ", "
                + "picture2=" + picture2 + ", "
                + "picture3=" + picture3 + ", "
                + "picture4=" + picture4 + ", "
                + "picture5=" + picture5 + ", "
                + "saleCount=" + saleCount + ", "
                + "salePrice=" + salePrice
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GoodsBean) {
            GoodsBean that = (GoodsBean) o;
            // All nine fields are compared through the other object's accessors, so any GoodsBean
            // with matching values is equal. Each null matches only null, and the && chain stops
            // at the first difference.
            return (this.pgbarcode == null ? that.pgbarcode() == null : this.pgbarcode.equals(that.pgbarcode()))
                    && (this.pgcname == null ? that.pgcname() == null : this.pgcname.equals(that.pgcname()))
                    && (this.picture1 == null ? that.picture1() == null : this.picture1.equals(that.picture1()))
                    && (this.picture2 == null ? that.picture2() == null : this.picture2.equals(that.picture2()))
                    && (this.picture3 == null ? that.picture3() == null : this.picture3.equals(that.picture3()))
                    && (this.picture4 == null ? that.picture4() == null : this.picture4.equals(that.picture4()))
                    && (this.picture5 == null ? that.picture5() == null : this.picture5.equals(that.picture5()))
                    && (this.saleCount == null ? that.saleCount() == null : this.saleCount.equals(that.saleCount()))
                    && (this.salePrice == null ? that.salePrice() == null : this.salePrice.equals(that.salePrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in the same order as in equals: start from 1000003, XOR in the
        // field's hash (0 for null), then multiply by 1000003 before the next field, letting int
        // overflow wrap. Because of the multiply, swapping two fields' values generally changes
        // the hash.
        int h = 1000003;
        h ^= (pgbarcode == null) ? 0 : this.pgbarcode.hashCode();
        h *= 1000003;
        h ^= (pgcname == null) ? 0 : this.pgcname.hashCode();
        h *= 1000003;
        h ^= (picture1 == null) ? 0 : this.picture1.hashCode();
        h *= 1000003;
        h ^= (picture2 == null) ? 0 : this.picture2.hashCode();
        h *= 1000003;
        h ^= (picture3 == null) ? 0 : this.picture3.hashCode();
        h *= 1000003;
        h ^= (picture4 == null) ? 0 : this.picture4.hashCode();
        h *= 1000003;
        h ^= (picture5 == null) ? 0 : this.picture5.hashCode();
        h *= 1000003;
        h ^= (saleCount == null) ? 0 : this.saleCount.hashCode();
        h *= 1000003;
        h ^= (salePrice == null) ? 0 : this.salePrice.hashCode();
        return h;
    }

}
