/*
 * Builds PruductDetailPresenter instances for Dagger. Each get() takes a repository and an RxBus
 * from their providers and calls the constructor, then passes the presenter through the members
 * injector. create() is the static entry point that wires the three collaborators into a new
 * factory.
 */
package com.lornezo.store.ui.firstChoisePay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PruductDetailPresenterFactory implements Factory<PruductDetailPresenter> {
  private final MembersInjector<PruductDetailPresenter> membersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public PruductDetailPresenterFactory(MembersInjector<PruductDetailPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    // These checks are asserts, so they reject null collaborators only when Java assertions are
    // enabled; otherwise a null provider fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override 
  public PruductDetailPresenter get() {  
    // A new presenter is built on every call; this factory caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new PruductDetailPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<PruductDetailPresenter> create(MembersInjector<PruductDetailPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {  
    return new PruductDetailPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
