/*
 * Dagger factory returning the AppModule's Application typed as Context through
 * provideApplicationContext; every get() repeats the call, and a null result throws a
 * NullPointerException carrying the shown message.
 */
package com.lornezo.store.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new AppModule_ProvideAppContextFactory(module);
  }
}
