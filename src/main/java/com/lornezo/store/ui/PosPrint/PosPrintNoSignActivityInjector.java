/*
 * Fills the base-class fields of a PosPrintNoSignActivity from two Dagger providers by calling the
 * static helpers of BaseActivityMembersInjector and ToolBarActivityMembersInjector; no
 * activity-specific field is set. The constructor and create only keep the providers, and the work
 * happens in injectMembers.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosPrintNoSignActivityInjector implements MembersInjector<PosPrintNoSignActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public PosPrintNoSignActivityInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider is kept and fails
    // when injection reads it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<PosPrintNoSignActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new PosPrintNoSignActivityInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(PosPrintNoSignActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
  }
}
