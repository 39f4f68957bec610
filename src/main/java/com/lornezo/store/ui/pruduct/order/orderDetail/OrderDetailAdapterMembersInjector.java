/*
 * Applies field injection to an OrderDetailAdapter. The constructor stores the AppPreferences
 * provider. injectMembers or the static injectLocalStore then calls its get() and assigns the
 * result, and each call asks the provider again.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter's only injected field, localStore, which bindGoods reads for the store name.
 */
public final class OrderDetailAdapterMembersInjector implements MembersInjector<OrderDetailAdapter> {
  private final Provider<AppPreferences> localStoreProvider;

  public OrderDetailAdapterMembersInjector(Provider<AppPreferences> localStoreProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<OrderDetailAdapter> create(Provider<AppPreferences> localStoreProvider) {
    return new OrderDetailAdapterMembersInjector(localStoreProvider);
  }

  @Override
  public void injectMembers(OrderDetailAdapter instance) {
    // A null target fails before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = localStoreProvider.get();
  }

  public static void injectLocalStore(
      OrderDetailAdapter instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
