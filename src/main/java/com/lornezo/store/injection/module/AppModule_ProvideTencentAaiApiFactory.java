/*
 * Dagger factory for TencentAaiApi: each get() runs provideTencentAaiApi, which builds the client
 * from the application via its TencentApiFactory, and throws a NullPointerException with the shown
 * message if the module returns null; no instance is cached here.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.remote.TencentAaiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class AppModule_ProvideTencentAaiApiFactory implements Factory<TencentAaiApi> {
  private final AppModule module;

  public AppModule_ProvideTencentAaiApiFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TencentAaiApi get() {  
    return Preconditions.checkNotNull(
        module.provideTencentAaiApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TencentAaiApi> create(AppModule module) {  
    return new AppModule_ProvideTencentAaiApiFactory(module);
  }
}
