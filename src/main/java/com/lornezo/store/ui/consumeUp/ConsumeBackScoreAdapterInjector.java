/*
 * Creates a ConsumeBackScoreAdapter with its no-argument constructor and passes it through the
 * members injector before returning it. create wraps a members injector in a new factory.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeBackScoreAdapterInjector implements Factory<ConsumeBackScoreAdapter> {
  private final MembersInjector<ConsumeBackScoreAdapter> membersInjector;

  public ConsumeBackScoreAdapterInjector(
      MembersInjector<ConsumeBackScoreAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConsumeBackScoreAdapter get() {
    // Nothing is cached here; every get() returns a fresh adapter.
    return MembersInjectors.injectMembers(membersInjector, new ConsumeBackScoreAdapter());
  }

  public static Factory<ConsumeBackScoreAdapter> create(
      MembersInjector<ConsumeBackScoreAdapter> membersInjector) { 
    return new ConsumeBackScoreAdapterInjector(membersInjector);
  }
}
