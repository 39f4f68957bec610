/*
 * Dagger factory that creates a CouponSaleStoreRightAdapter with the no-argument constructor and
 * applies the held members injector before returning it. CouponSaleActivity's injector stores the
 * result in its storeRightAdapter field.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleStoreRightAdapter_Factory implements Factory<CouponSaleStoreRightAdapter> {
  private final MembersInjector<CouponSaleStoreRightAdapter> couponSaleStoreRightAdapterMembersInjector;

  public CouponSaleStoreRightAdapter_Factory(MembersInjector<CouponSaleStoreRightAdapter> couponSaleStoreRightAdapterMembersInjector) {  
    assert couponSaleStoreRightAdapterMembersInjector != null;
    this.couponSaleStoreRightAdapterMembersInjector = couponSaleStoreRightAdapterMembersInjector;
  }

  @Override
  public CouponSaleStoreRightAdapter get() {  
    // Construction comes first and field injection second, so anything the adapter's constructor
    // does cannot rely on injected fields yet.
    return MembersInjectors.injectMembers(couponSaleStoreRightAdapterMembersInjector, new CouponSaleStoreRightAdapter());
  }

  public static Factory<CouponSaleStoreRightAdapter> create(MembersInjector<CouponSaleStoreRightAdapter> couponSaleStoreRightAdapterMembersInjector) {  
    return new CouponSaleStoreRightAdapter_Factory(couponSaleStoreRightAdapterMembersInjector);
  }
}
