/*
 * Immutable value for a reply that carries only the envelope strings code, message, version and
 * timestamp, with no data payload; every field may be null. Fields are set once in the
 * constructor, and equals, hashCode and toString cover all four in the same order, so equal
 * replies hash alike and can serve as map keys.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of ResetOrderInfo; the Gson adapter lives in AutoValue_ResetOrderInfo.
 */
abstract class $AutoValue_ResetOrderInfo extends ResetOrderInfo {

  private final String code;
  private final String message;
  private final String version;
  private final String timestamp;

  /**
   * Accepts nulls without checking, so a reply with missing members still builds.
   */
  $AutoValue_ResetOrderInfo(
      @Nullable String code,
      @Nullable String message,
      @Nullable String version,
      @Nullable String timestamp) {
    this.code = code;
    this.message = message;
    this.version = version;
    this.timestamp = timestamp;
  }

  /**
   * The annotation, not the method name, fixes the JSON key read for this value.
   */
  @SerializedName("code")
  @Nullable
  @Override
  public String code() {
    return code;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public String message() {
    return message;
  }

  @SerializedName("version")
  @Nullable
  @Override
  public String version() {
    return version;
  }

  @SerializedName("timestamp")
  @Nullable
  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "ResetOrderInfo{"
        + "code=" + code
        + ", message=" + message
        + ", version=" + version
        + ", timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetOrderInfo) {
      ResetOrderInfo that = (ResetOrderInfo) o;
      // Null matches only null; otherwise String.equals is used, reading the other side through
      // its accessors so any ResetOrderInfo counts.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Order-sensitive mix: multiply by 1000003 in wrapping int arithmetic, then XOR the field's
    // hash, or 0 for null.
    h *= 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h;
  }

}
