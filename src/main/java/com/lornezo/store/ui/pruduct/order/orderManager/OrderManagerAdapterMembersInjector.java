/*
 * Sets the adapter's preferences field from a provider. injectMembers rejects a null adapter; the
 * static injectLocalStore has no null check of its own.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerAdapterMembersInjector implements MembersInjector<OrderManagerAdapter> {
  private final Provider<AppPreferences> localStoreProvider;

  /**
   * The assert only guards against a null provider when assertions are enabled.
   */
  public OrderManagerAdapterMembersInjector(Provider<AppPreferences> localStoreProvider)  {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<OrderManagerAdapter> create(Provider<AppPreferences> localStoreProvider) {
      return new OrderManagerAdapterMembersInjector(localStoreProvider);
  }
  
  @Override
  public void injectMembers(OrderManagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each adapter gets whatever instance the
    // provider returns at that moment.
    instance.localStore = localStoreProvider.get();
  }

  public static void injectLocalStore(OrderManagerAdapter instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
