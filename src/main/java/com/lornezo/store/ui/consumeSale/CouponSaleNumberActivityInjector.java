/*
 * Injects a CouponSaleNumberActivity. After a null check, the VersionUpdater and ToolbarHelper go
 * in through the base-class injectors, and then a CouponSaleNumberPresenter from the provider goes
 * into the presenter field. create builds the injector, and injectPresenter sets the presenter
 * field on its own.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

public final class CouponSaleNumberActivityInjector implements MembersInjector<CouponSaleNumberActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<CouponSaleNumberPresenter> presenterProvider;

  public CouponSaleNumberActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSaleNumberPresenter> presenterProvider) {
    // These asserts are only checked when assertions are enabled. Otherwise a null provider fails
    // at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponSaleNumberActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSaleNumberPresenter> presenterProvider){
    return new CouponSaleNumberActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override public void injectMembers(CouponSaleNumberActivity instance) {
    // Null is rejected with a named message before any base-class injector sees the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are injected before the activity's own presenter.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes only presenter. There is no null check on instance and no base-class fields are set.
   */
  public static void injectPresenter(CouponSaleNumberActivity instance, javax.inject.Provider<CouponSaleNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
