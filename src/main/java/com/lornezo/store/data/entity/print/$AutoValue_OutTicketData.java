/*
 * Wraps one nullable OutTicketMessage as an immutable value under the JSON key message. equals and
 * hashCode delegate to the message's own methods, so equality depends on the whole nested message.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OutTicketData extends OutTicketData {

  private final OutTicketMessage message;

  $AutoValue_OutTicketData(
      @Nullable OutTicketMessage message) {
    this.message = message;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public OutTicketMessage message() {
    return message;
  }

  @Override
  public String toString() {
    return "OutTicketData{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutTicketData) {
      OutTicketData that = (OutTicketData) o;
      // A null message equals only another null message. Otherwise OutTicketMessage.equals
      // decides.
      return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null message the result is 1 * 1000003 XOR 0 = 1000003; otherwise the message's hash
    // is XORed into 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    return h;
  }

}
