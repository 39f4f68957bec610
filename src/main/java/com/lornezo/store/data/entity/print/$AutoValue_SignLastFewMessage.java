/*
 * Immutable pair of sign-in records, current and last, each a SignLastFewBean that may be null.
 * equals and hashCode treat the two as ordered, so swapping them gives a different value.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of SignLastFewMessage; the Gson adapter lives in AutoValue_SignLastFewMessage.
 */
abstract class $AutoValue_SignLastFewMessage extends SignLastFewMessage {

  private final SignLastFewBean current;
  private final SignLastFewBean last;

  /**
   * Either side may be null, for example when only one record exists.
   */
  $AutoValue_SignLastFewMessage(
      @Nullable SignLastFewBean current,
      @Nullable SignLastFewBean last) {
    this.current = current;
    this.last = last;
  }

  @SerializedName("current")
  @Nullable
  @Override
  public SignLastFewBean current() {
    return current;
  }

  @SerializedName("last")
  @Nullable
  @Override
  public SignLastFewBean last() {
    return last;
  }

  @Override
  public String toString() {
    return "SignLastFewMessage{"
        + "current=" + current
        + ", last=" + last
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignLastFewMessage) {
      SignLastFewMessage that = (SignLastFewMessage) o;
      // current is compared with current and last with last; the pair is not compared crosswise.
      return ((this.current == null) ? (that.current() == null) : this.current.equals(that.current()))
           && ((this.last == null) ? (that.last() == null) : this.last.equals(that.last()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With both sides null: 1 × 1000003 = 1000003, XOR 0, then × 1000003 wraps in int to
    // -721379959, XOR 0 gives -721379959.
    h *= 1000003;
    h ^= (current == null) ? 0 : current.hashCode();
    h *= 1000003;
    h ^= (last == null) ? 0 : last.hashCode();
    return h;
  }

}
