/*
 * Injects a ScannerActivity from three providers and rejects a null instance with a named
 * NullPointerException. create builds the injector, and injectPresenter sets the presenter on its
 * own.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

/**
 * ScannerActivity receives a CouponQueryPresenter in its presenter field, after the
 * base-class dependencies.
 */
public final class ScannerActivityInjector implements MembersInjector<ScannerActivity> {
  /**
   * Providers are kept, so each injectMembers call asks them again for values.
   */
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<CouponQueryPresenter> presenterProvider;

  public ScannerActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponQueryPresenter> presenterProvider) {
    // These asserts are only checked when assertions are enabled. Otherwise a null provider is
    // stored and fails at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponQueryPresenter> presenterProvider){
    return new ScannerActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override public void injectMembers(ScannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // VersionUpdater and ToolbarHelper go in through the base-class injectors before the
    // activity's own field is set.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // One get() per injection. Whether the presenter is new or shared depends on how its provider
    // is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets presenter. There is no null check on the instance.
   */
  public static void injectPresenter(ScannerActivity instance, javax.inject.Provider<CouponQueryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
