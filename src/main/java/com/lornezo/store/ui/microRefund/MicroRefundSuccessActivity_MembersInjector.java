/*
 * Fills the success activity's injected fields: injectMembers rejects null, then lets the base and
 * toolbar injectors set the version updater and toolbar helper. create is the static entry point
 * taking the two providers. The activity declares no injected fields of its own, so nothing else
 * is set.
 */
package com.lornezo.store.ui.microRefund;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroRefundSuccessActivity_MembersInjector implements MembersInjector<MicroRefundSuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MicroRefundSuccessActivity_MembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Checked only when Java assertions are enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<MicroRefundSuccessActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MicroRefundSuccessActivity_MembersInjector(
        versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(MicroRefundSuccessActivity instance) {
    // A null target fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, then the toolbar helper.
    BaseActivityMembersInjector.injectUtil(
        instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(
        instance, toolbarHelperProvider);
  }
}
