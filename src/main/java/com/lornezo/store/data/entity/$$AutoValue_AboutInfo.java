/*
 * Holds an immutable entry made of an int id and two nullable strings, text and value, read
 * through accessors that carry the JSON keys id, text and value. Equality, hashing and toString
 * all cover the three properties.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AboutInfo extends AboutInfo {

  private final int id;
  private final String text;
  private final String value;

  $$AutoValue_AboutInfo(
      int id,
      @Nullable String text,
      @Nullable String value) {
    this.id = id;
    this.text = text;
    this.value = value;
  }

  @SerializedName("id")
  @Override public int id() {
    return id;
  }

  @SerializedName("text")
  @Nullable
  @Override public String text() {
    return text;
  }

  @SerializedName("value")
  @Nullable
  @Override public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "AboutInfo{"
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AboutInfo) {
      AboutInfo that = (AboutInfo) o;
      // Compares against any AboutInfo through its accessors, so an instance of another subclass
      // can be equal; a null string matches only a null.
      return (this.id == that.id())
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each property is folded in by multiplying by 1000003 and then XOR-ing, with the multiply
    // wrapping on overflow; for example, id 5 gives 1000003 ^ 5 = 1000006 at this step.
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    return h;
  }

}
