/*
 * Sets the print screen's injected fields from three stored providers. injectMembers fills the
 * base and toolbar fields through those classes' static injectors, then assigns presenter from
 * presenterProvider. injectPresenter does only that last step and leaves the inherited fields
 * untouched.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfPrintScanActivityMembersInjector
    implements MembersInjector<BusinessSxfPrintScanActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<BusinessSxfPrintPresenter> presenterProvider;

  public BusinessSxfPrintScanActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BusinessSxfPrintPresenter> presenterProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null is kept
    // until its get() is called.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessSxfPrintScanActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BusinessSxfPrintPresenter> presenterProvider) {
    return new BusinessSxfPrintScanActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BusinessSxfPrintScanActivity instance) {
    // A null activity raises a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then presenter, each from one provider call per injection.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter, calling presenterProvider.get() once.
   */
  public static void injectPresenter(
      BusinessSxfPrintScanActivity instance,
      Provider<BusinessSxfPrintPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
