/*
 * Supplies a ToolBarActivity with its CheckVersionWidget and ToolbarHelper from Dagger Providers.
 * It also exposes a static toolbar setter that subclass injectors reuse alongside the base
 * activity's static setter.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarActivity_MembersInjector implements MembersInjector<ToolBarActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public ToolBarActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<ToolBarActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new ToolBarActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(ToolBarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base field is set before the toolbar field; neither assignment reads the other, so the
    // order does not change the result.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
  }

  /**
   * Sets only toolbarHelper and does no null check on instance; subclass injectors call it after
   * setting the base activity's widget.
   */
  public static void injectToolbarHelper(
      ToolBarActivity instance, Provider<ToolbarHelper> toolbarHelperProvider) {
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
