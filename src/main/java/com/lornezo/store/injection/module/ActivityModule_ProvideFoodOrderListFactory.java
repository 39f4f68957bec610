/*
 * Dagger factory for FoodOrderListPresenter. create() and the constructor only store the
 * ActivityModule and the repository and bus providers. All the work happens in get(), which
 * resolves a StoreRepository and an RxBus, passes them to provideFoodOrderList and returns the
 * fresh presenter.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.foodOrderList.FoodOrderListPresenter;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ActivityModule_ProvideFoodOrderListFactory implements Factory<FoodOrderListPresenter> {
  private final ActivityModule module;
  private final Provider<StoreRepository> dataProvider;
  private final Provider<RxBus> rxBusProvider;

  public ActivityModule_ProvideFoodOrderListFactory(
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

  /**
   * Whether the repository and bus are shared between presenters depends on how those providers
   * are bound; this method asks them anew each time and throws a NullPointerException if the
   * module returns null.
   */
  @Override
  public FoodOrderListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideFoodOrderList(dataProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodOrderListPresenter> create(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    return new ActivityModule_ProvideFoodOrderListFactory(module, dataProvider, rxBusProvider);
  }
}
