/*
 * Immutable pair of nullable strings, id and image, mapped to the JSON keys id and image.
 * Equality, hashing and toString are taken over both values.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ConsumeUpCodeInfo extends ConsumeUpCodeInfo {

  private final String id;
  private final String image;

  $$AutoValue_ConsumeUpCodeInfo(
      @Nullable String id,
      @Nullable String image) {
    this.id = id;
    this.image = image;
  }

  @SerializedName("id")
  @Nullable
  @Override public String id() {
    return id;
  }

  @SerializedName("image")
  @Nullable
  @Override public String image() {
    return image;
  }

  @Override
  public String toString() {
    return "ConsumeUpCodeInfo{"
        + "id=" + id + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConsumeUpCodeInfo) {
      ConsumeUpCodeInfo that = (ConsumeUpCodeInfo) o;
      // Any ConsumeUpCodeInfo whose id and image accessors return equal values matches, even one
      // of another subclass; a null matches only a null.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null contributes 0, yet the multiply by 1000003 between fields keeps the id and image
    // positions distinct in the hash.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    return h;
  }

}
