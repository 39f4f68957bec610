package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PruductListAdapter_MembersInjector
    implements MembersInjector<PruductListAdapter> {
  private final Provider<AppPreferences> dataStoreProvider;

  public PruductListAdapter_MembersInjector(Provider<AppPreferences> dataStoreProvider) {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<PruductListAdapter> create(
      Provider<AppPreferences> dataStoreProvider) {
    return new PruductListAdapter_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(PruductListAdapter instance) {
    // A null instance is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // convert reads dataStore for the store name, so an adapter that skips this injection fails on
    // its first bind.
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectDataStore(
      PruductListAdapter instance, Provider<AppPreferences> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
