/*
 * Groups three nullable parts, header, footer and center, into one immutable value. Each part is
 * keyed for JSON by @SerializedName. equals and hashCode work through the parts in the order
 * header, footer, center, which is also the constructor's argument order, and delegate to each
 * part's own methods.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OutTicketMessageCount extends OutTicketMessageCount {

  private final OutTicketCountHeader header;
  private final OutTicketCountFooter footer;
  private final OutTicketCountCenter center;

  /**
   * The arguments come in the order header, footer, center, not top to bottom, so callers must
   * pass the footer second.
   */
  $AutoValue_OutTicketMessageCount(
      @Nullable OutTicketCountHeader header,
      @Nullable OutTicketCountFooter footer,
      @Nullable OutTicketCountCenter center) {
    this.header = header;
    this.footer = footer;
    this.center = center;
  }

  @SerializedName("header")
  @Nullable
  @Override
  public OutTicketCountHeader header() {
    return header;
  }

  @SerializedName("footer")
  @Nullable
  @Override
  public OutTicketCountFooter footer() {
    return footer;
  }

  @SerializedName("center")
  @Nullable
  @Override
  public OutTicketCountCenter center() {
    return center;
  }

  @Override
  public String toString() {
    // Each part is printed through its own toString, so a present header shows its full field
    // list, e.g. OutTicketCountHeader{storeName=...}.
    return "OutTicketMessageCount{"
        + "header=" + header + ", "
        + "footer=" + footer + ", "
        + "center=" + center
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutTicketMessageCount) {
      OutTicketMessageCount that = (OutTicketMessageCount) o;
      // The three parts are compared by their own equals; a null part matches only a null part,
      // and the chain stops at the first mismatch.
      return ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && ((this.footer == null) ? (that.footer() == null) : this.footer.equals(that.footer()))
           && ((this.center == null) ? (that.center() == null) : this.center.equals(that.center()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The parts are folded in constructor order with 1000003 as the multiplier and null as 0.
    // Changing only the center therefore alters just the last XOR step.
    int h = 1;
    h *= 1000003;
    h ^= (header == null) ? 0 : this.header.hashCode();
    h *= 1000003;
    h ^= (footer == null) ? 0 : this.footer.hashCode();
    h *= 1000003;
    h ^= (center == null) ? 0 : this.center.hashCode();
    return h;
  }

}
