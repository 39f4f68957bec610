/*
 * Builds a DataManager from four providers. The constructor stores them, and create is a static
 * shortcut to it. Each get() call asks every provider for a value and passes the values to the
 * DataManager constructor in a fixed order: service, preferences, database, event bus. Nothing is
 * cached here, so every get() returns a new DataManager, and whether two of them share
 * dependencies depends only on what the providers hand back.
 */
package com.lornezo.store.data;

import com.lornezo.store.data.local.DatabaseHelper;
import com.lornezo.store.data.local.PreferencesHelper;
import com.lornezo.store.data.remote.BTGService;
import com.lornezo.store.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<BTGService> btgServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<RxEventBus> mEventProvider;

  public DataManager_Factory(
      Provider<BTGService> btgServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<RxEventBus> mEventProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored and the failure surfaces later as a NullPointerException inside get().
    assert btgServiceProvider != null;
    this.btgServiceProvider = btgServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert mEventProvider != null;
    this.mEventProvider = mEventProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(
        btgServiceProvider.get(),
        preferencesHelperProvider.get(),
        databaseHelperProvider.get(),
        mEventProvider.get());
  }

  public static Factory<DataManager> create(
      Provider<BTGService> btgServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<RxEventBus> mEventProvider) {
    return new DataManager_Factory(btgServiceProvider, preferencesHelperProvider, databaseHelperProvider, mEventProvider);
  }
}
