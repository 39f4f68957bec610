/*
 * Dagger factory for BusinessSxfOrderListPresenter that combines the ActivityModule with providers
 * for StoreRepository and RxBus. On each get() the two providers are queried left to right and
 * their results go to provideBusiness. The newly built presenter is returned after a null check.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.business.BusinessSxfOrderListPresenter;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ActivityModule_ProvideBusinessFactory implements Factory<BusinessSxfOrderListPresenter> {
  private final ActivityModule module;
  private final Provider<StoreRepository> dataProvider;
  private final Provider<RxBus> rxBusProvider;

  /**
   * The asserts guard against null collaborators only when JVM assertions are enabled; otherwise a
   * null provider fails later, inside get().
   */
  public ActivityModule_ProvideBusinessFactory(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public BusinessSxfOrderListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideBusiness(dataProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessSxfOrderListPresenter> create(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    return new ActivityModule_ProvideBusinessFactory(module, dataProvider, rxBusProvider);
  }
}
