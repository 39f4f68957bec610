/*
 * Supplies the AppPreferences store to a MicroListAdapter from a single held provider.
 * injectMembers and the static injectLocalStore both call the provider's get() at injection time;
 * the static form takes the provider as an argument instead of using the field.
 */
package com.lornezo.store.ui.microList;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MicroListAdapter.localStore with the AppPreferences from localStoreProvider.
 */
public final class MicroListAdapter_MembersInjector implements MembersInjector<MicroListAdapter> {
  private final Provider<AppPreferences> localStoreProvider;

  public MicroListAdapter_MembersInjector(Provider<AppPreferences> localStoreProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<MicroListAdapter> create(Provider<AppPreferences> localStoreProvider) {
    return new MicroListAdapter_MembersInjector(localStoreProvider);
  }

  @Override
  public void injectMembers(MicroListAdapter instance) {
    // A null adapter throws NullPointerException with a fixed message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.get();
  }

  public static void injectLocalStore(MicroListAdapter instance,
      Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
