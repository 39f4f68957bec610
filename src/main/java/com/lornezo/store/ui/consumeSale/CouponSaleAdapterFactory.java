/*
 * Supplies a CouponSaleAdapter by building a new one with its no-argument constructor and running
 * the given members injector on it.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleAdapterFactory implements Factory<CouponSaleAdapter> {
  private final MembersInjector<CouponSaleAdapter> membersInjector;

  public CouponSaleAdapterFactory(MembersInjector<CouponSaleAdapter> membersInjector){
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponSaleAdapter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so each get()
    // yields a separate adapter.
    return MembersInjectors.injectMembers(membersInjector, new CouponSaleAdapter());
  }

  public static Factory<CouponSaleAdapter> create(MembersInjector<CouponSaleAdapter> membersInjector){
    return new CouponSaleAdapterFactory(membersInjector);
  }

}
