/*
 * Dagger factory for ExtendCodePresenter. Each get() builds a new presenter from the current
 * repository and RxBus providers. It then runs the members injector on that presenter before
 * returning it.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtendCodePresenterFactory implements Factory<ExtendCodePresenter> {
  private final MembersInjector<ExtendCodePresenter> membersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ExtendCodePresenterFactory(
      MembersInjector<ExtendCodePresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ExtendCodePresenter get() {
    // The constructor runs first and members injection second, so dataManager and rxBus are
    // already set when injected members are filled.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExtendCodePresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<ExtendCodePresenter> create(
      MembersInjector<ExtendCodePresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new ExtendCodePresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
