package com.lornezo.store.ui.base;

import com.lornezo.store.util.VersionUpdater;

/**
 * Sets BaseActivity's single injected field. Subclass injectors reuse injectUtil for this step.
 */
public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final javax.inject.Provider<VersionUpdater> utilProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<VersionUpdater> utilProvider) {
    // Skipped unless assertions are enabled, so a null provider only fails at get().
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static dagger.MembersInjector<BaseActivity> create(javax.inject.Provider<VersionUpdater> utilProvider) {
    return new BaseActivityMembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUtils = utilProvider.get();
  }

  public static void injectUtil(BaseActivity instance, javax.inject.Provider<VersionUpdater> utilProvider) {
    instance.appUtils = utilProvider.get();
  }
}
