/*
 * Fills the inherited injectable fields of a MicroPaySuccessActivity. The version updater goes
 * through the base-activity injector and then the toolbar helper through the toolbar-activity
 * injector. No fields of the activity's own are injected, so injectMembers only delegates. create
 * is a static shortcut for the constructor.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroPaySuccessActivityMembersInjector
    implements MembersInjector<MicroPaySuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MicroPaySuccessActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // The asserts check for null providers only when assertions are enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<MicroPaySuccessActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MicroPaySuccessActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(MicroPaySuccessActivity instance) {
    // A null activity throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
  }
}
