/*
 * Holds six nullable strings for a member's level, contact and name as an immutable value. Each
 * accessor's @SerializedName gives Gson the JSON key for that field. Equality and hashing cover
 * all six fields and treat two nulls as equal, so parsed instances can be compared or used as map
 * keys. Being abstract, the class is only created through a subclass.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_VipInfo extends VipInfo {

  private final String level_name;

  private final String level_id;

  private final String mobile;

  private final String nickname;

  private final String is_subscribed;

  private final String realname;

  /**
   * Stores each argument as given, with no null check, because every field may be null.
   */
  $AutoValue_VipInfo(
      @Nullable String level_name,
      @Nullable String level_id,
      @Nullable String mobile,
      @Nullable String nickname,
      @Nullable String is_subscribed,
      @Nullable String realname) {
    this.level_name = level_name;
    this.level_id = level_id;
    this.mobile = mobile;
    this.nickname = nickname;
    this.is_subscribed = is_subscribed;
    this.realname = realname;
  }

  @SerializedName("level_name")
  @Nullable
  @Override
  public String level_name() {
    return level_name;
  }

  @SerializedName("level_id")
  @Nullable
  @Override
  public String level_id() {
    return level_id;
  }

  @SerializedName("mobile")
  @Nullable
  @Override
  public String mobile() {
    return mobile;
  }

  @SerializedName("nickname")
  @Nullable
  @Override
  public String nickname() {
    return nickname;
  }

  @SerializedName("is_subscribed")
  @Nullable
  @Override
  public String is_subscribed() {
    return is_subscribed;
  }

  @SerializedName("realname")
  @Nullable
  @Override
  public String realname() {
    return realname;
  }

  @Override
  public String toString() {
    return "VipInfo{"
        + "level_name=" + level_name + ", "
        + "level_id=" + level_id + ", "
        + "mobile=" + mobile + ", "
        + "nickname=" + nickname + ", "
        + "is_subscribed=" + is_subscribed + ", "
        + "realname=" + realname
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VipInfo, not only this class, and reads the other side through its accessors, so
    // a different implementation holding the same six values counts as equal.
    if (o instanceof VipInfo) {
      VipInfo that = (VipInfo) o;
      return ((this.level_name == null) ? (that.level_name() == null) : this.level_name.equals(that.level_name()))
           && ((this.level_id == null) ? (that.level_id() == null) : this.level_id.equals(that.level_id()))
           && ((this.mobile == null) ? (that.mobile() == null) : this.mobile.equals(that.mobile()))
           && ((this.nickname == null) ? (that.nickname() == null) : this.nickname.equals(that.nickname()))
           && ((this.is_subscribed == null) ? (that.is_subscribed() == null) : this.is_subscribed.equals(that.is_subscribed()))
           && ((this.realname == null) ? (that.realname() == null) : this.realname.equals(that.realname()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order: multiply by 1000003, then XOR in the field's hash, with
    // null adding 0. With every field null the result is 1000003 multiplied by itself six times,
    // cut to 32 bits by overflow. The fields hashed here must stay the same as the fields compared
    // in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (level_name == null) ? 0 : this.level_name.hashCode();
    h$ *= 1000003;
    h$ ^= (level_id == null) ? 0 : this.level_id.hashCode();
    h$ *= 1000003;
    h$ ^= (mobile == null) ? 0 : this.mobile.hashCode();
    h$ *= 1000003;
    h$ ^= (nickname == null) ? 0 : this.nickname.hashCode();
    h$ *= 1000003;
    h$ ^= (is_subscribed == null) ? 0 : this.is_subscribed.hashCode();
    h$ *= 1000003;
    h$ ^= (realname == null) ? 0 : this.realname.hashCode();
    return h$;
  }

}
