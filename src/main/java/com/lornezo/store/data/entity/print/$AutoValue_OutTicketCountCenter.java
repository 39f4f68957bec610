/*
 * Holds twelve nullable String properties that come in count/amount pairs: deposit, subdeposit and
 * undeposit, then the same three for the ali-pay variant. Every value, including the money
 * amounts, stays a String, so no parsing, rounding or arithmetic happens here and the supplied
 * text is kept as is. The constructor, the accessors, toString, equals and hashCode all walk the
 * properties in the same order; adding a property means updating all five places.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Being abstract with a package-private constructor, it can only be instantiated through a
 * concrete subclass in the same package.
 */
abstract class $AutoValue_OutTicketCountCenter extends OutTicketCountCenter {

  /**
   * The fields are final and assigned only in the constructor, so an instance never changes after
   * it is built.
   */
  private final String depositNum;
  private final String depositMoney;
  private final String subdepositNum;
  private final String subdepositMoney;
  private final String undepositNum;
  private final String undepositMoney;
  private final String aliPayDepositMum;
  private final String aliPayDepositMoney;
  private final String aliPayDepositSubdepositNum;
  private final String aliPayDepositSubdepositMoney;
  private final String aliPayDepositUndepositNum;
  private final String aliPayDepositUndepositMoney;

  /**
   * Takes the twelve values positionally in field order. Because all of them are Strings, swapping
   * two arguments still compiles and stores each under the other's property.
   */
  $AutoValue_OutTicketCountCenter(
      @Nullable String depositNum,
      @Nullable String depositMoney,
      @Nullable String subdepositNum,
      @Nullable String subdepositMoney,
      @Nullable String undepositNum,
      @Nullable String undepositMoney,
      @Nullable String aliPayDepositMum,
      @Nullable String aliPayDepositMoney,
      @Nullable String aliPayDepositSubdepositNum,
      @Nullable String aliPayDepositSubdepositMoney,
      @Nullable String aliPayDepositUndepositNum,
      @Nullable String aliPayDepositUndepositMoney) {
    this.depositNum = depositNum;
    this.depositMoney = depositMoney;
    this.subdepositNum = subdepositNum;
    this.subdepositMoney = subdepositMoney;
    this.undepositNum = undepositNum;
    this.undepositMoney = undepositMoney;
    this.aliPayDepositMum = aliPayDepositMum;
    this.aliPayDepositMoney = aliPayDepositMoney;
    this.aliPayDepositSubdepositNum = aliPayDepositSubdepositNum;
    this.aliPayDepositSubdepositMoney = aliPayDepositSubdepositMoney;
    this.aliPayDepositUndepositNum = aliPayDepositUndepositNum;
    this.aliPayDepositUndepositMoney = aliPayDepositUndepositMoney;
  }

  /**
   * Each accessor returns the stored String untouched and may return null, so a caller that needs
   * a number must parse it and handle both null and malformed text.
   */
  @SerializedName("deposit_num")
  @Nullable
  @Override
  public String depositNum() {
    return depositNum;
  }

  @SerializedName("deposit_money")
  @Nullable
  @Override
  public String depositMoney() {
    return depositMoney;
  }

  @SerializedName("subdeposit_num")
  @Nullable
  @Override
  public String subdepositNum() {
    return subdepositNum;
  }

  @SerializedName("subdeposit_money")
  @Nullable
  @Override
  public String subdepositMoney() {
    return subdepositMoney;
  }

  @SerializedName("undeposit_num")
  @Nullable
  @Override
  public String undepositNum() {
    return undepositNum;
  }

  @SerializedName("undeposit_money")
  @Nullable
  @Override
  public String undepositMoney() {
    return undepositMoney;
  }

  @SerializedName("ali_pay_deposit_num")
  @Nullable
  @Override
  public String aliPayDepositMum() {
    return aliPayDepositMum;
  }

  @SerializedName("ali_pay_deposit_money")
  @Nullable
  @Override
  public String aliPayDepositMoney() {
    return aliPayDepositMoney;
  }

  @SerializedName("ali_pay_deposit_subdeposit_num")
  @Nullable
  @Override
  public String aliPayDepositSubdepositNum() {
    return aliPayDepositSubdepositNum;
  }

  @SerializedName("ali_pay_deposit_subdeposit_money")
  @Nullable
  @Override
  public String aliPayDepositSubdepositMoney() {
    return aliPayDepositSubdepositMoney;
  }

  @SerializedName("ali_pay_deposit_undeposit_num")
  @Nullable
  @Override
  public String aliPayDepositUndepositNum() {
    return aliPayDepositUndepositNum;
  }

  @SerializedName("ali_pay_deposit_undeposit_money")
  @Nullable
  @Override
  public String aliPayDepositUndepositMoney() {
    return aliPayDepositUndepositMoney;
  }

  @Override
  public String toString() {
    // Lists all twelve properties by their field names, not their JSON keys, and prints nulls as
    // null.
    return "OutTicketCountCenter{"
        + "depositNum=" + depositNum
        + ", depositMoney=" + depositMoney
        + ", subdepositNum=" + subdepositNum
        + ", subdepositMoney=" + subdepositMoney
        + ", undepositNum=" + undepositNum
        + ", undepositMoney=" + undepositMoney
        + ", aliPayDepositMum=" + aliPayDepositMum
        + ", aliPayDepositMoney=" + aliPayDepositMoney
        + ", aliPayDepositSubdepositNum=" + aliPayDepositSubdepositNum
        + ", aliPayDepositSubdepositMoney=" + aliPayDepositSubdepositMoney
        + ", aliPayDepositUndepositNum=" + aliPayDepositUndepositNum
        + ", aliPayDepositUndepositMoney=" + aliPayDepositUndepositMoney
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same-reference shortcut skips all twelve comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any OutTicketCountCenter and compares property by property with String.equals,
    // stopping at the first mismatch. The comparison is textual: a depositMoney of "10.00" and one
    // of "10.0" are unequal even though the amounts match, while two nulls count as equal.
    if (o instanceof OutTicketCountCenter) {
      OutTicketCountCenter that = (OutTicketCountCenter) o;
      return ((this.depositNum == null) ? (that.depositNum() == null) : this.depositNum.equals(that.depositNum()))
           && ((this.depositMoney == null) ? (that.depositMoney() == null) : this.depositMoney.equals(that.depositMoney()))
           && ((this.subdepositNum == null) ? (that.subdepositNum() == null) : this.subdepositNum.equals(that.subdepositNum()))
           && ((this.subdepositMoney == null) ? (that.subdepositMoney() == null) : this.subdepositMoney.equals(that.subdepositMoney()))
           && ((this.undepositNum == null) ? (that.undepositNum() == null) : this.undepositNum.equals(that.undepositNum()))
           && ((this.undepositMoney == null) ? (that.undepositMoney() == null) : this.undepositMoney.equals(that.undepositMoney()))
           && ((this.aliPayDepositMum == null) ? (that.aliPayDepositMum() == null) : this.aliPayDepositMum.equals(that.aliPayDepositMum()))
           && ((this.aliPayDepositMoney == null) ? (that.aliPayDepositMoney() == null) : this.aliPayDepositMoney.equals(that.aliPayDepositMoney()))
           && ((this.aliPayDepositSubdepositNum == null) ? (that.aliPayDepositSubdepositNum() == null) : this.aliPayDepositSubdepositNum.equals(that.aliPayDepositSubdepositNum()))
           && ((this.aliPayDepositSubdepositMoney == null) ? (that.aliPayDepositSubdepositMoney() == null) : this.aliPayDepositSubdepositMoney.equals(that.aliPayDepositSubdepositMoney()))
           && ((this.aliPayDepositUndepositNum == null) ? (that.aliPayDepositUndepositNum() == null) : this.aliPayDepositUndepositNum.equals(that.aliPayDepositUndepositNum()))
           && ((this.aliPayDepositUndepositMoney == null) ? (that.aliPayDepositUndepositMoney() == null) : this.aliPayDepositUndepositMoney.equals(that.aliPayDepositUndepositMoney()));
    }
    // Anything that is not an OutTicketCountCenter, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all twelve properties in equals order: h starts at 1, and for each property it is
    // multiplied by 1000003 and then XORed with that property's hash, null giving 0. Multiplying
    // before each XOR makes position matter, so moving a value to a different property usually
    // changes the hash, and int overflow wraps without error. Equal objects always hash alike
    // because both methods read the same properties.
    int h = 1;
    h *= 1000003;
    // Example: if depositNum is "1" (hash 49) and every other property is null, h becomes 1000003
    // XOR 49 = 1000050 here, and only multiplications follow.
    h ^= (depositNum == null) ? 0 : depositNum.hashCode();
    h *= 1000003;
    h ^= (depositMoney == null) ? 0 : depositMoney.hashCode();
    h *= 1000003;
    h ^= (subdepositNum == null) ? 0 : subdepositNum.hashCode();
    h *= 1000003;
    h ^= (subdepositMoney == null) ? 0 : subdepositMoney.hashCode();
    h *= 1000003;
    h ^= (undepositNum == null) ? 0 : undepositNum.hashCode();
    h *= 1000003;
    h ^= (undepositMoney == null) ? 0 : undepositMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositMum == null) ? 0 : aliPayDepositMum.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositMoney == null) ? 0 : aliPayDepositMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositSubdepositNum == null) ? 0 : aliPayDepositSubdepositNum.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositSubdepositMoney == null) ? 0 : aliPayDepositSubdepositMoney.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositUndepositNum == null) ? 0 : aliPayDepositUndepositNum.hashCode();
    h *= 1000003;
    h ^= (aliPayDepositUndepositMoney == null) ? 0 : aliPayDepositUndepositMoney.hashCode();
    return h;
  }

}
