/*
 * Creates a ConsumeUpCodeAdapter with its no-argument constructor, runs the members injector on it
 * and returns it. create wraps a members injector in a new factory.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeUpCodeAdapterInjector implements Factory<ConsumeUpCodeAdapter> {
  private final MembersInjector<ConsumeUpCodeAdapter> membersInjector;

  public ConsumeUpCodeAdapterInjector(
      MembersInjector<ConsumeUpCodeAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConsumeUpCodeAdapter get() {
    // Nothing is cached; each get() produces a new adapter.
    return MembersInjectors.injectMembers(membersInjector, new ConsumeUpCodeAdapter());
  }

  public static Factory<ConsumeUpCodeAdapter> create(
      MembersInjector<ConsumeUpCodeAdapter> membersInjector) { 
    return new ConsumeUpCodeAdapterInjector(membersInjector);
  }
}
