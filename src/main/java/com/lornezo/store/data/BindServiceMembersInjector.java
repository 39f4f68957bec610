package com.lornezo.store.data;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindServiceMembersInjector implements MembersInjector<BindService> {
  private final Provider<StoreRepository> apiServiceProvider;

  public BindServiceMembersInjector(Provider<StoreRepository> apiServiceProvider) {
    // Checked only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BindService> create(Provider<StoreRepository> apiServiceProvider) {
    return new BindServiceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BindService instance) {
    // A null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(BindService instance, Provider<StoreRepository> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
