/*
 * Wraps one nullable TCResponseInfo read from the "Response" key, with equality, hashing and
 * toString that defer to that object.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TCInfo extends TCInfo {

  private final TCResponseInfo response;

  $$AutoValue_TCInfo(@Nullable TCResponseInfo response) {
    this.response = response;
  }

  @SerializedName("Response")
  @Nullable
  @Override
  public TCResponseInfo response() {
    return response;
  }

  @Override
  public String toString() {
    return "TCInfo{"
         + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCInfo) {
      TCInfo that = (TCInfo) o;
      // A null response equals only a null response; otherwise TCResponseInfo's own equals
      // decides.
      return (this.response == null) ? (that.response() == null) : this.response.equals(that.response());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With response null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the response's own
    // hash is XORed into 1000003.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= (response == null) ? 0 : this.response.hashCode();
    return h1;
  }

}
