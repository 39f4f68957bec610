/*
 * Supplies a PermissionCheckerActivity with its CheckVersionWidget and ToolbarHelper, each taken
 * from its own Dagger Provider when injectMembers runs.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionCheckerActivity_MembersInjector
    implements MembersInjector<PermissionCheckerActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public PermissionCheckerActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Asserts only run with assertions enabled; without them a null provider is stored and the
    // NullPointerException comes from injectMembers instead.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<PermissionCheckerActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new PermissionCheckerActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(PermissionCheckerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity shares widget and helper
    // instances with others depends on how those providers are scoped.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
