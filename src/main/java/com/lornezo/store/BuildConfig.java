package com.lornezo.store;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lornezo.store";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 213;
  public static final String VERSION_NAME = "3.3.9.2007221712_release";
}
