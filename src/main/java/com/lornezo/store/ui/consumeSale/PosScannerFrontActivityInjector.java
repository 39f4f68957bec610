/*
 * Injects a PosScannerFrontActivity. After a null check, the base-class injectors set its
 * VersionUpdater and ToolbarHelper, and then a CouponSearchPresenter from the provider goes into
 * the field named couponPresenter. create builds the injector, and injectPresenter writes that
 * same field on its own.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

public final class PosScannerFrontActivityInjector implements MembersInjector<PosScannerFrontActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<CouponSearchPresenter> presenterProvider;

  public PosScannerFrontActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSearchPresenter> presenterProvider) {
    // These asserts are only checked when assertions are enabled. A null provider otherwise fails
    // at get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosScannerFrontActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSearchPresenter> presenterProvider){
    return new PosScannerFrontActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override public void injectMembers(PosScannerFrontActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The target field is couponPresenter, not presenter.
    instance.couponPresenter = presenterProvider.get();
  }

  /**
   * Despite its name, this method writes couponPresenter. It does no null check on instance and
   * sets no base-class fields.
   */
  public static void injectPresenter(PosScannerFrontActivity instance, javax.inject.Provider<CouponSearchPresenter> presenterProvider) {
    instance.couponPresenter = presenterProvider.get();
  }
}
