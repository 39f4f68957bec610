/*
 * Dagger factory for PruductCodeAdapter: each get() creates a new adapter with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.lornezo.store.ui.firstChoisePay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PruductCodeAdapterFactory implements Factory<PruductCodeAdapter> {
  private final MembersInjector<PruductCodeAdapter> membersInjector;

  public PruductCodeAdapterFactory(MembersInjector<PruductCodeAdapter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PruductCodeAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new PruductCodeAdapter());
  }

  public static Factory<PruductCodeAdapter> create(MembersInjector<PruductCodeAdapter> membersInjector) {
    return new PruductCodeAdapterFactory(membersInjector);
  }
}
