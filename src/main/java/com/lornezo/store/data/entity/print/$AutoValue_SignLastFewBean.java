/*
 * Immutable record of one sign-in entry as the server sends it: ids, store and user names, device
 * number, sign-in and sign-out times, scene number and the created, updated and deleted stamps.
 * Every value, ids and timestamps included, is kept as the raw String from JSON with no parsing,
 * and any may be null. Twelve fields are set once in the constructor; equals, hashCode and
 * toString cover all twelve in one fixed order. SignLastFewMessage holds two of these, current and
 * last.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of SignLastFewBean; the Gson adapter lives in AutoValue_SignLastFewBean.
 */
abstract class $AutoValue_SignLastFewBean extends SignLastFewBean {

  /**
   * Every field is a String, so callers that need numbers or dates must convert them themselves.
   */
  private final String id;
  private final String storeName;
  private final String storeId;
  private final String signUserId;
  private final String signUserName;
  private final String deviceNum;
  private final String signInAime;
  /**
   * Held as signInAime, but the accessor below reads and writes it under the JSON key
   * "sign_in_time".
   */
  private final String signOutTime;
  /**
   * Held as sceneAum; its JSON key is "scene_num", set on the accessor.
   */
  private final String sceneAum;
  private final String createdAt;
  private final String updatedAt;
  /**
   * Null when the JSON has no deleted_at member or when it holds null; the two cases are not told
   * apart.
   */
  private final String deletedAt;

  /**
   * Parameters must come in the same order as the fields; every argument is a String, so a swap
   * compiles silently.
   */
  $AutoValue_SignLastFewBean(
      @Nullable String id,
      @Nullable String storeName,
      @Nullable String storeId,
      @Nullable String signUserId,
      @Nullable String signUserName,
      @Nullable String deviceNum,
      @Nullable String signInAime,
      @Nullable String signOutTime,
      @Nullable String sceneAum,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable String deletedAt) {
    this.id = id;
    this.storeName = storeName;
    this.storeId = storeId;
    this.signUserId = signUserId;
    this.signUserName = signUserName;
    this.deviceNum = deviceNum;
    this.signInAime = signInAime;
    this.signOutTime = signOutTime;
    this.sceneAum = sceneAum;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.deletedAt = deletedAt;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  /**
   * Java names are camelCase while the JSON keys are snake_case; this mapping exists only in these
   * annotations, e.g. storeName is read from "store_name".
   */
  @SerializedName("store_name")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("store_id")
  @Nullable
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("sign_user_id")
  @Nullable
  @Override
  public String signUserId() {
    return signUserId;
  }

  @SerializedName("sign_user_name")
  @Nullable
  @Override
  public String signUserName() {
    return signUserName;
  }

  @SerializedName("device_num")
  @Nullable
  @Override
  public String deviceNum() {
    return deviceNum;
  }

  /**
   * The method name and the JSON key differ here: signInAime() is bound to "sign_in_time".
   */
  @SerializedName("sign_in_time")
  @Nullable
  @Override
  public String signInAime() {
    return signInAime;
  }

  @SerializedName("sign_out_time")
  @Nullable
  @Override
  public String signOutTime() {
    return signOutTime;
  }

  /**
   * sceneAum() is bound to "scene_num".
   */
  @SerializedName("scene_num")
  @Nullable
  @Override
  public String sceneAum() {
    return sceneAum;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("deleted_at")
  @Nullable
  @Override
  public String deletedAt() {
    return deletedAt;
  }

  @Override
  public String toString() {
    // Prints every field, including nulls as "null", under the Java names rather than the JSON
    // keys.
    return "SignLastFewBean{"
        + "id=" + id
        + ", storeName=" + storeName
        + ", storeId=" + storeId
        + ", signUserId=" + signUserId
        + ", signUserName=" + signUserName
        + ", deviceNum=" + deviceNum
        + ", signInAime=" + signInAime
        + ", signOutTime=" + signOutTime
        + ", sceneAum=" + sceneAum
        + ", createdAt=" + createdAt
        + ", updatedAt=" + updatedAt
        + ", deletedAt=" + deletedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignLastFewBean) {
      SignLastFewBean that = (SignLastFewBean) o;
      // All twelve fields must match; the chain stops at the first difference, and a null field
      // equals only null on the other side.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
           && ((this.signUserId == null) ? (that.signUserId() == null) : this.signUserId.equals(that.signUserId()))
           && ((this.signUserName == null) ? (that.signUserName() == null) : this.signUserName.equals(that.signUserName()))
           && ((this.deviceNum == null) ? (that.deviceNum() == null) : this.deviceNum.equals(that.deviceNum()))
           && ((this.signInAime == null) ? (that.signInAime() == null) : this.signInAime.equals(that.signInAime()))
           && ((this.signOutTime == null) ? (that.signOutTime() == null) : this.signOutTime.equals(that.signOutTime()))
           && ((this.sceneAum == null) ? (that.sceneAum() == null) : this.sceneAum.equals(that.sceneAum()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.deletedAt == null) ? (that.deletedAt() == null) : this.deletedAt.equals(that.deletedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Twelve rounds of multiply-by-1000003 then XOR, so order matters; with every field null the
    // result is just the int-wrapped product of twelve 1000003 factors, the same for every
    // all-null bean.
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : storeName.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : storeId.hashCode();
    h *= 1000003;
    h ^= (signUserId == null) ? 0 : signUserId.hashCode();
    h *= 1000003;
    h ^= (signUserName == null) ? 0 : signUserName.hashCode();
    h *= 1000003;
    h ^= (deviceNum == null) ? 0 : deviceNum.hashCode();
    h *= 1000003;
    h ^= (signInAime == null) ? 0 : signInAime.hashCode();
    h *= 1000003;
    h ^= (signOutTime == null) ? 0 : signOutTime.hashCode();
    h *= 1000003;
    h ^= (sceneAum == null) ? 0 : sceneAum.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
    return h;
  }

}
