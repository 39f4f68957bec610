/*
 * Sets BaseActivity's single injectable field, the VersionUpdater, from a provider kept since
 * construction. injectMembers checks for null first. The static injectUtil performs the same
 * assignment without an injector, and subclass injectors call it to fill this inherited field.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.VersionUpdater;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
  }

  public static dagger.MembersInjector<BaseActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider) {
    return new BaseActivityMembersInjector(versionUpdaterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again rather than reusing an earlier value.
    instance.appUtils = versionUpdaterProvider.get();
  }

  public static void injectUtil(BaseActivity instance, javax.inject.Provider<VersionUpdater> versionUpdaterProvider) {
    instance.appUtils = versionUpdaterProvider.get();
  }
}
