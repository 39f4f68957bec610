/*
 * Holds seven nullable strings in final fields, each exposed by an accessor mapped to the JSON key
 * of the same name. equals, hashCode and toString all walk the fields in declared order, apkname
 * through verName. Adding or reordering a field therefore means changing the constructor and all
 * three methods together.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_VersionInfo extends VersionInfo {

  private final String apkname;

  private final String appname;

  /**
   * forceUpdate and verCode are held as strings, not as a boolean or number, so parsing is left to
   * callers and equality is by exact text; for example "1" and "01" differ.
   */
  private final String forceUpdate;

  private final String url;

  private final String verCode;

  private final String verInfo;

  private final String verName;

  /**
   * Arguments come in the same order as the fields; no checks run, so any of the seven may be
   * null.
   */
  $$AutoValue_VersionInfo(
      @Nullable String apkname,
      @Nullable String appname,
      @Nullable String forceUpdate,
      @Nullable String url,
      @Nullable String verCode,
      @Nullable String verInfo,
      @Nullable String verName) {
    this.apkname = apkname;
    this.appname = appname;
    this.forceUpdate = forceUpdate;
    this.url = url;
    this.verCode = verCode;
    this.verInfo = verInfo;
    this.verName = verName;
  }

  @SerializedName("apkname")
  @Nullable
  @Override
  public String apkname() {
    return apkname;
  }

  @SerializedName("appname")
  @Nullable
  @Override
  public String appname() {
    return appname;
  }

  @SerializedName("forceUpdate")
  @Nullable
  @Override
  public String forceUpdate() {
    return forceUpdate;
  }

  @SerializedName("url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @SerializedName("verCode")
  @Nullable
  @Override
  public String verCode() {
    return verCode;
  }

  @SerializedName("verInfo")
  @Nullable
  @Override
  public String verInfo() {
    return verInfo;
  }

  @SerializedName("verName")
  @Nullable
  @Override
  public String verName() {
    return verName;
  }

  @Override
  public String toString() {
    return "VersionInfo{"
         + "apkname=" + apkname + ", "
         + "appname=" + appname + ", "
         + "forceUpdate=" + forceUpdate + ", "
         + "url=" + url + ", "
         + "verCode=" + verCode + ", "
         + "verInfo=" + verInfo + ", "
         + "verName=" + verName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionInfo) {
      VersionInfo that = (VersionInfo) o;
      // Each clause treats null as equal only to null and otherwise uses String.equals, and &&
      // stops at the first field that differs. Values come from the other object's accessors, so
      // any VersionInfo subclass with matching values is equal.
      return ((this.apkname == null) ? (that.apkname() == null) : this.apkname.equals(that.apkname()))
           && ((this.appname == null) ? (that.appname() == null) : this.appname.equals(that.appname()))
           && ((this.forceUpdate == null) ? (that.forceUpdate() == null) : this.forceUpdate.equals(that.forceUpdate()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.verCode == null) ? (that.verCode() == null) : this.verCode.equals(that.verCode()))
           && ((this.verInfo == null) ? (that.verInfo() == null) : this.verInfo.equals(that.verInfo()))
           && ((this.verName == null) ? (that.verName() == null) : this.verName.equals(that.verName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 (int overflow wraps) and XORs in one
    // field's hash, with 0 for null, so equal objects always hash alike.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= (apkname == null) ? 0 : this.apkname.hashCode();
    h1 *= 1000003;
    h1 ^= (appname == null) ? 0 : this.appname.hashCode();
    h1 *= 1000003;
    h1 ^= (forceUpdate == null) ? 0 : this.forceUpdate.hashCode();
    h1 *= 1000003;
    h1 ^= (url == null) ? 0 : this.url.hashCode();
    h1 *= 1000003;
    h1 ^= (verCode == null) ? 0 : this.verCode.hashCode();
    h1 *= 1000003;
    h1 ^= (verInfo == null) ? 0 : this.verInfo.hashCode();
    h1 *= 1000003;
    h1 ^= (verName == null) ? 0 : this.verName.hashCode();
    return h1;
  }

}
