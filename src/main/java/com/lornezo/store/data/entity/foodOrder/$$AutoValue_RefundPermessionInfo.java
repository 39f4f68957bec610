/*
 * Pairs a permission string with a store id, both nullable and fixed at construction, with
 * value-based toString, equals and hashCode over the two.
 */
package com.lornezo.store.data.entity.foodOrder;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RefundPermessionInfo extends RefundPermessionInfo {
  private final String permission;
  private final String storeId;

  $$AutoValue_RefundPermessionInfo(
      @Nullable String permission,
      @Nullable String storeId) {
    this.permission = permission;
    this.storeId = storeId;
  }

  @SerializedName("permission")
  @Nullable
  @Override
  public String permission() {
    return permission;
  }

  /**
   * Unlike the snake_case keys elsewhere in this package, this JSON key is storeId in camelCase,
   * matching the Java name exactly.
   */
  @SerializedName("storeId")
  @Nullable
  @Override
  public String storeId() {
    return storeId;
  }

  @Override
  public String toString() {
    return "RefundPermessionInfo{"
         + "permission=" + permission + ", "
         + "storeId=" + storeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RefundPermessionInfo) {
      RefundPermessionInfo that = (RefundPermessionInfo) o;
      return ((this.permission == null) ? (that.permission() == null) : this.permission.equals(that.permission()))
           && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h goes from 1 to 1000003, is XORed with 0, then 1000003 * 1000003
    // wraps to -721379959. That is the hash every all-null instance gets.
    int h = 1;
    h *= 1000003;
    h ^= (permission == null) ? 0 : this.permission.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : this.storeId.hashCode();
    return h;
  }

}
