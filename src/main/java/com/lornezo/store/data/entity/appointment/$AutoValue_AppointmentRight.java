/*
 * Holds one right as an immutable pair of non-null strings, a name and an id, with @SerializedName
 * keys equal to the accessor names. The constructor rejects null for either value, which lets
 * equals and hashCode call the fields' methods directly without null guards.
 */
package com.lornezo.store.data.entity.appointment;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AppointmentRight extends AppointmentRight {

  private final String rightName;
  private final String rightId;

  $AutoValue_AppointmentRight(
      String rightName,
      String rightId) {
    // rightName is checked first, so when both arguments are null the exception names rightName.
    if (rightName == null) {
      throw new NullPointerException("Null rightName");
    }
    this.rightName = rightName;
    if (rightId == null) {
      throw new NullPointerException("Null rightId");
    }
    this.rightId = rightId;
  }

  @SerializedName("rightName")
  @Override
  public String rightName() {
    return rightName;
  }

  @SerializedName("rightId")
  @Override
  public String rightId() {
    return rightId;
  }

  @Override
  public String toString() {
    return "AppointmentRight{"
        + "rightName=" + rightName + ", "
        + "rightId=" + rightId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppointmentRight) {
      AppointmentRight that = (AppointmentRight) o;
      return (this.rightName.equals(that.rightName()))
           && (this.rightId.equals(that.rightId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme: with rightName "a", h goes 1, 1000003, then 1000003
    // ^ 97 = 999970 before rightId is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.rightName.hashCode();
    h *= 1000003;
    h ^= this.rightId.hashCode();
    return h;
  }

}
