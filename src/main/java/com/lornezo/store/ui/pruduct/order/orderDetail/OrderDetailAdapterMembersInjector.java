package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter's only injected field, dataManager, which bindGoods reads for the store name.
 */
public final class OrderDetailAdapterMembersInjector implements MembersInjector<OrderDetailAdapter> {
  private final Provider<AppPreferences> dataManager;

  public OrderDetailAdapterMembersInjector(Provider<AppPreferences> dataManager) {
    assert dataManager != null;
    this.dataManager = dataManager;
  }

  public static MembersInjector<OrderDetailAdapter> create(Provider<AppPreferences> dataManager) {
    return new OrderDetailAdapterMembersInjector(dataManager);
  }

  @Override
  public void injectMembers(OrderDetailAdapter instance) {
    // A null adapter is rejected with a message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManager.get();
  }

  public static void injectDataManager(
      OrderDetailAdapter instance, Provider<AppPreferences> dataManager) {
    instance.dataManager = dataManager.get();
  }
}
