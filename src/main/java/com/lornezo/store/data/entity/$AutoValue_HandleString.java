/*
 * Holds one nullable message string as an immutable HandleString value, with toString, equals and
 * hashCode based on that string.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HandleString extends HandleString {
  private final String msg;

  $AutoValue_HandleString(
      @Nullable String msg) {
    this.msg = msg;
  }

  @SerializedName("msg")
  @Nullable
  @Override public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "HandleString{"
        + "msg=" + msg
        + "}";
  }

  /**
   * Two values are equal when both messages are null or the strings are equal. A null argument
   * returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HandleString) {
      HandleString that = (HandleString) o;
      return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    return h;
  }
}
