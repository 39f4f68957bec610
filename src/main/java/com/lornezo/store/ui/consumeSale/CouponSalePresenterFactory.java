/*
 * Builds a CouponSalePresenter on each get(). It fetches a StoreRepository and an RxBus from their
 * providers for the constructor, then runs the members injector on the result.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSalePresenterFactory implements Factory<CouponSalePresenter> {
  private final MembersInjector<CouponSalePresenter> membersInjector;
  private final javax.inject.Provider<StoreRepository> repositoryProvider;
  private final javax.inject.Provider<RxBus> rxBusProvider;

  public CouponSalePresenterFactory(MembersInjector<CouponSalePresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> rxBusProvider){
    // These asserts are only checked when assertions are enabled. Otherwise a null provider fails
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public CouponSalePresenter get() {
    // MembersInjectors.injectMembers returns the presenter it injected, so the constructed object
    // is what callers receive.
    return MembersInjectors.injectMembers(membersInjector, new CouponSalePresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<CouponSalePresenter> create(MembersInjector<CouponSalePresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> rxBusProvider){
    return new CouponSalePresenterFactory(membersInjector, repositoryProvider, rxBusProvider);
  }

}
