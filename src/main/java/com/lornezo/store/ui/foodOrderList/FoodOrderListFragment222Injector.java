/*
 * Fills the localStore field of FoodOrderListFragment222 with the result of b() on a stored
 * javax.inject.a of AppPreferences. a() does so after throwing NullPointerException for a null
 * fragment; the static injectLocalStore does the same with a source passed in and no null check.
 */
package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.local.AppPreferences;

public final class FoodOrderListFragment222Injector implements dagger.b<FoodOrderListFragment222> {
  private final javax.inject.a<AppPreferences> localStoreProvider;

  public FoodOrderListFragment222Injector(javax.inject.a<AppPreferences> localStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails when a()
    // calls b().
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static dagger.b<FoodOrderListFragment222> create(javax.inject.a<AppPreferences> localStoreProvider) {
    return new FoodOrderListFragment222Injector(localStoreProvider);
  }

  @Override
  public void a(FoodOrderListFragment222 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.b();
  }

  public static void injectLocalStore(
      FoodOrderListFragment222 instance, javax.inject.a<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.b();
  }
}
