package com.lornezo.store.ui.base;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import javax.inject.Provider;

/**
 * Injects PermissionCheckerActivity. One util provider feeds both appUtils and versionUpdater.
 */
public final class PermissionCheckerActivityMembersInjector implements dagger.MembersInjector<PermissionCheckerActivity> {
  private final Provider<VersionUpdater> utilProvider;
  private final Provider<ToolbarHelper> toolsProvider;

  public PermissionCheckerActivityMembersInjector(
      Provider<VersionUpdater> utilProvider,
      Provider<ToolbarHelper> toolsProvider) {
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  public static dagger.MembersInjector<PermissionCheckerActivity> create(
      Provider<VersionUpdater> utilProvider,
      Provider<ToolbarHelper> toolsProvider) {
    return new PermissionCheckerActivityMembersInjector(utilProvider, toolsProvider);
  }

  @Override
  public void injectMembers(PermissionCheckerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called twice, so appUtils and versionUpdater are the same object only if the
    // provider returns a shared instance.
    instance.appUtils = utilProvider.get();
    instance.toolbarHelper = toolsProvider.get();
    instance.versionUpdater = utilProvider.get();
  }

  /**
   * This helper sets versionUpdater only, not appUtils.
   */
  public static void injectUtil(PermissionCheckerActivity instance, Provider<VersionUpdater> utilProvider) {
    instance.versionUpdater = utilProvider.get();
  }
}
