/*
 * Supplies a CouponSaleRightListAdapter by constructing one with no arguments and passing it
 * through the members injector before returning it.
 */
package com.lornezo.store.ui.consumeSale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponSaleRightListAdapterFactory implements Factory<CouponSaleRightListAdapter> {
  private final MembersInjector<CouponSaleRightListAdapter> membersInjector;

  public CouponSaleRightListAdapterFactory(MembersInjector<CouponSaleRightListAdapter> membersInjector){
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CouponSaleRightListAdapter get() {
    // Each call builds a separate adapter; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new CouponSaleRightListAdapter());
  }

  public static Factory<CouponSaleRightListAdapter> create(MembersInjector<CouponSaleRightListAdapter> membersInjector){
    return new CouponSaleRightListAdapterFactory(membersInjector);
  }

}
