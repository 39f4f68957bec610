/*
 * Dagger factory for CouponSalePresenter, the presenter injected into both CouponSaleActivity and
 * CouponSaleSuccessActivity. get() builds it from a DataManager and an RxEventBus taken from their
 * providers, then applies the members injector to the new object.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponSalePresenter_Factory implements Factory<CouponSalePresenter> {
  private final MembersInjector<CouponSalePresenter> couponSalePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RxEventBus> evenBusProvider;

  /**
   * Like the other constructors here, the null checks hold only when the JVM enables assertions.
   */
  public CouponSalePresenter_Factory(MembersInjector<CouponSalePresenter> couponSalePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
    assert couponSalePresenterMembersInjector != null;
    this.couponSalePresenterMembersInjector = couponSalePresenterMembersInjector;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public CouponSalePresenter get() {  
    // A new presenter is created on each call. The providers run in argument order, data manager
    // before event bus, and member injection runs only after construction has finished.
    return MembersInjectors.injectMembers(couponSalePresenterMembersInjector, new CouponSalePresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<CouponSalePresenter> create(MembersInjector<CouponSalePresenter> couponSalePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
    return new CouponSalePresenter_Factory(couponSalePresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
