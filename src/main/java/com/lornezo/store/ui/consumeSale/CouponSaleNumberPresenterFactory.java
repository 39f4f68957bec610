/*
 * Builds a CouponSaleNumberPresenter on each get(). It takes a StoreRepository and an RxBus from
 * their providers, passes them to the constructor, and runs the members injector on the new
 * presenter before returning it.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleNumberPresenterFactory implements Factory<CouponSaleNumberPresenter> {
  private final MembersInjector<CouponSaleNumberPresenter> membersInjector;
  private final javax.inject.Provider<StoreRepository> repositoryProvider;
  private final javax.inject.Provider<RxBus> rxBusProvider;

  public CouponSaleNumberPresenterFactory(MembersInjector<CouponSaleNumberPresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> rxBusProvider){
    // These asserts are only checked when assertions are enabled. A null provider otherwise fails
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public CouponSaleNumberPresenter get() {
    // Constructor injection happens first, then member injection on the built object.
    // MembersInjectors.injectMembers returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new CouponSaleNumberPresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  /**
   * Returns a new factory over the three given arguments.
   */
  public static Factory<CouponSaleNumberPresenter> create(MembersInjector<CouponSaleNumberPresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> rxBusProvider){
    return new CouponSaleNumberPresenterFactory(membersInjector, repositoryProvider, rxBusProvider);
  }

}
