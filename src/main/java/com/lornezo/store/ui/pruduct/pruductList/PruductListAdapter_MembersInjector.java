/*
 * Sets the localStore field of a PruductListAdapter from a stored provider. injectMembers checks
 * the adapter for null first. The static injectLocalStore does the same write with a provider
 * passed in and no null check.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PruductListAdapter_MembersInjector
    implements MembersInjector<PruductListAdapter> {
  private final Provider<AppPreferences> localStoreProvider;

  public PruductListAdapter_MembersInjector(Provider<AppPreferences> localStoreProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<PruductListAdapter> create(
      Provider<AppPreferences> localStoreProvider) {
    return new PruductListAdapter_MembersInjector(localStoreProvider);
  }

  @Override
  public void injectMembers(PruductListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read at every injection, so each adapter gets whatever get() returns at that
    // moment.
    instance.localStore = localStoreProvider.get();
  }

  public static void injectLocalStore(
      PruductListAdapter instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
