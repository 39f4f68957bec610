/*
 * Dagger factory that creates a CouponSaleServiceAdapter with the no-argument constructor, then
 * runs the members injector on it. CouponSaleActivity's injector places the result in its
 * serviceAdapter field.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleServiceAdapter_Factory implements Factory<CouponSaleServiceAdapter> {
  private final MembersInjector<CouponSaleServiceAdapter> couponSaleServiceAdapterMembersInjector;

  public CouponSaleServiceAdapter_Factory(MembersInjector<CouponSaleServiceAdapter> couponSaleServiceAdapterMembersInjector) {  
    assert couponSaleServiceAdapterMembersInjector != null;
    this.couponSaleServiceAdapterMembersInjector = couponSaleServiceAdapterMembersInjector;
  }

  @Override
  public CouponSaleServiceAdapter get() {  
    // Each call builds a separate adapter, so two activities never share one unless the provider
    // wrapping this factory caches it.
    return MembersInjectors.injectMembers(couponSaleServiceAdapterMembersInjector, new CouponSaleServiceAdapter());
  }

  public static Factory<CouponSaleServiceAdapter> create(MembersInjector<CouponSaleServiceAdapter> couponSaleServiceAdapterMembersInjector) {  
    return new CouponSaleServiceAdapter_Factory(couponSaleServiceAdapterMembersInjector);
  }
}
