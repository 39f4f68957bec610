/*
 * Wraps one nullable string taken from the "Audio" key, with value equality, hashing and toString
 * based on it.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TCResponseInfo extends TCResponseInfo {

  private final String audio;

  $$AutoValue_TCResponseInfo(@Nullable String audio) {
    this.audio = audio;
  }

  @SerializedName("Audio")
  @Nullable
  @Override
  public String audio() {
    return audio;
  }

  @Override
  public String toString() {
    return "TCResponseInfo{"
         + "audio=" + audio
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCResponseInfo) {
      TCResponseInfo that = (TCResponseInfo) o;
      // Compares against the other object's accessor, so any TCResponseInfo with the same audio
      // text is equal.
      return (this.audio == null) ? (that.audio() == null) : this.audio.equals(that.audio());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: audio null gives 1000003; audio "a" (hash 97) gives 1000003 ^ 97 = 999970.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= (audio == null) ? 0 : this.audio.hashCode();
    return h1;
  }

}
