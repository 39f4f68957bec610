/*
 * Dagger factory that creates a CouponSaleRightListAdapter through its no-argument constructor and
 * then passes it through the held members injector. CouponSaleActivity's injector uses this
 * factory's output for its rightListAdapter field.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleRightListAdapter_Factory implements Factory<CouponSaleRightListAdapter> {
  private final MembersInjector<CouponSaleRightListAdapter> couponSaleRightListAdapterMembersInjector;

  public CouponSaleRightListAdapter_Factory(MembersInjector<CouponSaleRightListAdapter> couponSaleRightListAdapterMembersInjector) {  
    assert couponSaleRightListAdapterMembersInjector != null;
    this.couponSaleRightListAdapterMembersInjector = couponSaleRightListAdapterMembersInjector;
  }

  @Override
  public CouponSaleRightListAdapter get() {  
    // A fresh adapter is created and injected on every get(). MembersInjectors.injectMembers
    // returns the same instance it was given, so the caller receives the injected object.
    return MembersInjectors.injectMembers(couponSaleRightListAdapterMembersInjector, new CouponSaleRightListAdapter());
  }

  public static Factory<CouponSaleRightListAdapter> create(MembersInjector<CouponSaleRightListAdapter> couponSaleRightListAdapterMembersInjector) {  
    return new CouponSaleRightListAdapter_Factory(couponSaleRightListAdapterMembersInjector);
  }
}
