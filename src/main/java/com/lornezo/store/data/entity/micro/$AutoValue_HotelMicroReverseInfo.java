/*
 * Wraps a reverse response as four nullable envelope strings plus a nullable HotelMicroReverseBean
 * in data, all set once at construction. The accessors carry Gson @SerializedName keys equal to
 * their names. equals, hashCode and toString each cover the same five fields, deferring to the
 * bean for data.
 */
package com.lornezo.store.data.entity.micro;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelMicroReverseInfo extends HotelMicroReverseInfo {

  private final String code;
  private final String message;
  private final String version;
  private final String timestamp;
  private final HotelMicroReverseBean data;

  /**
   * Keeps each value exactly as passed; a response without a reverse payload holds null in data,
   * and the accessor returns that null.
   */
  $AutoValue_HotelMicroReverseInfo(
      @Nullable String code,
      @Nullable String message,
      @Nullable String version,
      @Nullable String timestamp,
      @Nullable HotelMicroReverseBean data) {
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
  public HotelMicroReverseBean data() {
    return data;
  }

  @Override
  public String toString() {
    // Prints the nested bean through its own toString, so all nine reverse fields appear inside
    // data.
    return "HotelMicroReverseInfo{"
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
    // Any HotelMicroReverseInfo, including other subclasses, can match, because the other side is
    // read through its accessors. A null field equals only null.
    if (o instanceof HotelMicroReverseInfo) {
      HotelMicroReverseInfo that = (HotelMicroReverseInfo) o;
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
    // Starts from 1 and runs five rounds of multiply-by-1000003 then XOR with a field's hash, with
    // 0 for null. Two instances that are equal therefore always hash alike.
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
