/*
 * Holds fifteen immutable, nullable coupon sale values, read through accessors annotated with
 * their JSON keys. Equality and hashing cover every field in one fixed order, so two instances
 * match only when all fifteen agree, with null matching only null. Amounts and points are kept as
 * text, so comparisons are by string, not by number.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.lornezo.store.data.entity.batchtiket.SpecInfo;
import java.util.List;

/**
 * Holds the fifteen product fields of a coupon sale; the Gson layer and the Parcelable layer extend it.
 */
abstract class $$AutoValue_CouponSaleProduct extends CouponSaleProduct {

  /**
   * Every field is final and assigned exactly once in the constructor; none is checked for null.
   */
  private final String id;
  private final String productId;
  private final String productName;
  private final String consumeCode;
  private final String content;
  private final String rightName;
  private final String mark1;
  private final String userMobile;
  private final String picture;
  private final String useEnd;
  /**
   * The constructor keeps the list reference it is given, so later changes to that list show
   * through specInfo(), equals and hashCode.
   */
  private final List<SpecInfo> specInfo;
  /**
   * Points and money values are strings, so "10" and "10.00" are different values for equals and
   * hashCode.
   */
  private final String salePoints;
  private final String salePrice;
  private final String costPrice;
  private final String payAmount;

  /**
   * Arguments bind by position and fourteen of them are String, so swapping two still compiles;
   * callers must follow the field order exactly.
   */
  $$AutoValue_CouponSaleProduct(
      @Nullable String id,
      @Nullable String productId,
      @Nullable String productName,
      @Nullable String consumeCode,
      @Nullable String content,
      @Nullable String rightName,
      @Nullable String mark1,
      @Nullable String userMobile,
      @Nullable String picture,
      @Nullable String useEnd,
      @Nullable List<SpecInfo> specInfo,
      @Nullable String salePoints,
      @Nullable String salePrice,
      @Nullable String costPrice,
      @Nullable String payAmount) {
    this.id = id;
    this.productId = productId;
    this.productName = productName;
    this.consumeCode = consumeCode;
    this.content = content;
    this.rightName = rightName;
    this.mark1 = mark1;
    this.userMobile = userMobile;
    this.picture = picture;
    this.useEnd = useEnd;
    this.specInfo = specInfo;
    this.salePoints = salePoints;
    this.salePrice = salePrice;
    this.costPrice = costPrice;
    this.payAmount = payAmount;
  }

  /**
   * Each annotation gives the JSON key for its property; here every key equals the accessor name.
   */
  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("productId")
  @Nullable
  @Override
  public String productId() {
    return productId;
  }

  @SerializedName("productName")
  @Nullable
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName("consumeCode")
  @Nullable
  @Override
  public String consumeCode() {
    return consumeCode;
  }

  @SerializedName("content")
  @Nullable
  @Override
  public String content() {
    return content;
  }

  @SerializedName("rightName")
  @Nullable
  @Override
  public String rightName() {
    return rightName;
  }

  @SerializedName("mark1")
  @Nullable
  @Override
  public String mark1() {
    return mark1;
  }

  @SerializedName("userMobile")
  @Nullable
  @Override
  public String userMobile() {
    return userMobile;
  }

  @SerializedName("picture")
  @Nullable
  @Override
  public String picture() {
    return picture;
  }

  @SerializedName("useEnd")
  @Nullable
  @Override
  public String useEnd() {
    return useEnd;
  }

  @SerializedName("specInfo")
  @Nullable
  @Override
  public List<SpecInfo> specInfo() {
    // Returns the stored list itself, so a caller that modifies it also changes this object's
    // equality and hash.
    return specInfo;
  }

  @SerializedName("salePoints")
  @Nullable
  @Override
  public String salePoints() {
    return salePoints;
  }

  @SerializedName("salePrice")
  @Nullable
  @Override
  public String salePrice() {
    return salePrice;
  }

  @SerializedName("costPrice")
  @Nullable
  @Override
  public String costPrice() {
    return costPrice;
  }

  @SerializedName("payAmount")
  @Nullable
  @Override
  public String payAmount() {
    return payAmount;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; a null field prints as the word null, and specInfo
    // prints through the list's own toString.
    return "CouponSaleProduct{"
        + "id=" + id
        + ", productId=" + productId
        + ", productName=" + productName
        + ", consumeCode=" + consumeCode
        + ", content=" + content
        + ", rightName=" + rightName
        + ", mark1=" + mark1
        + ", userMobile=" + userMobile
        + ", picture=" + picture
        + ", useEnd=" + useEnd
        + ", specInfo=" + specInfo
        + ", salePoints=" + salePoints
        + ", salePrice=" + salePrice
        + ", costPrice=" + costPrice
        + ", payAmount=" + payAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CouponSaleProduct can match, not only this class, and the other side is read through its
    // accessors.
    if (o instanceof CouponSaleProduct) {
      CouponSaleProduct that = (CouponSaleProduct) o;
      // Each field pair matches when both are null or when equals holds. A null on one side
      // against a value on the other ends the chain with false.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.productName == null) ? (that.productName() == null) : this.productName.equals(that.productName()))
           && ((this.consumeCode == null) ? (that.consumeCode() == null) : this.consumeCode.equals(that.consumeCode()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.rightName == null) ? (that.rightName() == null) : this.rightName.equals(that.rightName()))
           && ((this.mark1 == null) ? (that.mark1() == null) : this.mark1.equals(that.mark1()))
           && ((this.userMobile == null) ? (that.userMobile() == null) : this.userMobile.equals(that.userMobile()))
           && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()))
           && ((this.useEnd == null) ? (that.useEnd() == null) : this.useEnd.equals(that.useEnd()))
           && ((this.specInfo == null) ? (that.specInfo() == null) : this.specInfo.equals(that.specInfo()))
           && ((this.salePoints == null) ? (that.salePoints() == null) : this.salePoints.equals(that.salePoints()))
           && ((this.salePrice == null) ? (that.salePrice() == null) : this.salePrice.equals(that.salePrice()))
           && ((this.costPrice == null) ? (that.costPrice() == null) : this.costPrice.equals(that.costPrice()))
           && ((this.payAmount == null) ? (that.payAmount() == null) : this.payAmount.equals(that.payAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field, in the same order equals uses, it multiplies by 1000003 and
    // XORs in the field's hash, using 0 for null. Overflow wraps within int arithmetic. Equal
    // objects always give equal results because both methods read the same fields.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : productId.hashCode();
    h *= 1000003;
    h ^= (productName == null) ? 0 : productName.hashCode();
    h *= 1000003;
    h ^= (consumeCode == null) ? 0 : consumeCode.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    h ^= (rightName == null) ? 0 : rightName.hashCode();
    h *= 1000003;
    h ^= (mark1 == null) ? 0 : mark1.hashCode();
    h *= 1000003;
    h ^= (userMobile == null) ? 0 : userMobile.hashCode();
    h *= 1000003;
    h ^= (picture == null) ? 0 : picture.hashCode();
    h *= 1000003;
    h ^= (useEnd == null) ? 0 : useEnd.hashCode();
    h *= 1000003;
    // A list's hash is built from its elements, so changing the list after the object sits in a
    // hash set leaves its stored hash stale.
    h ^= (specInfo == null) ? 0 : specInfo.hashCode();
    h *= 1000003;
    h ^= (salePoints == null) ? 0 : salePoints.hashCode();
    h *= 1000003;
    h ^= (salePrice == null) ? 0 : salePrice.hashCode();
    h *= 1000003;
    h ^= (costPrice == null) ? 0 : costPrice.hashCode();
    h *= 1000003;
    h ^= (payAmount == null) ? 0 : payAmount.hashCode();
    return h;
  }

}
