/*
 * Dagger factory for CouponSaleNumberPresenter. get() takes a DataManager and an RxEventBus from
 * their providers, passes them to the presenter's two-argument constructor, then runs the members
 * injector on the result. So the constructor arguments are always in place before any field
 * injection starts.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponSaleNumberPresenter_Factory implements Factory<CouponSaleNumberPresenter> {
  private final MembersInjector<CouponSaleNumberPresenter> couponSaleNumberPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RxEventBus> evenBusProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; with them off, a null
   * provider fails at the first get().
   */
  public CouponSaleNumberPresenter_Factory(MembersInjector<CouponSaleNumberPresenter> couponSaleNumberPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
    assert couponSaleNumberPresenterMembersInjector != null;
    this.couponSaleNumberPresenterMembersInjector = couponSaleNumberPresenterMembersInjector;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public CouponSaleNumberPresenter get() {  
    // Every get() calls both providers and creates a new presenter. Whether the data manager and
    // event bus are shared between presenters depends on how those providers are bound. The
    // argument order must match the presenter's constructor: data manager first, event bus second.
    return MembersInjectors.injectMembers(couponSaleNumberPresenterMembersInjector, new CouponSaleNumberPresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<CouponSaleNumberPresenter> create(MembersInjector<CouponSaleNumberPresenter> couponSaleNumberPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
    return new CouponSaleNumberPresenter_Factory(couponSaleNumberPresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
