/*
 * Supplies a CouponSaleStoreRightAdapter by building one with its no-argument constructor and
 * running the members injector on it.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleStoreRightAdapterFactory implements Factory<CouponSaleStoreRightAdapter> {
  private final MembersInjector<CouponSaleStoreRightAdapter> membersInjector;

  public CouponSaleStoreRightAdapterFactory(MembersInjector<CouponSaleStoreRightAdapter> membersInjector){
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponSaleStoreRightAdapter get() {
    // A separate adapter is built on every call, and MembersInjectors.injectMembers returns it
    // after injection.
    return MembersInjectors.injectMembers(membersInjector, new CouponSaleStoreRightAdapter());
  }

  public static Factory<CouponSaleStoreRightAdapter> create(MembersInjector<CouponSaleStoreRightAdapter> membersInjector){
    return new CouponSaleStoreRightAdapterFactory(membersInjector);
  }

}
