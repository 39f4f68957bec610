/*
 * Sets BindService's single injected field, dataManager, from one provider, either through
 * injectMembers or the static helper.
 */
package com.lornezo.store.data;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindServiceMembersInjector implements MembersInjector<BindService> {
  private final Provider<StoreRepository> dataManagerProvider;

  public BindServiceMembersInjector(Provider<StoreRepository> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BindService> create(Provider<StoreRepository> dataManagerProvider) {
    return new BindServiceMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BindService instance) {
    // Rejects a null target with NullPointerException before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectDataManager(BindService instance, Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
