/*
 * Creates MicroEcReversePresenter instances for Dagger. Each get() builds a new presenter from the
 * current repository and RxBus provider values, then runs the members injector on it before
 * returning it. The factory keeps no instance itself, so any reuse is up to whatever holds the
 * factory.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicroEcReversePresenterFactory implements Factory<MicroEcReversePresenter> {
  private final MembersInjector<MicroEcReversePresenter> presenterInjector;
  private final Provider<StoreRepository> dataManagerProvider;
  private final Provider<RxBus> rxBusProvider;

  public MicroEcReversePresenterFactory(
      MembersInjector<MicroEcReversePresenter> presenterInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MicroEcReversePresenter get() {  
    // The constructor runs first and members injection second, so injected fields are set on a
    // fully built presenter.
    return MembersInjectors.injectMembers(
        presenterInjector, new MicroEcReversePresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MicroEcReversePresenter> create(
      MembersInjector<MicroEcReversePresenter> presenterInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MicroEcReversePresenterFactory(presenterInjector, dataManagerProvider, rxBusProvider);
  }
}
