/*
 * Dagger factory for MicroListPresenter. It stores the ActivityModule together with providers for
 * StoreRepository and RxBus. Each get() pulls one of each, lets provideMicroList construct a new
 * presenter from them and returns it.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.microList.MicroListPresenter;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ActivityModule_ProvideMicroListFactory implements Factory<MicroListPresenter> {
  private final ActivityModule module;
  private final Provider<StoreRepository> dataProvider;
  private final Provider<RxBus> rxBusProvider;

  public ActivityModule_ProvideMicroListFactory(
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
   * Preconditions.checkNotNull rejects a null module result with a NullPointerException, so
   * injection sites never receive a null presenter; no instance is kept, so two calls yield two
   * presenters.
   */
  @Override
  public MicroListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideMicroList(dataProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroListPresenter> create(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    return new ActivityModule_ProvideMicroListFactory(module, dataProvider, rxBusProvider);
  }
}
