/*
 * Dagger factory for HotelEmployeeApi: each get() calls provideHotelEmployeeApi, so this class
 * itself asks for a new client every time. Any single-instance behaviour promised by the
 * @Singleton on that method has to come from outside this class. A null result throws.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.remote.HotelEmployeeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class AppModule_ProvideHotelEmployeeApiFactory implements Factory<HotelEmployeeApi> {
  private final AppModule module;

  public AppModule_ProvideHotelEmployeeApiFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HotelEmployeeApi get() {  
    return Preconditions.checkNotNull(
        module.provideHotelEmployeeApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelEmployeeApi> create(AppModule module) {  
    return new AppModule_ProvideHotelEmployeeApiFactory(module);
  }
}
