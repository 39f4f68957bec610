/*
 * A PruductInfor with no properties: toString gives "PruductInfor{}", hashCode is always 1, and
 * equals is true for any PruductInfor instance.
 */
package com.lornezo.store.data.entity;

final class AutoValue_PruductInfor extends PruductInfor {

  AutoValue_PruductInfor() {
  }

  @Override
  public String toString() {
    return "PruductInfor{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PruductInfor) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
