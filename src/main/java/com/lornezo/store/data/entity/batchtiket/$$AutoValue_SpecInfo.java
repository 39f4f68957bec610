/*
 * Holds the ten nullable string properties of a product specification entry and gives them value
 * semantics. The constructor stores each argument as given, and each accessor returns its field.
 * toString, equals and hashCode all walk the fields in the same fixed order, from specType to
 * stock. Subclasses supply the constructor arguments, and the @SerializedName names on the
 * accessors match the keys used in JSON.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SpecInfo extends SpecInfo {

  /**
   * All fields are final and may be null; nothing is checked or converted, so prices, points,
   * stock and the enable flag stay the raw strings passed in.
   */
  private final String specType;
  private final String specTypeName;
  private final String specName;
  private final String salePrice;
  private final String specCode;
  private final String enable;
  private final String groupId;
  private final String id;
  private final String salePoints;
  private final String stock;

  /**
   * Package-private, so instances come only from subclasses in this package. Every parameter is a
   * String, so a caller that swaps two arguments still compiles and silently stores values under
   * the wrong property.
   */
  $$AutoValue_SpecInfo(
      @Nullable String specType,
      @Nullable String specTypeName,
      @Nullable String specName,
      @Nullable String salePrice,
      @Nullable String specCode,
      @Nullable String enable,
      @Nullable String groupId,
      @Nullable String id,
      @Nullable String salePoints,
      @Nullable String stock) {
    this.specType = specType;
    this.specTypeName = specTypeName;
    this.specName = specName;
    this.salePrice = salePrice;
    this.specCode = specCode;
    this.enable = enable;
    this.groupId = groupId;
    this.id = id;
    this.salePoints = salePoints;
    this.stock = stock;
  }

  @SerializedName("specType")
  @Nullable
  @Override
  public String specType() {
    return specType;
  }

  @SerializedName("specTypeName")
  @Nullable
  @Override
  public String specTypeName() {
    return specTypeName;
  }

  @SerializedName("specName")
  @Nullable
  @Override
  public String specName() {
    return specName;
  }

  @SerializedName("salePrice")
  @Nullable
  @Override
  public String salePrice() {
    return salePrice;
  }

  @SerializedName("specCode")
  @Nullable
  @Override
  public String specCode() {
    return specCode;
  }

  @SerializedName("enable")
  @Nullable
  @Override
  public String enable() {
    return enable;
  }

  @SerializedName("groupId")
  @Nullable
  @Override
  public String groupId() {
    return groupId;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("salePoints")
  @Nullable
  @Override
  public String salePoints() {
    return salePoints;
  }

  @SerializedName("stock")
  @Nullable
  @Override
  public String stock() {
    return stock;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, so a spec with only specName set to "M" prints
    // specName=M and null for the other nine.
    return "SpecInfo{"
        + "specType=" + specType + ", "
        + "specTypeName=" + specTypeName + ", "
        + "specName=" + specName + ", "
        + "salePrice=" + salePrice + ", "
        + "specCode=" + specCode + ", "
        + "enable=" + enable + ", "
        + "groupId=" + groupId + ", "
        + "id=" + id + ", "
        + "salePoints=" + salePoints + ", "
        + "stock=" + stock
        + "}";
  }

  /**
   * Accepts any SpecInfo, not only this class, and reads the other side through its accessors, so
   * two implementations holding the same values compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpecInfo) {
      SpecInfo that = (SpecInfo) o;
      // Each field is compared null-safely: two nulls match, a null against a value does not, and
      // otherwise String.equals decides. The && chain stops at the first field that differs.
      return ((this.specType == null) ? (that.specType() == null) : this.specType.equals(that.specType()))
           && ((this.specTypeName == null) ? (that.specTypeName() == null) : this.specTypeName.equals(that.specTypeName()))
           && ((this.specName == null) ? (that.specName() == null) : this.specName.equals(that.specName()))
           && ((this.salePrice == null) ? (that.salePrice() == null) : this.salePrice.equals(that.salePrice()))
           && ((this.specCode == null) ? (that.specCode() == null) : this.specCode.equals(that.specCode()))
           && ((this.enable == null) ? (that.enable() == null) : this.enable.equals(that.enable()))
           && ((this.groupId == null) ? (that.groupId() == null) : this.groupId.equals(that.groupId()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.salePoints == null) ? (that.salePoints() == null) : this.salePoints.equals(that.salePoints()))
           && ((this.stock == null) ? (that.stock() == null) : this.stock.equals(that.stock()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the fields, in the same order as equals, gives equal objects equal
    // hashes. A null field XORs in 0, which leaves the running value unchanged, and int overflow
    // simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (specType == null) ? 0 : specType.hashCode();
    h$ *= 1000003;
    h$ ^= (specTypeName == null) ? 0 : specTypeName.hashCode();
    h$ *= 1000003;
    h$ ^= (specName == null) ? 0 : specName.hashCode();
    h$ *= 1000003;
    h$ ^= (salePrice == null) ? 0 : salePrice.hashCode();
    h$ *= 1000003;
    h$ ^= (specCode == null) ? 0 : specCode.hashCode();
    h$ *= 1000003;
    h$ ^= (enable == null) ? 0 : enable.hashCode();
    h$ *= 1000003;
    h$ ^= (groupId == null) ? 0 : groupId.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (salePoints == null) ? 0 : salePoints.hashCode();
    h$ *= 1000003;
    h$ ^= (stock == null) ? 0 : stock.hashCode();
    return h$;
  }

}
