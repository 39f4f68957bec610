/*
 * Holds an immutable response envelope of four nullable strings (code, message, version,
 * timestamp) and a nullable HotelMicroOrderListData payload. All five are set once in the
 * constructor and read back through accessors marked with Gson @SerializedName keys that match the
 * accessor names. equals, hashCode and toString walk the same five fields in the same order, so
 * instances with matching values compare equal and hash alike.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroOrderListInfo extends HotelMicroOrderListInfo {

  private final String code;
  private final String message;
  private final String version;
  private final String timestamp;
  private final HotelMicroOrderListData data;

  /**
   * Stores each argument as given, with no checks, so any field may be null and each accessor
   * returns exactly what was passed here.
   */
  $AutoValue_HotelMicroOrderListInfo(
      @Nullable String code,
      @Nullable String message,
      @Nullable String version,
      @Nullable String timestamp,
      @Nullable HotelMicroOrderListData data) {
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
  public HotelMicroOrderListData data() {
    return data;
  }

  @Override
  public String toString() {
    // Concatenation prints a null field as the text null, and data contributes whatever its own
    // toString returns.
    return "HotelMicroOrderListInfo{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "version=" + version + ", "
        + "timestamp=" + timestamp + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HotelMicroOrderListInfo qualifies, including other subclasses, because the other side is
    // read through its accessors. A null field matches only null; otherwise String.equals or the
    // payload's equals decides.
    if (o instanceof HotelMicroOrderListInfo) {
      HotelMicroOrderListInfo that = (HotelMicroOrderListInfo) o;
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
    // Multiplying by 1000003 before each field is folded in makes field order matter, and a null
    // field adds 0. With all five fields null the result is 1 multiplied by 1000003 five times
    // with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
