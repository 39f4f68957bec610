/*
 * Dagger factory for VersionUpdater: each get() calls the module's provideActivityHelper, which
 * builds a new instance around the module's activity, and a null result is turned into a
 * NullPointerException with the shown message.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.util.VersionUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ActivityModule_ProvideUtilFactory implements Factory<VersionUpdater> {
  private final ActivityModule module;

  public ActivityModule_ProvideUtilFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public VersionUpdater get() {  
    return Preconditions.checkNotNull(
        module.provideActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionUpdater> create(ActivityModule module) {  
    return new ActivityModule_ProvideUtilFactory(module);
  }
}
