/*
 * Injects a WxPaySuccessActivity, which declares no injectable members of its own. injectMembers
 * therefore only delegates to the base and toolbar activity injectors, in that order, using the
 * version updater and toolbar helper providers. A null activity is rejected with a
 * NullPointerException before any provider is read.
 */
package com.lornezo.store.ui.wxpay;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WxPaySuccessActivityMembersInjector implements MembersInjector<WxPaySuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * These assert checks run only when Java assertions are enabled.
   */
  public WxPaySuccessActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WxPaySuccessActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
      return new WxPaySuccessActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WxPaySuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class first, then toolbar class, following the inheritance chain from the top down.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
  }
}
