/*
 * Holds four nullable String properties (code, message, version, timestamp) and a nested
 * HotelAuthMessage in data, all final and set once by the package-private constructor. equals,
 * hashCode and toString reach into data through its own methods, so two instances are equal only
 * when their data values are equal too.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelAuthInfo extends HotelAuthInfo {

  private final String code;
  private final String message;
  private final String version;
  private final String timestamp;
  private final HotelAuthMessage data;

  /**
   * No argument is checked, and data keeps the very reference that was passed in.
   */
  $AutoValue_HotelAuthInfo(
      @Nullable String code,
      @Nullable String message,
      @Nullable String version,
      @Nullable String timestamp,
      @Nullable HotelAuthMessage data) {
    this.code = code;
    this.message = message;
    this.version = version;
    this.timestamp = timestamp;
    this.data = data;
  }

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

  @SerializedName("data")
  @Nullable
  @Override
  public HotelAuthMessage data() {
    return data;
  }

  @Override
  public String toString() {
    // data is printed through its own toString, or as null when absent.
    return "HotelAuthInfo{"
        + "code=" + code
        + ", message=" + message
        + ", version=" + version
        + ", timestamp=" + timestamp
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HotelAuthInfo) {
      HotelAuthInfo that = (HotelAuthInfo) o;
      // Compares code first and stops at the first mismatch; data is compared last through
      // data.equals, with a null data matching only a null.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the five properties in equals order;
    // a null data adds 0, otherwise its hashCode is mixed in last.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
