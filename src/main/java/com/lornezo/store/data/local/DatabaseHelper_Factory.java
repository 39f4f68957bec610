/*
 * Creates a DatabaseHelper from a DbOpenHelper provider and an RxEventBus provider. The
 * constructor keeps the providers, and create only wraps it. Each get() pulls one value from each
 * provider.
 */
package com.lornezo.store.data.local;

import com.lornezo.store.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  private final Provider<RxEventBus> mBusEventProvider;

  public DatabaseHelper_Factory(
      Provider<DbOpenHelper> dbOpenHelperProvider,
      Provider<RxEventBus> mBusEventProvider) {
    assert dbOpenHelperProvider != null;
    this.dbOpenHelperProvider = dbOpenHelperProvider;
    assert mBusEventProvider != null;
    this.mBusEventProvider = mBusEventProvider;
  }

  @Override
  public DatabaseHelper get() {
    // A new DatabaseHelper is built on every call, so any sharing of the open helper or bus comes
    // from the providers.
    return new DatabaseHelper(dbOpenHelperProvider.get(), mBusEventProvider.get());
  }

  public static Factory<DatabaseHelper> create(
      Provider<DbOpenHelper> dbOpenHelperProvider,
      Provider<RxEventBus> mBusEventProvider) {
    return new DatabaseHelper_Factory(dbOpenHelperProvider, mBusEventProvider);
  }
}
