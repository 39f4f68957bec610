/*
 * Creates a new PruductListPresenter on every get(). It takes the repository and bus from their
 * providers for the constructor, then runs the members injector on the result. create and the
 * constructor only store the three providers.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PruductListPresenter_Factory implements Factory<PruductListPresenter> {
  private final MembersInjector<PruductListPresenter> membersInjector;

  private final Provider<StoreRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public PruductListPresenter_Factory(
      MembersInjector<PruductListPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is kept and
    // fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PruductListPresenter get() {
    // Constructor arguments are resolved first, and member injection then runs on the finished
    // presenter before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PruductListPresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<PruductListPresenter> create(
      MembersInjector<PruductListPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new PruductListPresenter_Factory(membersInjector, repositoryProvider, rxBusProvider);
  }
}
