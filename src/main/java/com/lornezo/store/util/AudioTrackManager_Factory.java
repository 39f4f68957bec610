/*
 * Enum singleton factory: get() and newInstance() build a new PcmStreamPlayer on each call, and
 * create() always returns INSTANCE.
 */
package com.lornezo.store.util;

import dagger.internal.Factory;

public enum AudioTrackManager_Factory implements Factory<PcmStreamPlayer> {
  INSTANCE;

  @Override
  public PcmStreamPlayer get() {
    return newInstance();
  }

  public PcmStreamPlayer newInstance() {
    return new PcmStreamPlayer();
  }

  public static Factory<PcmStreamPlayer> create() {
    return INSTANCE;
  }
}
