/*
 * Dagger factory that yields the module's activity typed as Context, taken from
 * provideActivityContext on every get(); a null activity surfaces here as a NullPointerException
 * rather than at module construction.
 */
package com.lornezo.store.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {  
    return new ActivityModule_ProvideContextFactory(module);
  }
}
