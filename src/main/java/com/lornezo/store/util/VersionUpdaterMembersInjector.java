/*
 * Dagger members injector that sets VersionUpdater's package-private dataManager field from a
 * provider by direct field access, which only works from the same package.
 */
package com.lornezo.store.util;

import com.lornezo.store.data.StoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpdaterMembersInjector implements MembersInjector<VersionUpdater> {
  private final Provider<StoreRepository> dataManagerProvider;

  public VersionUpdaterMembersInjector(Provider<StoreRepository> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<VersionUpdater> create(Provider<StoreRepository> dataManagerProvider) {  
    return new VersionUpdaterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(VersionUpdater instance) {  
    // A null instance fails with NullPointerException. Each call asks the provider again, so the
    // provider's scope decides whether repositories are shared.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectDataManager(VersionUpdater instance, Provider<StoreRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
