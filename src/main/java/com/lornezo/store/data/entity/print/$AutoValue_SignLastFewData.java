/*
 * Immutable wrapper for the data part of a last-sign-in reply; it holds one SignLastFewMessage,
 * which may be null. equals and hashCode depend only on that message.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of SignLastFewData; the Gson adapter lives in AutoValue_SignLastFewData.
 */
abstract class $AutoValue_SignLastFewData extends SignLastFewData {

  private final SignLastFewMessage message;

  /**
   * A missing or null "message" member leaves the field null.
   */
  $AutoValue_SignLastFewData(
      @Nullable SignLastFewMessage message) {
    this.message = message;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public SignLastFewMessage message() {
    return message;
  }

  @Override
  public String toString() {
    return "SignLastFewData{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignLastFewData) {
      SignLastFewData that = (SignLastFewData) o;
      // Two wrappers with null messages are equal; otherwise SignLastFewMessage.equals decides.
      return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null message the result is 1 × 1000003 XOR 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

}
