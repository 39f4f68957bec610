/*
 * Supplies FoodOrderListAdapter instances by pairing the adapter's no-argument constructor with a
 * members injector that fills its injected fields before the adapter is returned.
 */
package com.lornezo.store.ui.foodOrderList;

import dagger.internal.MembersInjectors;

/**
 * Every get() call builds a new adapter with the no-argument constructor and passes it, with
 * membersInjector, to MembersInjectors.injectMembers.
 */
public final class FoodOrderListAdapterFactory implements dagger.internal.Factory<FoodOrderListAdapter> {
  private final dagger.MembersInjector<FoodOrderListAdapter> membersInjector;

  @Override
  public FoodOrderListAdapter get() {
    return createInstance();
  }

  public FoodOrderListAdapterFactory(dagger.MembersInjector<FoodOrderListAdapter> membersInjector) {
    // With assertions off, a null injector is kept and only surfaces once createInstance passes it
    // on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public FoodOrderListAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new FoodOrderListAdapter());
  }

  /**
   * Static factory used in place of the constructor; it only wraps the injector.
   */
  public static dagger.internal.Factory<FoodOrderListAdapter> create(dagger.MembersInjector<FoodOrderListAdapter> membersInjector) {
    return new FoodOrderListAdapterFactory(membersInjector);
  }
}
