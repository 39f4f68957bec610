package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.local.AppPreferences;

public final class FoodOrderListFragmentInjector implements dagger.b<FoodOrderListFragment> {
  private final javax.inject.a<AppPreferences> localStoreProvider;

  private final javax.inject.a<FoodOrderListAdapter> adapterProvider;

  private final javax.inject.a<FoodOrderListPresenter> presenterProvider;

  public FoodOrderListFragmentInjector(
      javax.inject.a<AppPreferences> localStoreProvider,
      javax.inject.a<FoodOrderListAdapter> adapterProvider,
      javax.inject.a<FoodOrderListPresenter> presenterProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.b<FoodOrderListFragment> create(
      javax.inject.a<AppPreferences> localStoreProvider,
      javax.inject.a<FoodOrderListAdapter> adapterProvider,
      javax.inject.a<FoodOrderListPresenter> presenterProvider) {
    return new FoodOrderListFragmentInjector(localStoreProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void a(FoodOrderListFragment instance) {
    // A null instance is rejected before any provider is read, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call. Injecting the same fragment again reassigns all three
    // fields, including an adapter that already holds data.
    instance.localStore = localStoreProvider.b();
    instance.adapter = adapterProvider.b();
    instance.presenter = presenterProvider.b();
  }

  public static void injectLocalStore(
      FoodOrderListFragment instance, javax.inject.a<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.b();
  }

  public static void injectAdapter(
      FoodOrderListFragment instance, javax.inject.a<FoodOrderListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.b();
  }

  public static void injectPresenter(
      FoodOrderListFragment instance, javax.inject.a<FoodOrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }
}
