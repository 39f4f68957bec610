/*
 * Dagger factory for ClockPresenter, built through the module method providePosPrint. The
 * constructor stores the module and the StoreRepository and RxBus providers. Each get() resolves
 * both dependencies, builds a new presenter from them and checks the result for null before
 * returning it.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.PosPrint.ClockPresenter;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ActivityModule_ProvidePosPrintFactory implements Factory<ClockPresenter> {
  private final ActivityModule module;
  private final Provider<StoreRepository> dataProvider;
  private final Provider<RxBus> rxBusProvider;

  /**
   * The asserts run only when JVM assertions are enabled, so a null provider is otherwise first
   * noticed when get() calls it.
   */
  public ActivityModule_ProvidePosPrintFactory(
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
  public ClockPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePosPrint(dataProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockPresenter> create(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    return new ActivityModule_ProvidePosPrintFactory(module, dataProvider, rxBusProvider);
  }
}
