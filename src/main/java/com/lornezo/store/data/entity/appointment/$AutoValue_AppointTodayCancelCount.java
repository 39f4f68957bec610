package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract base that stores the single nullable count string of an AppointTodayCancelCount and
 * gives it value-based toString, equals and hashCode.
 */
abstract class $AutoValue_AppointTodayCancelCount extends AppointTodayCancelCount {

  private final String count;

  $AutoValue_AppointTodayCancelCount(
      @Nullable String count) {
    this.count = count;
  }

  @SerializedName("count")
  @Nullable
  @Override
  public String count() {
    return count;
  }

  @Override
  public String toString() {
    return "AppointTodayCancelCount{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AppointTodayCancelCount matches when both counts are null or equal strings, read through
    // that.count() so other subclasses compare too.
    if (o instanceof AppointTodayCancelCount) {
      AppointTodayCancelCount that = (AppointTodayCancelCount) o;
      return ((this.count == null) ? (that.count() == null) : this.count.equals(that.count()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed 1000003 is XORed with the count's hash, so a null count gives 1000003 and "3" gives
    // 1000003 ^ 51.
    int h = 1000003;
    h ^= (count == null) ? 0 : count.hashCode();
    return h;
  }

}
