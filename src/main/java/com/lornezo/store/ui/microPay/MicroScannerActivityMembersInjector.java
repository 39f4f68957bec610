/*
 * Fills the injectable fields of a MicroScannerActivity. The version updater and toolbar helper go
 * through the base-activity and toolbar-activity injectors, then the activity's own presenter
 * comes from the ScannerPresenter provider. MicroScannerActivity.onCreate calls
 * presenter.attachView right after super.onCreate, so this injection must have run by then or
 * attachView fails on a null presenter.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroScannerActivityMembersInjector
    implements MembersInjector<MicroScannerActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ScannerPresenter> presenterProvider;

  public MicroScannerActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ScannerPresenter> presenterProvider) {
    // The asserts check the providers only when assertions are enabled; a null provider otherwise
    // fails later, when get() is called on it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MicroScannerActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ScannerPresenter> presenterProvider) {
    return new MicroScannerActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MicroScannerActivity instance) {
    // A null activity throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Each injection calls get() again; ScannerPresenter is marked ConfigPersistent, so whether
    // the same instance comes back depends on the component's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the presenter only, without the null check and without the inherited fields.
   */
  public static void injectPresenter(MicroScannerActivity instance, Provider<ScannerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
