package com.lornezo.store.util;

import com.lornezo.store.data.StoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpdaterMembersInjector implements MembersInjector<VersionUpdater> {
  private final Provider<StoreRepository> apiServiceProvider;

  public VersionUpdaterMembersInjector(Provider<StoreRepository> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VersionUpdater> create(Provider<StoreRepository> apiServiceProvider) {  
    return new VersionUpdaterMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VersionUpdater instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(VersionUpdater instance, Provider<StoreRepository> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
