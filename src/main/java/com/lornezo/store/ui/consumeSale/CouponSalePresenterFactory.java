package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a CouponSalePresenter on each get() call, using a repository and RxBus taken fresh from
 * their providers.
 */
public final class CouponSalePresenterFactory implements Factory<CouponSalePresenter> {
  private final MembersInjector<CouponSalePresenter> membersInjector;
  private final javax.inject.Provider<StoreRepository> repositoryProvider;
  private final javax.inject.Provider<RxBus> schedulersProvider;

  public CouponSalePresenterFactory(MembersInjector<CouponSalePresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> schedulersProvider){
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CouponSalePresenter get() {
    // Construction comes first, and the members injector then runs on the new presenter before it
    // is returned.
    return MembersInjectors.injectMembers(membersInjector, new CouponSalePresenter(repositoryProvider.get(), schedulersProvider.get()));
  }

  public static Factory<CouponSalePresenter> create(MembersInjector<CouponSalePresenter> membersInjector, javax.inject.Provider<StoreRepository> repositoryProvider, javax.inject.Provider<RxBus> schedulersProvider){
    return new CouponSalePresenterFactory(membersInjector, repositoryProvider, schedulersProvider);
  }

}
