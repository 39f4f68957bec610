package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies only the localStore field of OrderManagerAdapter.
 */
public final class OrderManagerAdapterMembersInjector implements MembersInjector<OrderManagerAdapter> {
  private final Provider<AppPreferences> dataStoreProvider;

  public OrderManagerAdapterMembersInjector(Provider<AppPreferences> dataStoreProvider)  {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<OrderManagerAdapter> create(Provider<AppPreferences> dataStoreProvider) {
      return new OrderManagerAdapterMembersInjector(dataStoreProvider);
  }
  
  @Override
  public void injectMembers(OrderManagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localStore = dataStoreProvider.get();
  }

  /**
   * Sets localStore without the null check on instance.
   */
  public static void injectLocalStore(OrderManagerAdapter instance, Provider<AppPreferences> dataStoreProvider) {
    instance.localStore = dataStoreProvider.get();
  }
}
