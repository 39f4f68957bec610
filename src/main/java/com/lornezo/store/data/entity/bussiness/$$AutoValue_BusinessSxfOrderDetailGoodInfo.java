/*
 * Holds one goods line of an order as six nullable text values that are fixed at construction and
 * read back unchanged through accessors, each annotated with its JSON key. equals, hashCode and
 * toString all walk the same six fields in the same order, so two objects that compare equal
 * always hash alike.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances come only from a subclass through the package-private constructor. Every
 * property is a String, so counts and prices compare as text: "2" and "2.0" are unequal.
 */
abstract class $$AutoValue_BusinessSxfOrderDetailGoodInfo extends BusinessSxfOrderDetailGoodInfo {

  private final String pggdid;

  private final String picture1;

  private final String pgcname;

  private final String skuDescribe;

  private final String saleCount;

  private final String salePrice;

  /**
   * Takes each value as given, null included, with no check or trimming. The fields are final, so
   * the values cannot change after this point.
   */
  $$AutoValue_BusinessSxfOrderDetailGoodInfo(
      @Nullable String pggdid,
      @Nullable String picture1,
      @Nullable String pgcname,
      @Nullable String skuDescribe,
      @Nullable String saleCount,
      @Nullable String salePrice) {
    this.pggdid = pggdid;
    this.picture1 = picture1;
    this.pgcname = pgcname;
    this.skuDescribe = skuDescribe;
    this.saleCount = saleCount;
    this.salePrice = salePrice;
  }

  @SerializedName("pggdid")
  @Nullable
  @Override
  public String pggdid() {
    return pggdid;
  }

  @SerializedName("picture1")
  @Nullable
  @Override
  public String picture1() {
    return picture1;
  }

  @SerializedName("pgcname")
  @Nullable
  @Override
  public String pgcname() {
    return pgcname;
  }

  @SerializedName("skuDescribe")
  @Nullable
  @Override
  public String skuDescribe() {
    return skuDescribe;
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
    return "BusinessSxfOrderDetailGoodInfo{"
        + "pggdid=" + pggdid + ", "
        + "picture1=" + picture1 + ", "
        + "pgcname=" + pgcname + ", "
        + "skuDescribe=" + skuDescribe + ", "
        + "saleCount=" + saleCount + ", "
        + "salePrice=" + salePrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the parent type, so any implementation of it can equal this one. The
    // other side is read through its accessors, not its fields.
    if (o instanceof BusinessSxfOrderDetailGoodInfo) {
      BusinessSxfOrderDetailGoodInfo that = (BusinessSxfOrderDetailGoodInfo) o;
      // A pair matches only if both are null or String.equals holds, and the chain stops at the
      // first mismatch.
      return ((this.pggdid == null) ? (that.pggdid() == null) : this.pggdid.equals(that.pggdid()))
          && ((this.picture1 == null) ? (that.picture1() == null) : this.picture1.equals(that.picture1()))
          && ((this.pgcname == null) ? (that.pgcname() == null) : this.pgcname.equals(that.pgcname()))
          && ((this.skuDescribe == null) ? (that.skuDescribe() == null) : this.skuDescribe.equals(that.skuDescribe()))
          && ((this.saleCount == null) ? (that.saleCount() == null) : this.saleCount.equals(that.saleCount()))
          && ((this.salePrice == null) ? (that.salePrice() == null) : this.salePrice.equals(that.salePrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // or 0 for null. int overflow wraps. The multiply between steps makes the result depend on
    // field order, so swapping two values usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (pggdid == null) ? 0 : this.pggdid.hashCode();
    h *= 1000003;
    h ^= (picture1 == null) ? 0 : this.picture1.hashCode();
    h *= 1000003;
    h ^= (pgcname == null) ? 0 : this.pgcname.hashCode();
    h *= 1000003;
    h ^= (skuDescribe == null) ? 0 : this.skuDescribe.hashCode();
    h *= 1000003;
    h ^= (saleCount == null) ? 0 : this.saleCount.hashCode();
    h *= 1000003;
    h ^= (salePrice == null) ? 0 : this.salePrice.hashCode();
    return h;
  }

}
