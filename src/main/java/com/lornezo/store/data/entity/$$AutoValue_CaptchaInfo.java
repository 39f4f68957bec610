/*
 * Pairs two nullable strings, captchaBase64 and captchaToken, fixed at construction and exposed
 * under JSON keys of the same names. Equality, hashing and toString cover both.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CaptchaInfo extends CaptchaInfo {

  private final String captchaBase64;
  private final String captchaToken;

  $$AutoValue_CaptchaInfo(
      @Nullable String captchaBase64,
      @Nullable String captchaToken) {
    this.captchaBase64 = captchaBase64;
    this.captchaToken = captchaToken;
  }

  @SerializedName("captchaBase64")
  @Nullable
  @Override public String captchaBase64() {
    return captchaBase64;
  }

  @SerializedName("captchaToken")
  @Nullable
  @Override public String captchaToken() {
    return captchaToken;
  }

  @Override
  public String toString() {
    // The full captchaBase64 text goes into the result, so a long value makes this string just as
    // long.
    return "CaptchaInfo{"
        + "captchaBase64=" + captchaBase64 + ", "
        + "captchaToken=" + captchaToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CaptchaInfo) {
      CaptchaInfo that = (CaptchaInfo) o;
      // A null field matches only a null; otherwise String.equals decides, and any CaptchaInfo
      // whose accessors return equal values counts as equal.
      return ((this.captchaBase64 == null) ? (that.captchaBase64() == null) : this.captchaBase64.equals(that.captchaBase64()))
           && ((this.captchaToken == null) ? (that.captchaToken() == null) : this.captchaToken.equals(that.captchaToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0, but the multiply still runs, so moving a value from one field to the
    // other changes the hash.
    h ^= (captchaBase64 == null) ? 0 : this.captchaBase64.hashCode();
    h *= 1000003;
    h ^= (captchaToken == null) ? 0 : this.captchaToken.hashCode();
    return h;
  }

}
