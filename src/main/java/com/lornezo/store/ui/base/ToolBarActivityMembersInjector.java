/*
 * Fills a ToolBarActivity's updater field and toolbar helper from two providers kept since
 * construction. injectMembers rejects a null instance, then assigns the updater before the toolbar
 * helper, each from a fresh get() call. The appointment injectors call injectToolbarHelper after
 * BaseActivityMembersInjector.injectUtil.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

/**
 * Injects the field declared on BaseActivity and the toolbar field. Subclass injectors reuse
 * injectToolbarHelper for the toolbar field only.
 */
public final class ToolBarActivityMembersInjector implements dagger.MembersInjector<ToolBarActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;

  public ToolBarActivityMembersInjector(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider) {
    // With assertions disabled a null provider passes here and fails only when injectMembers calls
    // get() on it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static dagger.MembersInjector<ToolBarActivity> create(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ToolBarActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(ToolBarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUtils = versionUpdaterProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  public static void injectToolbarHelper(ToolBarActivity instance, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
