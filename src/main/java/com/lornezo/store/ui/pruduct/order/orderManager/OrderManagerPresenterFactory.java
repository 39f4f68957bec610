/*
 * Builds a new presenter on every get: it pulls the repository and the event bus from their
 * providers, passes them to the constructor, then runs the members injector on the result before
 * returning it.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderManagerPresenterFactory implements Factory<OrderManagerPresenter> {
  private final MembersInjector<OrderManagerPresenter> membersInjector;

  private final Provider<StoreRepository> dataRepositoryProvider;
  private final Provider<RxBus> rxBusProvider;

  /**
   * All three arguments must be non-null, but the asserts only check this when assertions are
   * enabled.
   */
  public OrderManagerPresenterFactory(MembersInjector<OrderManagerPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public OrderManagerPresenter get() {
    // Both providers are asked once per get, so whether presenters share a repository or bus
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new OrderManagerPresenter(dataRepositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<OrderManagerPresenter> create(MembersInjector<OrderManagerPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
      return new OrderManagerPresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
  }
}
