/*
 * Dagger factory that builds a CouponSaleAdapter with its no-argument constructor, then runs the
 * held members injector on it before returning it. Field injection therefore always happens after
 * construction.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleAdapter_Factory implements Factory<CouponSaleAdapter> {
  private final MembersInjector<CouponSaleAdapter> couponSaleAdapterMembersInjector;

  public CouponSaleAdapter_Factory(MembersInjector<CouponSaleAdapter> couponSaleAdapterMembersInjector) {  
    assert couponSaleAdapterMembersInjector != null;
    this.couponSaleAdapterMembersInjector = couponSaleAdapterMembersInjector;
  }

  @Override
  public CouponSaleAdapter get() {  
    // MembersInjectors.injectMembers runs the injector on the fresh adapter and returns that same
    // adapter, so each get() hands out a new, already-injected instance.
    return MembersInjectors.injectMembers(couponSaleAdapterMembersInjector, new CouponSaleAdapter());
  }

  public static Factory<CouponSaleAdapter> create(MembersInjector<CouponSaleAdapter> couponSaleAdapterMembersInjector) {  
    return new CouponSaleAdapter_Factory(couponSaleAdapterMembersInjector);
  }
}
