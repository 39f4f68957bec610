/*
 * Fills FoodOrderListFragment's three injected fields, localStore, adapter and presenter, from
 * providers given at construction. injectMembers rejects a null fragment and then draws one value
 * from each provider in that order; the static inject methods each set a single field from a
 * provider passed in.
 */
package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.local.AppPreferences;

public final class FoodOrderListFragmentInjector implements dagger.MembersInjector<FoodOrderListFragment> {
  private final javax.inject.Provider<AppPreferences> localStoreProvider;

  private final javax.inject.Provider<FoodOrderListAdapter> adapterProvider;

  private final javax.inject.Provider<FoodOrderListPresenter> presenterProvider;

  /**
   * Null providers are caught only when assertions are enabled; otherwise they fail with
   * NullPointerException at the matching get() in injectMembers.
   */
  public FoodOrderListFragmentInjector(
      javax.inject.Provider<AppPreferences> localStoreProvider,
      javax.inject.Provider<FoodOrderListAdapter> adapterProvider,
      javax.inject.Provider<FoodOrderListPresenter> presenterProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the constructor's argument order and no extra checks.
   */
  public static dagger.MembersInjector<FoodOrderListFragment> create(
      javax.inject.Provider<AppPreferences> localStoreProvider,
      javax.inject.Provider<FoodOrderListAdapter> adapterProvider,
      javax.inject.Provider<FoodOrderListPresenter> presenterProvider) {
    return new FoodOrderListFragmentInjector(localStoreProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FoodOrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.get();
    // Each injectMembers call takes a new value from every provider, so whether fragments share an
    // adapter or presenter depends on the bindings behind these providers.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalStore(
      FoodOrderListFragment instance, javax.inject.Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }

  /**
   * Sets adapter alone and does not check instance; a null fragment fails on the field write.
   */
  public static void injectAdapter(
      FoodOrderListFragment instance, javax.inject.Provider<FoodOrderListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      FoodOrderListFragment instance, javax.inject.Provider<FoodOrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
