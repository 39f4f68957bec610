/*
 * Fills a MicroListFragment's injected fields, the preferences store, adapter and presenter, from
 * three providers. create wraps the providers in a new injector; injectMembers rejects a null
 * fragment, then calls get() on each provider in that order and assigns the results to the
 * fragment's package-visible fields. The static inject methods each set one field from a provider
 * passed in.
 */
package com.lornezo.store.ui.microList;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroListFragment_MembersInjector implements MembersInjector<MicroListFragment> {
  private final Provider<AppPreferences> localStoreProvider;

  private final Provider<MicroListAdapter> adapterProvider;

  private final Provider<MicroListPresenter> presenterProvider;

  public MicroListFragment_MembersInjector(
      Provider<AppPreferences> localStoreProvider,
      Provider<MicroListAdapter> adapterProvider,
      Provider<MicroListPresenter> presenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails when injectMembers calls it.
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MicroListFragment> create(
      Provider<AppPreferences> localStoreProvider,
      Provider<MicroListAdapter> adapterProvider,
      Provider<MicroListPresenter> presenterProvider) {
    return new MicroListFragment_MembersInjector(localStoreProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MicroListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.get();
    // The fragment holds whatever instance the provider returns at this moment; whether adapter
    // and presenter are shared with other users depends on the provider's scope.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalStore(MicroListFragment instance,
      Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }

  public static void injectAdapter(MicroListFragment instance,
      Provider<MicroListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(MicroListFragment instance,
      Provider<MicroListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
