/*
 * Dagger factory for MainAdapter: each get() constructs a new adapter, runs membersInjector on it
 * and returns it, so every call yields a separate instance.
 */
package com.lornezo.store.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainAdapterFactory implements Factory<MainAdapter> {
  private final MembersInjector<MainAdapter> membersInjector;

  public MainAdapterFactory(MembersInjector<MainAdapter> membersInjector) {
    // Checked only when assertions are enabled; a null injector would otherwise fail on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MainAdapter());
  }

  public static Factory<MainAdapter> create(MembersInjector<MainAdapter> membersInjector) {
    return new MainAdapterFactory(membersInjector);
  }
}
