/*
 * Supplies PruductCodeManagerAdapter instances: each get() builds a new adapter with its
 * no-argument constructor and passes it through the given members injector before returning it.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PruductCodeManagerAdapterFactory implements Factory<PruductCodeManagerAdapter> {
  private final MembersInjector<PruductCodeManagerAdapter> adapterInjector;

  public PruductCodeManagerAdapterFactory(MembersInjector<PruductCodeManagerAdapter> adapterInjector) {  
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
  }

  @Override
  public PruductCodeManagerAdapter get() {  
    // Field injection is done on the new adapter before it is returned, so callers never see a
    // partly injected adapter.
    return MembersInjectors.injectMembers(adapterInjector, new PruductCodeManagerAdapter());
  }

  public static Factory<PruductCodeManagerAdapter> create(MembersInjector<PruductCodeManagerAdapter> adapterInjector) {  
      return new PruductCodeManagerAdapterFactory(adapterInjector);
  }
}
