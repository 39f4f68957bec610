/*
 * Fills PermissionCheckerActivity's two updater fields and its toolbar helper from two providers.
 * injectMembers calls the updater provider twice, one call per field, so both fields hold the same
 * object only if that provider returns the same instance each time.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import javax.inject.Provider;

/**
 * Injects PermissionCheckerActivity. One provider feeds both appUtils and versionUpdater.
 */
public final class PermissionCheckerActivityMembersInjector implements dagger.MembersInjector<PermissionCheckerActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public PermissionCheckerActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Assertions only; with them disabled a null provider is kept until injection.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static dagger.MembersInjector<PermissionCheckerActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new PermissionCheckerActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(PermissionCheckerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order: appUtils, then the toolbar helper, then versionUpdater, each from its own get() call.
    instance.appUtils = versionUpdaterProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.versionUpdater = versionUpdaterProvider.get();
  }

  /**
   * Writes only versionUpdater, leaving appUtils as it was, and does not null-check the instance.
   */
  public static void injectUtil(PermissionCheckerActivity instance, Provider<VersionUpdater> versionUpdaterProvider) {
    instance.versionUpdater = versionUpdaterProvider.get();
  }
}
