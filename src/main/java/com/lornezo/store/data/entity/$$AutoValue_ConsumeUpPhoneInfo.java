/*
 * Holds an id and an image string, both nullable and fixed once constructed, exposed under the
 * JSON keys id and image. Equality, hashing and toString cover both.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ConsumeUpPhoneInfo extends ConsumeUpPhoneInfo {

  private final String id;
  private final String image;

  $$AutoValue_ConsumeUpPhoneInfo(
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
    return "ConsumeUpPhoneInfo{"
        + "id=" + id + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConsumeUpPhoneInfo) {
      ConsumeUpPhoneInfo that = (ConsumeUpPhoneInfo) o;
      // Equality is checked property by property through the other object's accessors; two null
      // ids count as equal, while a null against a non-null does not.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each null field contributes 0 here, so an instance with both fields null hashes to 1000003
    // multiplied by 1000003, wrapped to int.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    return h;
  }

}
