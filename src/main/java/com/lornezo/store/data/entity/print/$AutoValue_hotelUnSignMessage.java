/*
 * Wraps one nullable message string with value equality: two instances are equal when both
 * messages are null or the strings are equal, and hashCode follows the same rule.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_hotelUnSignMessage extends hotelUnSignMessage {

  private final String message;

  $AutoValue_hotelUnSignMessage(
      @Nullable String message) {
    this.message = message;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "hotelUnSignMessage{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof hotelUnSignMessage) {
      hotelUnSignMessage that = (hotelUnSignMessage) o;
      return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a null message gives 1000003, and message "a" (hash 97) gives 1000003 XOR 97 =
    // 999970.
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

}
