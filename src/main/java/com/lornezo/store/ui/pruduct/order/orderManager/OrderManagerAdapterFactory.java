/*
 * Creates a fresh adapter on each get and hands it to the members injector, so its preferences
 * field is filled before the adapter is returned; create only wraps the injector in a new factory.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderManagerAdapterFactory implements Factory<OrderManagerAdapter> {
  private final MembersInjector<OrderManagerAdapter> membersInjector;

  public OrderManagerAdapterFactory(MembersInjector<OrderManagerAdapter> membersInjector)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderManagerAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderManagerAdapter());
  }

  public static Factory<OrderManagerAdapter> create(MembersInjector<OrderManagerAdapter> membersInjector) {
      return new OrderManagerAdapterFactory(membersInjector);
  }
}
