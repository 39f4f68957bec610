/*
 * Fills a ConsumeBackScoreSuccessActivity's injected fields. The version updater and toolbar
 * helper go through the shared base-class injectors, then the presenter field receives a
 * CouponSalePresenter from the consumeSale package. injectMembers throws on a null activity and
 * otherwise sets all three fields in that order. injectPresenter sets only the presenter.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeBackScoreSuccessActivityInjector implements MembersInjector<ConsumeBackScoreSuccessActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The provider yields CouponSalePresenter, so the activity's presenter field must accept that
   * type.
   */
  private final Provider<CouponSalePresenter> presenterProvider;

  public ConsumeBackScoreSuccessActivityInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> presenterProvider) {
    // These asserts are checked only with assertions enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsumeBackScoreSuccessActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> presenterProvider) { 
    return new ConsumeBackScoreSuccessActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsumeBackScoreSuccessActivity instance) {
    // A null target is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then the toolbar helper, then the activity's own presenter.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ConsumeBackScoreSuccessActivity instance, Provider<CouponSalePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
