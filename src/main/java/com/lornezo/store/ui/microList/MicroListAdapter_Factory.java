/*
 * Provides MicroListAdapter instances: each get() builds a new adapter with its no-argument
 * constructor and runs it through the held members injector, so its injected fields are set before
 * it is returned.
 */
package com.lornezo.store.ui.microList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MicroListAdapter_Factory implements Factory<MicroListAdapter> {
  private final MembersInjector<MicroListAdapter> membersInjector;

  public MicroListAdapter_Factory(MembersInjector<MicroListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MicroListAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MicroListAdapter());
  }

  public static Factory<MicroListAdapter> create(MembersInjector<MicroListAdapter> membersInjector) {
    return new MicroListAdapter_Factory(membersInjector);
  }
}
