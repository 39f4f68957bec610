/*
 * Builds a new PruductListAdapter on every get() with the no-argument constructor, then runs the
 * given members injector on it, so localStore is set before the adapter is returned.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PruductListAdapter_Factory implements Factory<PruductListAdapter> {
  private final MembersInjector<PruductListAdapter> membersInjector;

  public PruductListAdapter_Factory(MembersInjector<PruductListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PruductListAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new PruductListAdapter());
  }

  public static Factory<PruductListAdapter> create(
      MembersInjector<PruductListAdapter> membersInjector) {
    return new PruductListAdapter_Factory(membersInjector);
  }
}
