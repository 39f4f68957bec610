/*
 * Dagger factory for ProductInforPresenter. Each get() asks both providers for fresh arguments,
 * builds a new presenter through its constructor, then runs the members injector on it before
 * returning it.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductInforPresenterFactory implements Factory<ProductInforPresenter> {
  private final MembersInjector<ProductInforPresenter> membersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ProductInforPresenterFactory(
      MembersInjector<ProductInforPresenter> membersInjector,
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
  public ProductInforPresenter get() {
      // Constructor injection comes first and member injection second, so anything the members
      // injector sets can rely on the repository and bus already being in place.
      return MembersInjectors.injectMembers(membersInjector,
              new ProductInforPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  /**
   * Forwards to the constructor, so callers see only the Factory interface.
   */
  public static Factory<ProductInforPresenter> create(
      MembersInjector<ProductInforPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new ProductInforPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
