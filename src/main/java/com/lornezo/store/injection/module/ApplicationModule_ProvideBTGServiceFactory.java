/*
 * Each get() returns ApplicationModule.provideBTGService(), and create() wraps a module in a new
 * factory, the same pattern as the activity-level factories.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.remote.BTGService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBTGServiceFactory implements Factory<BTGService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBTGServiceFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BTGService get() {
    // A null service becomes a NullPointerException carrying this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideBTGService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BTGService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBTGServiceFactory(module);
  }
}
