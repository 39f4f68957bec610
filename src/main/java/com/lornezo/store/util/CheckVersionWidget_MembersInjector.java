/*
 * Dagger members injector for CheckVersionWidget that fills the package-visible mDataManager field
 * from mDataManagerProvider; Dagger field injection needs that field to be non-private.
 */
package com.lornezo.store.util;

import com.lornezo.store.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckVersionWidget_MembersInjector implements MembersInjector<CheckVersionWidget> {
  private final Provider<DataManager> mDataManagerProvider;

  public CheckVersionWidget_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CheckVersionWidget> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CheckVersionWidget_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CheckVersionWidget instance) {
    // A null instance fails fast with NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
  }

  /**
   * Static variant that sets only mDataManager on the given instance; unlike injectMembers, it
   * does no null check.
   */
  public static void injectMDataManager(
      CheckVersionWidget instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
