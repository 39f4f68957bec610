package com.lornezo.store.ui.foodOrderList;

import dagger.internal.MembersInjectors;

/**
 * Every b() call builds a new adapter with the no-argument constructor and passes it, with
 * membersInjector, to MembersInjectors.a.
 */
public final class FoodOrderListAdapterFactory implements dagger.internal.d {
  private final dagger.b<FoodOrderListAdapter> membersInjector;

  @Override
  public Object b() {
    return createInstance();
  }

  public FoodOrderListAdapterFactory(dagger.b<FoodOrderListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public FoodOrderListAdapter createInstance() {
    return MembersInjectors.a(membersInjector, new FoodOrderListAdapter());
  }

  public static dagger.internal.d<FoodOrderListAdapter> create(dagger.b<FoodOrderListAdapter> membersInjector) {
    return new FoodOrderListAdapterFactory(membersInjector);
  }
}
