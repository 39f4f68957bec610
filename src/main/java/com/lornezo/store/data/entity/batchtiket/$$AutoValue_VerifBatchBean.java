/*
 * Holds the nullable strings msg, consumeCode and status of a verification result and gives them
 * value semantics. The constructor stores them as given, and toString, equals and hashCode all use
 * the order msg, consumeCode, status.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_VerifBatchBean extends VerifBatchBean {

  private final String msg;
  private final String consumeCode;
  private final String status;

  $$AutoValue_VerifBatchBean(
      @Nullable String msg,
      @Nullable String consumeCode,
      @Nullable String status) {
    this.msg = msg;
    this.consumeCode = consumeCode;
    this.status = status;
  }

  @SerializedName("msg")
  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @SerializedName("consumeCode")
  @Nullable
  @Override
  public String consumeCode() {
    return consumeCode;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "VerifBatchBean{"
        + "msg=" + msg + ", "
        + "consumeCode=" + consumeCode + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerifBatchBean) {
      VerifBatchBean that = (VerifBatchBean) o;
      // Compares against any VerifBatchBean through its accessors. Each pair matches when both are
      // null or String.equals holds, and all three pairs must match.
      return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && ((this.consumeCode == null) ? (that.consumeCode() == null) : this.consumeCode.equals(that.consumeCode()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0, so objects that are equal under equals share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msg == null) ? 0 : msg.hashCode();
    h$ *= 1000003;
    h$ ^= (consumeCode == null) ? 0 : consumeCode.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    return h$;
  }

}
