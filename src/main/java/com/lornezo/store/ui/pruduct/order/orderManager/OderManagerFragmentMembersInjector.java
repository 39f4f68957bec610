/*
 * Fills the fragment's adapter and presenter fields from Dagger providers, either both at once
 * through injectMembers or one at a time through the static helpers. Every call asks its provider
 * for a value, so what the fragment receives depends on how those providers are scoped.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OderManagerFragmentMembersInjector implements MembersInjector<OderManagerFragment> {
  private final Provider<OrderManagerAdapter> adapterProvider;
  private final Provider<OrderManagerPresenter> presenterProvider;

  /**
   * Both providers must be non-null, but the asserts only check this when assertions are enabled.
   */
  public OderManagerFragmentMembersInjector(Provider<OrderManagerAdapter> adapterProvider, Provider<OrderManagerPresenter> presenterProvider)  {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OderManagerFragment> create(Provider<OrderManagerAdapter> adapterProvider, Provider<OrderManagerPresenter> presenterProvider) {
      return new OderManagerFragmentMembersInjector(adapterProvider, presenterProvider);
  }
  
  @Override
  public void injectMembers(OderManagerFragment instance) {
    // A null fragment fails here with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderAdapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(OderManagerFragment instance, Provider<OrderManagerAdapter> adapterProvider) {
    instance.orderAdapter = adapterProvider.get();
  }

  public static void injectPresenter(OderManagerFragment instance, Provider<OrderManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
