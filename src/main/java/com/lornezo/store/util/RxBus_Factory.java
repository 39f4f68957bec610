/*
 * Dagger reaches this enum singleton through create() whenever it needs to supply an RxBus at an
 * injection site.
 */
package com.lornezo.store.util;

import dagger.internal.Factory;

/**
 * Single-instance factory with no state; every get() returns a new RxBus.
 */
public enum RxBus_Factory implements Factory<RxBus> {
  INSTANCE;

  @Override
  public RxBus get() {
    return new RxBus();
  }

  public static Factory<RxBus> create() {
    return INSTANCE;
  }
}
