/*
 * Fills a BindService's mDataManager field from a stored DataManager provider. The constructor
 * keeps the provider, and create simply calls it. Each injectMembers or injectMDataManager call
 * asks the provider for a value and assigns it to the instance.
 */
package com.lornezo.store.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindService_MembersInjector implements MembersInjector<BindService> {
  private final Provider<DataManager> mDataManagerProvider;

  public BindService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BindService> create(Provider<DataManager> mDataManagerProvider) {
    return new BindService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BindService instance) {
    // A null instance is rejected before the provider is asked for anything. The static
    // injectMDataManager below assigns directly, without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMDataManager(BindService instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
