/*
 * Holds a brief description of an order as four nullable text values, fixed at construction and
 * returned unchanged by accessors annotated with their JSON keys. equals, hashCode and toString
 * are all built from the same four fields in the same order.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so subclasses create instances through the package-private constructor. orderAmount is
 * a string, so amounts compare as text, not as numbers.
 */
abstract class $$AutoValue_BusinessSxfOrderListInfo extends BusinessSxfOrderListInfo {

  private final String id;

  private final String orderAmount;

  private final String resourceName;

  private final String picture;

  $$AutoValue_BusinessSxfOrderListInfo(
      @Nullable String id,
      @Nullable String orderAmount,
      @Nullable String resourceName,
      @Nullable String picture) {
    this.id = id;
    this.orderAmount = orderAmount;
    this.resourceName = resourceName;
    this.picture = picture;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("orderAmount")
  @Nullable
  @Override
  public String orderAmount() {
    return orderAmount;
  }

  @SerializedName("resourceName")
  @Nullable
  @Override
  public String resourceName() {
    return resourceName;
  }

  @SerializedName("picture")
  @Nullable
  @Override
  public String picture() {
    return picture;
  }

  @Override
  public String toString() {
    return "BusinessSxfOrderListInfo{"
        + "id=" + id + ", "
        + "orderAmount=" + orderAmount + ", "
        + "resourceName=" + resourceName + ", "
        + "picture=" + picture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessSxfOrderListInfo) {
      BusinessSxfOrderListInfo that = (BusinessSxfOrderListInfo) o;
      // Two objects are equal only when all four values match, each pair either both null or equal
      // by String.equals. The first mismatch ends the check.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
          && ((this.resourceName == null) ? (that.resourceName() == null) : this.resourceName.equals(that.resourceName()))
          && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs four rounds of multiplying by 1000003 and XORing in the field's hash (0 for null), with
    // int overflow wrapping. Field order matters to the result.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (orderAmount == null) ? 0 : this.orderAmount.hashCode();
    h *= 1000003;
    h ^= (resourceName == null) ? 0 : this.resourceName.hashCode();
    h *= 1000003;
    h ^= (picture == null) ? 0 : this.picture.hashCode();
    return h;
  }

}
