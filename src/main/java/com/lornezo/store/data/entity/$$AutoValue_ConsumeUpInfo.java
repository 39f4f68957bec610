/*
 * Wraps a single nullable string, isSubscribed, kept as text rather than a boolean, in an
 * immutable value with matching equality, hashing and toString.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ConsumeUpInfo extends ConsumeUpInfo {

  private final String isSubscribed;

  $$AutoValue_ConsumeUpInfo(
      @Nullable String isSubscribed) {
    this.isSubscribed = isSubscribed;
  }

  /**
   * The JSON key is is_subscribed, with an underscore, unlike the accessor name.
   */
  @SerializedName("is_subscribed")
  @Nullable
  @Override public String isSubscribed() {
    return isSubscribed;
  }

  @Override
  public String toString() {
    return "ConsumeUpInfo{"
        + "isSubscribed=" + isSubscribed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConsumeUpInfo) {
      ConsumeUpInfo that = (ConsumeUpInfo) o;
      return ((this.isSubscribed == null) ? (that.isSubscribed() == null) : this.isSubscribed.equals(that.isSubscribed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field, the hash is 1000003 ^ isSubscribed.hashCode(), or plain 1000003 when
    // isSubscribed is null.
    h ^= (isSubscribed == null) ? 0 : this.isSubscribed.hashCode();
    return h;
  }

}
