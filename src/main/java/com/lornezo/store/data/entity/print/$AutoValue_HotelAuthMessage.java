/*
 * Wraps one nullable HotelAuthBean under the key message, with equality, hashing and text all
 * delegating to that single value.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelAuthMessage extends HotelAuthMessage {

  private final HotelAuthBean message;

  $AutoValue_HotelAuthMessage(
      @Nullable HotelAuthBean message) {
    this.message = message;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public HotelAuthBean message() {
    return message;
  }

  @Override
  public String toString() {
    return "HotelAuthMessage{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HotelAuthMessage) {
      HotelAuthMessage that = (HotelAuthMessage) o;
      return (this.message == null) ? (that.message() == null) : this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one property the hash is 1000003 XOR message.hashCode(), and a null message gives
    // exactly 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

}
