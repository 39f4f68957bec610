/*
 * Holds home screen data as an immutable HomeInfo value: a nullable list of ConsumeBackScoreRecord
 * entries plus a user name and level. equals and hashCode cover all three fields in the same
 * order, so equal values hash alike.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_HomeInfo extends HomeInfo {
  private final List<ConsumeBackScoreRecord> offlineConsumes;
  private final String userName;
  private final String userLevel;

  $AutoValue_HomeInfo(
      @Nullable List<ConsumeBackScoreRecord> offlineConsumes,
      @Nullable String userName,
      @Nullable String userLevel) {
    // The list reference is stored as passed. Later changes to that list by its owner show through
    // offlineConsumes() and change equals and hashCode results.
    this.offlineConsumes = offlineConsumes;
    this.userName = userName;
    this.userLevel = userLevel;
  }

  @SerializedName("offlineConsumes")
  @Nullable
  @Override public List<ConsumeBackScoreRecord> offlineConsumes() {
    return offlineConsumes;
  }

  @SerializedName("userName")
  @Nullable
  @Override public String userName() {
    return userName;
  }

  @SerializedName("userLevel")
  @Nullable
  @Override public String userLevel() {
    return userLevel;
  }

  @Override
  public String toString() {
    return "HomeInfo{"
        + "offlineConsumes=" + offlineConsumes
        + ", userName=" + userName
        + ", userLevel=" + userLevel
        + "}";
  }

  /**
   * The list comparison uses List.equals, so the same records in a different order make the values
   * unequal. An empty list and null also differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeInfo) {
      HomeInfo that = (HomeInfo) o;
      return ((this.offlineConsumes == null) ? (that.offlineConsumes() == null) : this.offlineConsumes.equals(that.offlineConsumes()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.userLevel == null) ? (that.userLevel() == null) : this.userLevel.equals(that.userLevel()));
    }
    return false;
  }

  /**
   * The list's hash depends on every element and its position, so hashing costs time proportional
   * to the list's size.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (offlineConsumes == null) ? 0 : this.offlineConsumes.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : this.userName.hashCode();
    h *= 1000003;
    h ^= (userLevel == null) ? 0 : this.userLevel.hashCode();
    return h;
  }
}
