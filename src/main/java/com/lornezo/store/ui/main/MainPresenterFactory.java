/*
 * Dagger factory for MainPresenter: each get() fetches a StoreRepository and an RxBus from their
 * providers, passes them to the constructor, then runs membersInjector on the new presenter before
 * returning it. Constructor injection therefore always comes before any member injection. Every
 * call creates a new presenter; whether the dependencies are shared depends on the providers' own
 * bindings.
 */
package com.lornezo.store.ui.main;

import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts only run with assertions enabled; without them a null provider is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the repository is obtained before the bus.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MainPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
