/*
 * Supplies FoodOrderCardAdapter instances for Dagger. Each get() builds a new adapter with the
 * no-argument constructor and passes it through the members injector before returning it.
 */
package com.lornezo.store.ui.foodOrderDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodOrderCardAdapterFactory implements Factory<FoodOrderCardAdapter> {
  private final MembersInjector<FoodOrderCardAdapter> membersInjector;

  public FoodOrderCardAdapterFactory(MembersInjector<FoodOrderCardAdapter> membersInjector) {
    // The null check is an assertion, so it is active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public FoodOrderCardAdapter get() {  
    return MembersInjectors.injectMembers(membersInjector, new FoodOrderCardAdapter());
  }

  public static Factory<FoodOrderCardAdapter> create(MembersInjector<FoodOrderCardAdapter> membersInjector) {  
    return new FoodOrderCardAdapterFactory(membersInjector);
  }
}
