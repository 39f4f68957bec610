package com.lornezo.store.ui.microPay;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the base-class members of MicroPaySuccessActivity.
 */
public final class MicroPaySuccessActivityMembersInjector
    implements MembersInjector<MicroPaySuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> uiHelperProvider;

  public MicroPaySuccessActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> uiHelperProvider) {
    // Null checks run only when Java assertions are enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert uiHelperProvider != null;
    this.uiHelperProvider = uiHelperProvider;
  }

  public static MembersInjector<MicroPaySuccessActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> uiHelperProvider) {
    return new MicroPaySuccessActivityMembersInjector(versionUpdaterProvider, uiHelperProvider);
  }

  @Override
  public void injectMembers(MicroPaySuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity members first, then the toolbar members.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectTools(instance, uiHelperProvider);
  }
}
