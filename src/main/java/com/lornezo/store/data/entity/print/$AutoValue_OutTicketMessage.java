/*
 * Pairs a nullable list of OutTicketMessageDetail entries with a nullable OutTicketMessageCount as
 * one value. Equality and hashing delegate to List and to the count's own methods.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OutTicketMessage extends OutTicketMessage {

  /**
   * The constructor keeps the list reference it is given without copying. Later changes to that
   * list show through detail() and change the results of equals and hashCode.
   */
  private final List<OutTicketMessageDetail> detail;
  private final OutTicketMessageCount count;

  $AutoValue_OutTicketMessage(
      @Nullable List<OutTicketMessageDetail> detail,
      @Nullable OutTicketMessageCount count) {
    this.detail = detail;
    this.count = count;
  }

  @SerializedName("detail")
  @Nullable
  @Override
  public List<OutTicketMessageDetail> detail() {
    return detail;
  }

  @SerializedName("count")
  @Nullable
  @Override
  public OutTicketMessageCount count() {
    return count;
  }

  @Override
  public String toString() {
    return "OutTicketMessage{"
        + "detail=" + detail + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutTicketMessage) {
      OutTicketMessage that = (OutTicketMessage) o;
      // List.equals compares element by element in order, so the same details in a different order
      // are not equal, and an empty list does not equal null.
      return ((this.detail == null) ? (that.detail() == null) : this.detail.equals(that.detail()))
           && ((this.count == null) ? (that.count() == null) : this.count.equals(that.count()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List.hashCode depends on element order, matching the order-sensitive equals above.
    h ^= (detail == null) ? 0 : this.detail.hashCode();
    h *= 1000003;
    h ^= (count == null) ? 0 : this.count.hashCode();
    return h;
  }

}
