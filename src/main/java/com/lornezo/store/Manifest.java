/*
 * Holds a permission name string as a constant for other code to use.
 */
package com.lornezo.store;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lornezo.store.permission.JPUSH_MESSAGE";
  }
}
