/*
 * Dagger factory for StoreApi that delegates every get() to provideStoreApi, which creates the
 * client from the application through StoreApi.ApiFactory; the factory keeps no instance of its
 * own and rejects a null result.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.remote.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class AppModule_ProvideStoreApiFactory implements Factory<StoreApi> {
  private final AppModule module;

  public AppModule_ProvideStoreApiFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public StoreApi get() {  
    return Preconditions.checkNotNull(
        module.provideStoreApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreApi> create(AppModule module) {  
    return new AppModule_ProvideStoreApiFactory(module);
  }
}
