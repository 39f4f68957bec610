/*
 * Injects a CouponSaleSuccessActivity. After a null check, the base-class injectors set its
 * VersionUpdater and ToolbarHelper, and then a CouponSalePresenter, the same presenter type used
 * by CouponSaleActivity, goes into its presenter field. create builds the injector, and
 * injectPresenter sets that field alone.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

public final class CouponSaleSuccessActivityInjector implements MembersInjector<CouponSaleSuccessActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<CouponSalePresenter> presenterProvider;

  public CouponSaleSuccessActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSalePresenter> presenterProvider) {
    // These asserts are only checked when assertions are enabled. A null provider otherwise fails
    // at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponSaleSuccessActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSalePresenter> presenterProvider){
    return new CouponSaleSuccessActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override public void injectMembers(CouponSaleSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injectors run before the activity's own field is set.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter. There is no null check on instance and no base-class injection.
   */
  public static void injectPresenter(CouponSaleSuccessActivity instance, javax.inject.Provider<CouponSalePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
