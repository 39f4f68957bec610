/*
 * Creates a ConsumeBackScoreAdapter with its no-argument constructor, then runs the given members
 * injector on it. Every get() therefore returns a new adapter with its injected fields already
 * set.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeBackScoreAdapter_Factory implements Factory<ConsumeBackScoreAdapter> {
    private final MembersInjector<ConsumeBackScoreAdapter> consumeBackScoreAdapterMembersInjector;

    public ConsumeBackScoreAdapter_Factory(MembersInjector<ConsumeBackScoreAdapter> consumeBackScoreAdapterMembersInjector) {  
      assert consumeBackScoreAdapterMembersInjector != null;
      this.consumeBackScoreAdapterMembersInjector = consumeBackScoreAdapterMembersInjector;
    }

    @Override
    public ConsumeBackScoreAdapter get() {  
      // The adapter exists before injection, so its constructor cannot rely on any injected field.
      return MembersInjectors.injectMembers(consumeBackScoreAdapterMembersInjector, new ConsumeBackScoreAdapter());
    }

    public static Factory<ConsumeBackScoreAdapter> create(MembersInjector<ConsumeBackScoreAdapter> consumeBackScoreAdapterMembersInjector) {  
      return new ConsumeBackScoreAdapter_Factory(consumeBackScoreAdapterMembersInjector);
    }
}
