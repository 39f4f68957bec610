/*
 * Holds five nullable text values for a ticket count header as an immutable value, and each
 * accessor carries the JSON key it maps to in @SerializedName. The constructor is the only place
 * the fields are set. equals and hashCode read the same five fields in the same order, so two
 * headers with equal text in every slot compare equal and hash alike, with two nulls counting as a
 * match.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OutTicketCountHeader extends OutTicketCountHeader {

  /**
   * All five fields are final and assigned once in the constructor, so an instance never changes
   * after it is built.
   */
  private final String storeName;
  private final String deviceNum;
  private final String ticketSourceTitle;
  private final String outTicketTime;
  private final String ticketTime;

  /**
   * Every argument may be null and is stored exactly as passed. The class is abstract, so it is
   * reached only through a subclass calling this constructor.
   */
  $AutoValue_OutTicketCountHeader(
      @Nullable String storeName,
      @Nullable String deviceNum,
      @Nullable String ticketSourceTitle,
      @Nullable String outTicketTime,
      @Nullable String ticketTime) {
    this.storeName = storeName;
    this.deviceNum = deviceNum;
    this.ticketSourceTitle = ticketSourceTitle;
    this.outTicketTime = outTicketTime;
    this.ticketTime = ticketTime;
  }

  @SerializedName("store_name")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("device_num")
  @Nullable
  @Override
  public String deviceNum() {
    return deviceNum;
  }

  @SerializedName("ticket_source_title")
  @Nullable
  @Override
  public String ticketSourceTitle() {
    return ticketSourceTitle;
  }

  @SerializedName("out_ticket_time")
  @Nullable
  @Override
  public String outTicketTime() {
    return outTicketTime;
  }

  @SerializedName("ticket_time")
  @Nullable
  @Override
  public String ticketTime() {
    return ticketTime;
  }

  @Override
  public String toString() {
    // Fields are listed in declaration order, and a null field prints as the word null through
    // string concatenation, e.g. storeName=null.
    return "OutTicketCountHeader{"
        + "storeName=" + storeName + ", "
        + "deviceNum=" + deviceNum + ", "
        + "ticketSourceTitle=" + ticketSourceTitle + ", "
        + "outTicketTime=" + outTicketTime + ", "
        + "ticketTime=" + ticketTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the parent type OutTicketCountHeader, so any implementation of it can
    // be equal to this one. A null argument fails instanceof and falls through to false.
    if (o instanceof OutTicketCountHeader) {
      OutTicketCountHeader that = (OutTicketCountHeader) o;
      // The other object is read through its accessors, not its fields. The && chain stops at the
      // first slot that differs, and a null here matches only a null there.
      return ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.deviceNum == null) ? (that.deviceNum() == null) : this.deviceNum.equals(that.deviceNum()))
           && ((this.ticketSourceTitle == null) ? (that.ticketSourceTitle() == null) : this.ticketSourceTitle.equals(that.ticketSourceTitle()))
           && ((this.outTicketTime == null) ? (that.outTicketTime() == null) : this.outTicketTime.equals(that.outTicketTime()))
           && ((this.ticketTime == null) ? (that.ticketTime() == null) : this.ticketTime.equals(that.ticketTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash, with null counting as 0. Int overflow wraps silently, and swapping two fields'
    // order gives a different hash for the same data.
    int h = 1;
    h *= 1000003;
    h ^= (storeName == null) ? 0 : this.storeName.hashCode();
    h *= 1000003;
    h ^= (deviceNum == null) ? 0 : this.deviceNum.hashCode();
    h *= 1000003;
    h ^= (ticketSourceTitle == null) ? 0 : this.ticketSourceTitle.hashCode();
    h *= 1000003;
    h ^= (outTicketTime == null) ? 0 : this.outTicketTime.hashCode();
    h *= 1000003;
    h ^= (ticketTime == null) ? 0 : this.ticketTime.hashCode();
    return h;
  }

}
