package com.lornezo.store.ui.base;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

/**
 * Injects the field declared on BaseActivity and the toolbar field. Subclass injectors reuse
 * injectTools for the toolbar field only.
 */
public final class ToolBarActivityMembersInjector implements dagger.MembersInjector<ToolBarActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolsProvider;

  public ToolBarActivityMembersInjector(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolsProvider) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  public static dagger.MembersInjector<ToolBarActivity> create(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolsProvider) {
    return new ToolBarActivityMembersInjector(versionUpdaterProvider, toolsProvider);
  }

  @Override
  public void injectMembers(ToolBarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the inherited field directly; BaseActivityMembersInjector.injectUtil assigns this same
    // field.
    instance.appUtils = versionUpdaterProvider.get();
    instance.toolbarHelper = toolsProvider.get();
  }

  public static void injectTools(ToolBarActivity instance, javax.inject.Provider<ToolbarHelper> toolsProvider) {
    instance.toolbarHelper = toolsProvider.get();
  }
}
