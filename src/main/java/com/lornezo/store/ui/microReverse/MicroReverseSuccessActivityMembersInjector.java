/*
 * Fills the inherited fields of a MicroReverseSuccessActivity: the version updater goes through
 * the base-activity injector and the toolbar helper through the toolbar-activity injector. Unlike
 * the MicroReverseActivity injector, it has no presenter provider, so only these two fields are
 * set. The static create is shorthand for the constructor.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroReverseSuccessActivityMembersInjector
    implements MembersInjector<MicroReverseSuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MicroReverseSuccessActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    // A null provider is only caught here when assertions are enabled; otherwise it fails at its
    // first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<MicroReverseSuccessActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MicroReverseSuccessActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(MicroReverseSuccessActivity instance) {
    // Rejecting a null activity before either helper is called avoids requesting dependencies that
    // could never be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in the same order as for MicroReverseActivity: base utilities first, then
    // the toolbar helper.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
  }
}
