/*
 * Supplies a CouponSaleServiceAdapter by constructing one with no arguments and running the
 * members injector on it before returning it.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleServiceAdapterFactory implements Factory<CouponSaleServiceAdapter> {
  private final MembersInjector<CouponSaleServiceAdapter> membersInjector;

  public CouponSaleServiceAdapterFactory(MembersInjector<CouponSaleServiceAdapter> membersInjector){
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponSaleServiceAdapter get() {
    // Each call yields a separate adapter, because injectMembers returns the instance it was
    // given.
    return MembersInjectors.injectMembers(membersInjector, new CouponSaleServiceAdapter());
  }

  public static Factory<CouponSaleServiceAdapter> create(MembersInjector<CouponSaleServiceAdapter> membersInjector){
    return new CouponSaleServiceAdapterFactory(membersInjector);
  }

}
