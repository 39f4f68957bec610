/*
 * Holds one record of ten nullable string values, with createTime, amount, refundAmount, reason,
 * and the user and store identifiers among them, and gives them value semantics. Each accessor
 * carries a Gson @SerializedName whose key equals the accessor's own name. equals and hashCode
 * both walk the same ten fields in the same order, so equal records hash alike. The nested Builder
 * collects values through chained setters, and build() hands them in constructor order to
 * AutoValue_ConsumeBackScoreRecord.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

 /**
  * Abstract and package-private, so it cannot be created directly; instances come from
  * Builder.build(), which constructs AutoValue_ConsumeBackScoreRecord.
  */
 abstract class $AutoValue_ConsumeBackScoreRecord extends ConsumeBackScoreRecord {

  /**
   * Every field is final and may be null; money values such as amount and refundAmount stay
   * strings, so no number parsing or rounding happens here.
   */
  private final String createTime;
  private final String amount;
  private final String id;
  private final String offlineConsumeId;
  private final String reason;
  private final String refundAmount;
  private final String userPhone;
  private final String userId;
  private final String storeId;
  private final String userName;

  /**
   * Stores each argument exactly as given, with no null checks or trimming; the parameter order
   * must match the argument order used in Builder.build(), or values land in the wrong fields.
   */
  $AutoValue_ConsumeBackScoreRecord(
      @Nullable String createTime,
      @Nullable String amount,
      @Nullable String id,
      @Nullable String offlineConsumeId,
      @Nullable String reason,
      @Nullable String refundAmount,
      @Nullable String userPhone,
      @Nullable String userId,
      @Nullable String storeId,
      @Nullable String userName) {
    this.createTime = createTime;
    this.amount = amount;
    this.id = id;
    this.offlineConsumeId = offlineConsumeId;
    this.reason = reason;
    this.refundAmount = refundAmount;
    this.userPhone = userPhone;
    this.userId = userId;
    this.storeId = storeId;
    this.userName = userName;
  }

  /**
   * The JSON key matches the accessor name, so renaming the accessor alone does not change the
   * serialized key.
   */
  @SerializedName("createTime")
  @Nullable
  @Override
  public String createTime() {
    return createTime;
  }

  @SerializedName("amount")
  @Nullable
  @Override
  public String amount() {
    return amount;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @SerializedName("offlineConsumeId")
  @Nullable
  @Override
  public String offlineConsumeId() {
    return offlineConsumeId;
  }

  @SerializedName("reason")
  @Nullable
  @Override
  public String reason() {
    return reason;
  }

  @SerializedName("refundAmount")
  @Nullable
  @Override
  public String refundAmount() {
    return refundAmount;
  }

  @SerializedName("userPhone")
  @Nullable
  @Override
  public String userPhone() {
    return userPhone;
  }

  @SerializedName("userId")
  @Nullable
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("storeId")
  @Nullable
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("userName")
  @Nullable
  @Override
  public String userName() {
    return userName;
  }

  /**
   * String concatenation prints absent fields as the text null, for example amount=null.
   */
  @Override
  public String toString() {
    return "ConsumeBackScoreRecord{"
        + "createTime=" + createTime + ", "
        + "amount=" + amount + ", "
        + "id=" + id + ", "
        + "offlineConsumeId=" + offlineConsumeId + ", "
        + "reason=" + reason + ", "
        + "refundAmount=" + refundAmount + ", "
        + "userPhone=" + userPhone + ", "
        + "userId=" + userId + ", "
        + "storeId=" + storeId + ", "
        + "userName=" + userName
        + "}";
  }

  /**
   * Two records are equal only when all ten fields match, with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConsumeBackScoreRecord is accepted, and its values are read through accessors rather
    // than fields, so an instance of another subclass can compare equal; a null argument fails
    // instanceof and yields false.
    if (o instanceof ConsumeBackScoreRecord) {
      ConsumeBackScoreRecord that = (ConsumeBackScoreRecord) o;
      // Each clause is null-safe: a null field matches only a null accessor value, otherwise
      // String.equals decides.
      return ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()))
           && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.offlineConsumeId == null) ? (that.offlineConsumeId() == null) : this.offlineConsumeId.equals(that.offlineConsumeId()))
           && ((this.reason == null) ? (that.reason() == null) : this.reason.equals(that.reason()))
           && ((this.refundAmount == null) ? (that.refundAmount() == null) : this.refundAmount.equals(that.refundAmount()))
           && ((this.userPhone == null) ? (that.userPhone() == null) : this.userPhone.equals(that.userPhone()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, using 0 for null; int overflow simply wraps.
    int h = 1;
    // Example: with createTime null, h becomes 1000003 and the XOR leaves it unchanged; the next
    // multiply gives 1000006000009, which wraps within int. Because the order is fixed, moving a
    // value into a different field generally changes the hash.
    h *= 1000003;
    h ^= (createTime == null) ? 0 : this.createTime.hashCode();
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (offlineConsumeId == null) ? 0 : this.offlineConsumeId.hashCode();
    h *= 1000003;
    h ^= (reason == null) ? 0 : this.reason.hashCode();
    h *= 1000003;
    h ^= (refundAmount == null) ? 0 : this.refundAmount.hashCode();
    h *= 1000003;
    h ^= (userPhone == null) ? 0 : this.userPhone.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (storeId == null) ? 0 : this.storeId.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : this.userName.hashCode();
    return h;
  }

  /**
   * Mutable collector of the ten values; every field starts null and build() checks none of them,
   * so unset properties come out null.
   */
  static final class Builder extends ConsumeBackScoreRecord.Builder {
    private String createTime;
    private String amount;
    private String id;
    private String offlineConsumeId;
    private String reason;
    private String refundAmount;
    private String userPhone;
    private String userId;
    private String storeId;
    private String userName;
    Builder() {
    }
    /**
     * Copies every value from an existing record through its accessors, so a modified copy can be
     * built; a null source throws NullPointerException on the first accessor call.
     */
    Builder(ConsumeBackScoreRecord source) {
      this.createTime = source.createTime();
      this.amount = source.amount();
      this.id = source.id();
      this.offlineConsumeId = source.offlineConsumeId();
      this.reason = source.reason();
      this.refundAmount = source.refundAmount();
      this.userPhone = source.userPhone();
      this.userId = source.userId();
      this.storeId = source.storeId();
      this.userName = source.userName();
    }
    /**
     * Each setter overwrites its field, accepts null, and returns this so calls can chain.
     */
    @Override
    public ConsumeBackScoreRecord.Builder createTime(@Nullable String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder amount(@Nullable String amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder offlineConsumeId(@Nullable String offlineConsumeId) {
      this.offlineConsumeId = offlineConsumeId;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder reason(@Nullable String reason) {
      this.reason = reason;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder refundAmount(@Nullable String refundAmount) {
      this.refundAmount = refundAmount;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder userPhone(@Nullable String userPhone) {
      this.userPhone = userPhone;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder userId(@Nullable String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder storeId(@Nullable String storeId) {
      this.storeId = storeId;
      return this;
    }
    @Override
    public ConsumeBackScoreRecord.Builder userName(@Nullable String userName) {
      this.userName = userName;
      return this;
    }
    /**
     * Can be called more than once; each call creates a new instance from the builder's current
     * values, so later setter calls do not change records already built.
     */
    @Override
    public ConsumeBackScoreRecord build() {
      return new AutoValue_ConsumeBackScoreRecord(
          this.createTime,
          this.amount,
          this.id,
          this.offlineConsumeId,
          this.reason,
          this.refundAmount,
          this.userPhone,
          this.userId,
          this.storeId,
          this.userName);
    }
  }

}
