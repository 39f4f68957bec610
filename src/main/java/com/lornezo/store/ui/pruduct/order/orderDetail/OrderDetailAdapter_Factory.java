/*
 * Creates OrderDetailAdapter objects. get() calls the no-argument constructor, runs the members
 * injector on the new adapter and returns that same adapter. Each call builds a new adapter.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailAdapter_Factory implements Factory<OrderDetailAdapter> {
  private final MembersInjector<OrderDetailAdapter> membersInjector;

  public OrderDetailAdapter_Factory(MembersInjector<OrderDetailAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderDetailAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailAdapter());
  }

  public static Factory<OrderDetailAdapter> create(MembersInjector<OrderDetailAdapter> membersInjector) {
    return new OrderDetailAdapter_Factory(membersInjector);
  }
}
