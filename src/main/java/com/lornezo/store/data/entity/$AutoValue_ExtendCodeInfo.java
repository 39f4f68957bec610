/*
 * Holds one nullable product id as an immutable ExtendCodeInfo value, with toString, equals and
 * hashCode based on that single field.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ExtendCodeInfo extends ExtendCodeInfo {
  private final String productId;

  $AutoValue_ExtendCodeInfo(
      @Nullable String productId) {
    this.productId = productId;
  }

  @SerializedName("productId")
  @Nullable
  @Override public String productId() {
    return productId;
  }

  @Override
  public String toString() {
    return "ExtendCodeInfo{"
        + "productId=" + productId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExtendCodeInfo) {
      ExtendCodeInfo that = (ExtendCodeInfo) o;
      return ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()));
    }
    return false;
  }

  /**
   * With a null productId the hash is 1000003. With productId "a", whose hash is 97, it is 1000003
   * ^ 97 = 999970.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    return h;
  }
}
