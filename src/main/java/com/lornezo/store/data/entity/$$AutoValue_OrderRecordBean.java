/*
 * Holds the seventeen nullable values of one order record, all as strings, including times,
 * amount, type and status. The constructor takes them in declaration order, and equals, hashCode
 * and toString walk that same order. Since every value is text, comparisons are by exact string,
 * so a status or amount written two ways counts as two values.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one line order record of an order list page.
 */
abstract class $$AutoValue_OrderRecordBean extends OrderRecordBean {

  /**
   * All seventeen fields are final and set once; none is checked for null, so any accessor may
   * return null.
   */
  private final String createTime;
  private final String expireTime;
  private final String id;
  /**
   * The amount is a string, so "5" and "5.0" differ for equals and hashCode, and no arithmetic
   * happens here.
   */
  private final String orderAmount;
  private final String orderQrcode;
  private final String orderTime;
  private final String orderType;
  private final String picture;
  private final String resourceName;
  private final String storeId;
  private final String storeName;
  private final String updateTime;
  private final String userId;
  private final String userLevel;
  private final String userMobile;
  private final String userName;
  /**
   * status is compared as text; no set of allowed values is enforced here.
   */
  private final String status;

  /**
   * Every argument is a String and they bind by position, so swapping any two still compiles;
   * callers must pass them in declaration order.
   */
  $$AutoValue_OrderRecordBean(
      @Nullable String createTime,
      @Nullable String expireTime,
      @Nullable String id,
      @Nullable String orderAmount,
      @Nullable String orderQrcode,
      @Nullable String orderTime,
      @Nullable String orderType,
      @Nullable String picture,
      @Nullable String resourceName,
      @Nullable String storeId,
      @Nullable String storeName,
      @Nullable String updateTime,
      @Nullable String userId,
      @Nullable String userLevel,
      @Nullable String userMobile,
      @Nullable String userName,
      @Nullable String status) {
    this.createTime = createTime;
    this.expireTime = expireTime;
    this.id = id;
    this.orderAmount = orderAmount;
    this.orderQrcode = orderQrcode;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.picture = picture;
    this.resourceName = resourceName;
    this.storeId = storeId;
    this.storeName = storeName;
    this.updateTime = updateTime;
    this.userId = userId;
    this.userLevel = userLevel;
    this.userMobile = userMobile;
    this.userName = userName;
    // Assignments are plain stores with no copying or trimming, so each accessor returns exactly
    // the value passed in.
    this.status = status;
  }

  /**
   * Each annotation gives the JSON key of its property; every key here equals its accessor name.
   */
  @SerializedName("createTime")
  @Nullable
  @Override
  public String createTime() {
    return createTime;
  }

  @SerializedName("expireTime")
  @Nullable
  @Override
  public String expireTime() {
    return expireTime;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("orderAmount")
  @Nullable
  @Override
  public String orderAmount() {
    return orderAmount;
  }

  @SerializedName("orderQrcode")
  @Nullable
  @Override
  public String orderQrcode() {
    return orderQrcode;
  }

  @SerializedName("orderTime")
  @Nullable
  @Override
  public String orderTime() {
    return orderTime;
  }

  @SerializedName("orderType")
  @Nullable
  @Override
  public String orderType() {
    return orderType;
  }

  @SerializedName("picture")
  @Nullable
  @Override
  public String picture() {
    return picture;
  }

  @SerializedName("resourceName")
  @Nullable
  @Override
  public String resourceName() {
    return resourceName;
  }

  @SerializedName("storeId")
  @Nullable
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("storeName")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("updateTime")
  @Nullable
  @Override
  public String updateTime() {
    return updateTime;
  }

  @SerializedName("userId")
  @Nullable
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("userLevel")
  @Nullable
  @Override
  public String userLevel() {
    return userLevel;
  }

  @SerializedName("userMobile")
  @Nullable
  @Override
  public String userMobile() {
    return userMobile;
  }

  @SerializedName("userName")
  @Nullable
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    // Prints all seventeen fields in declaration order, with null shown as the word null.
    return "OrderRecordBean{"
        + "createTime=" + createTime
        + ", expireTime=" + expireTime
        + ", id=" + id
        + ", orderAmount=" + orderAmount
        + ", orderQrcode=" + orderQrcode
        + ", orderTime=" + orderTime
        + ", orderType=" + orderType
        + ", picture=" + picture
        + ", resourceName=" + resourceName
        + ", storeId=" + storeId
        + ", storeName=" + storeName
        + ", updateTime=" + updateTime
        + ", userId=" + userId
        + ", userLevel=" + userLevel
        + ", userMobile=" + userMobile
        + ", userName=" + userName
        + ", status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OrderRecordBean can match, not only this class; the other side is read through its
    // accessors.
    if (o instanceof OrderRecordBean) {
      OrderRecordBean that = (OrderRecordBean) o;
      // The chain stops at the first field that differs. A pair matches when both are null or when
      // String.equals holds, so case and surrounding spaces count.
      return ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()))
           && ((this.expireTime == null) ? (that.expireTime() == null) : this.expireTime.equals(that.expireTime()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.orderAmount == null) ? (that.orderAmount() == null) : this.orderAmount.equals(that.orderAmount()))
           && ((this.orderQrcode == null) ? (that.orderQrcode() == null) : this.orderQrcode.equals(that.orderQrcode()))
           && ((this.orderTime == null) ? (that.orderTime() == null) : this.orderTime.equals(that.orderTime()))
           && ((this.orderType == null) ? (that.orderType() == null) : this.orderType.equals(that.orderType()))
           && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()))
           && ((this.resourceName == null) ? (that.resourceName() == null) : this.resourceName.equals(that.resourceName()))
           && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
           && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.updateTime == null) ? (that.updateTime() == null) : this.updateTime.equals(that.updateTime()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.userLevel == null) ? (that.userLevel() == null) : this.userLevel.equals(that.userLevel()))
           && ((this.userMobile == null) ? (that.userMobile() == null) : this.userMobile.equals(that.userMobile()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, field by field in the order equals uses, multiplies by 1000003 then XORs in
    // the field's hash, using 0 for null. Multiplying between steps makes position matter, so the
    // same string in createTime or in expireTime usually changes the result. Overflow wraps within
    // int, and equal records always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (createTime == null) ? 0 : createTime.hashCode();
    h *= 1000003;
    h ^= (expireTime == null) ? 0 : expireTime.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (orderAmount == null) ? 0 : orderAmount.hashCode();
    h *= 1000003;
    h ^= (orderQrcode == null) ? 0 : orderQrcode.hashCode();
    h *= 1000003;
    h ^= (orderTime == null) ? 0 : orderTime.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : orderType.hashCode();
    h *= 1000003;
    h ^= (picture == null) ? 0 : picture.hashCode();
    h *= 1000003;
    h ^= (resourceName == null) ? 0 : resourceName.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : storeId.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : storeName.hashCode();
    h *= 1000003;
    h ^= (updateTime == null) ? 0 : updateTime.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (userLevel == null) ? 0 : userLevel.hashCode();
    h *= 1000003;
    h ^= (userMobile == null) ? 0 : userMobile.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : userName.hashCode();
    h *= 1000003;
    // status is folded in last, so a change in status alone alters only this final XOR term.
    h ^= (status == null) ? 0 : status.hashCode();
    return h;
  }

}
