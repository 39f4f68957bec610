/*
 * Holds seven nullable properties (two Boolean flags, one Long and four Strings), each set once
 * through the package-private constructor and exposed through an accessor that carries its
 * snake_case key in @SerializedName. equals, hashCode and toString all walk the same seven
 * properties in the same order. A property added to one of them must also be added to the other
 * two and to the constructor, or equal objects may stop hashing alike.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotelAuthBean extends HotelAuthBean {

  private final Boolean authSign;
  private final String storeDimension;
  private final String processType;
  private final Long lastTime;
  private final String aliasstorename;
  private final Boolean refundAuth;

  private final String zhimaCredit;

  /**
   * Stores each argument as given, with no null check or validation, so any combination of nulls
   * makes a valid instance.
   */
  $AutoValue_HotelAuthBean(
      @Nullable Boolean authSign,
      @Nullable String storeDimension,
      @Nullable String processType,
      @Nullable Long lastTime,
      @Nullable String aliasstorename,
      @Nullable Boolean refundAuth,
      @Nullable String zhimaCredit) {
    this.authSign = authSign;
    this.storeDimension = storeDimension;
    this.processType = processType;
    this.lastTime = lastTime;
    this.aliasstorename = aliasstorename;
    this.refundAuth = refundAuth;
    this.zhimaCredit = zhimaCredit;
  }

  @SerializedName("auth_sign")
  @Nullable
  @Override
  public Boolean authSign() {
    return authSign;
  }

  @SerializedName("store_dimension")
  @Nullable
  @Override
  public String storeDimension() {
    return storeDimension;
  }

  @SerializedName("process_type")
  @Nullable
  @Override
  public String processType() {
    return processType;
  }

  @SerializedName("last_time")
  @Nullable
  @Override
  public Long lastTime() {
    return lastTime;
  }

  /**
   * The accessor name aliasstorename pairs with the key alias_store_name; renaming the method
   * leaves that key unchanged.
   */
  @SerializedName("alias_store_name")
  @Nullable
  @Override
  public String aliasstorename() {
    return aliasstorename;
  }

  @SerializedName("refund_auth")
  @Nullable
  @Override
  public Boolean refundAuth() { return refundAuth;}

  @SerializedName("zhima_credit")
  @Nullable
  @Override
  public String zhimaCredit() {
    return zhimaCredit;
  }

  @Override
  public String toString() {
    // Null properties print as the word null through string concatenation, and the label is always
    // HotelAuthBean whichever subclass is printed.
    return "HotelAuthBean{"
        + "authSign=" + authSign
        + ", storeDimension=" + storeDimension
        + ", processType=" + processType
        + ", lastTime=" + lastTime
        + ", aliasstorename=" + aliasstorename
        + ", refundAuth=" + refundAuth
        + ", zhimaCredit=" + zhimaCredit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HotelAuthBean, not only this class, and reads the other side through its
    // accessors, so another subclass holding the same seven values compares equal. Each property
    // is null-safe: two nulls match, but one null against a value does not.
    if (o instanceof HotelAuthBean) {
      HotelAuthBean that = (HotelAuthBean) o;
      return ((this.authSign == null) ? (that.authSign() == null) : this.authSign.equals(that.authSign()))
           && ((this.storeDimension == null) ? (that.storeDimension() == null) : this.storeDimension.equals(that.storeDimension()))
           && ((this.processType == null) ?(that.processType() == null) : this.processType.equals(that.processType()))
           && ((this.lastTime == null) ? (that.lastTime() == null) : this.lastTime.equals(that.lastTime()))
           && ((this.aliasstorename == null) ? (that.aliasstorename() == null) : this.aliasstorename.equals(that.aliasstorename()))
           && ((this.refundAuth == null) ? (that.refundAuth() == null) : this.refundAuth.equals(that.refundAuth()))
           && ((this.zhimaCredit == null) ? (that.zhimaCredit() == null) : this.zhimaCredit.equals(that.zhimaCredit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // with null counting as 0; int overflow wraps. Example: authSign = TRUE (hash 1231) gives
    // 1000003 XOR 1231 = 1001100 after the first step.
    int h = 1;
    h *= 1000003;
    h ^= (authSign == null) ? 0 : authSign.hashCode();
    h *= 1000003;
    h ^= (storeDimension == null) ? 0 : storeDimension.hashCode();
    h *= 1000003;
    h ^= (processType == null) ? 0 : processType.hashCode();
    h *= 1000003;
    h ^= (lastTime == null) ? 0 : lastTime.hashCode();
    h *= 1000003;
    h ^= (aliasstorename == null) ? 0 : aliasstorename.hashCode();
    h *= 1000003;
    h ^= (refundAuth == null) ? 0 : refundAuth.hashCode();
    h *= 1000003;
    h ^= (zhimaCredit == null) ? 0 : zhimaCredit.hashCode();
    return h;
  }

}
