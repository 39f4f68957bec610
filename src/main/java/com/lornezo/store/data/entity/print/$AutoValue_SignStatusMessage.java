/*
 * Immutable holder for the single "message" string inside a sign-status reply's data; it may be
 * null. equals and hashCode depend only on that string.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of SignStatusMessage; the Gson adapter lives in AutoValue_SignStatusMessage.
 */
abstract class $AutoValue_SignStatusMessage extends SignStatusMessage {

  private final String message;

  /**
   * Null is accepted and stored unchanged.
   */
  $AutoValue_SignStatusMessage(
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
    return "SignStatusMessage{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignStatusMessage) {
      SignStatusMessage that = (SignStatusMessage) o;
      // String.equals decides, so case and whitespace differences make two messages unequal.
      return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // For a null message the hash is exactly 1000003; otherwise 1000003 XOR message.hashCode().
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

}
