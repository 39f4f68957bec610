/*
 * Builds MainAdapter instances for injection: each get call creates a new adapter with its
 * no-argument constructor, then runs the supplied members injector on it and returns that injected
 * adapter.
 */
package com.lornezo.store.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainAdapter_Factory implements Factory<MainAdapter> {
  private final MembersInjector<MainAdapter> mainAdapterMembersInjector;

  public MainAdapter_Factory(MembersInjector<MainAdapter> mainAdapterMembersInjector) {
    assert mainAdapterMembersInjector != null;
    this.mainAdapterMembersInjector = mainAdapterMembersInjector;
  }

  @Override
  public MainAdapter get() {
    return MembersInjectors.injectMembers(mainAdapterMembersInjector, new MainAdapter());
  }

  public static Factory<MainAdapter> create(MembersInjector<MainAdapter> mainAdapterMembersInjector) {
    return new MainAdapter_Factory(mainAdapterMembersInjector);
  }
}
