/*
 * Builds ConsumeUpCodeAdapter instances for Dagger. Each get() call creates a new adapter with its
 * no-argument constructor, passes it through the stored members injector, and returns it.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeUpCodeAdapter_Factory implements Factory<ConsumeUpCodeAdapter> {
  private final MembersInjector<ConsumeUpCodeAdapter> consumeUpCodeAdapterMembersInjector;

  public ConsumeUpCodeAdapter_Factory(
      MembersInjector<ConsumeUpCodeAdapter> consumeUpCodeAdapterMembersInjector) {
    // Java asserts run only when assertions are enabled, so with them off a null injector is
    // stored unchecked.
    assert consumeUpCodeAdapterMembersInjector != null;
    this.consumeUpCodeAdapterMembersInjector = consumeUpCodeAdapterMembersInjector;
  }

  @Override
  public ConsumeUpCodeAdapter get() {
    return MembersInjectors.injectMembers(
        consumeUpCodeAdapterMembersInjector, new ConsumeUpCodeAdapter());
  }

  /**
   * A static counterpart of the constructor that returns the result typed as the Factory
   * interface.
   */
  public static Factory<ConsumeUpCodeAdapter> create(
      MembersInjector<ConsumeUpCodeAdapter> consumeUpCodeAdapterMembersInjector) {
    return new ConsumeUpCodeAdapter_Factory(consumeUpCodeAdapterMembersInjector);
  }
}
