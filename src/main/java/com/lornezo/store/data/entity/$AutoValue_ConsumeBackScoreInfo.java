/*
 * Holds a nullable list of ConsumeBackScoreRecord entries and nullable userName and userLevel
 * strings in final fields. Each accessor carries its Gson key name. equality, hashing and toString
 * are built from all three values.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ConsumeBackScoreInfo extends ConsumeBackScoreInfo {

  private final List<ConsumeBackScoreRecord> offlineConsumes;

  private final String userName;

  private final String userLevel;

  $AutoValue_ConsumeBackScoreInfo(
      @Nullable List<ConsumeBackScoreRecord> offlineConsumes,
      @Nullable String userName,
      @Nullable String userLevel) {
    // The list reference is stored as passed in, so later changes a caller makes to that list show
    // up in the accessor, equals and hashCode.
    this.offlineConsumes = offlineConsumes;
    this.userName = userName;
    this.userLevel = userLevel;
  }

  @SerializedName("offlineConsumes")
  @Nullable
  @Override
  public List<ConsumeBackScoreRecord> offlineConsumes() {
    return offlineConsumes;
  }

  @SerializedName("userName")
  @Nullable
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("userLevel")
  @Nullable
  @Override
  public String userLevel() {
    return userLevel;
  }

  @Override
  public String toString() {
    return "ConsumeBackScoreInfo{"
         + "offlineConsumes=" + offlineConsumes + ", "
         + "userName=" + userName + ", "
         + "userLevel=" + userLevel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConsumeBackScoreInfo) {
      ConsumeBackScoreInfo that = (ConsumeBackScoreInfo) o;
      // List equality follows List.equals, so both lists need equal elements in the same order; a
      // null list equals only a null list.
      return ((this.offlineConsumes == null) ? (that.offlineConsumes() == null) : this.offlineConsumes.equals(that.offlineConsumes()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.userLevel == null) ? (that.userLevel() == null) : this.userLevel.equals(that.userLevel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // The list's hash is read on each call, not stored, so it tracks any later change to the
    // list's elements or their order.
    h1 ^= (offlineConsumes == null) ? 0 : this.offlineConsumes.hashCode();
    h1 *= 1000003;
    h1 ^= (userName == null) ? 0 : this.userName.hashCode();
    h1 *= 1000003;
    h1 ^= (userLevel == null) ? 0 : this.userLevel.hashCode();
    return h1;
  }

}
