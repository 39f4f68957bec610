/*
 * Injects a PosScannerActivity from three providers, checking for null first. create builds the
 * injector, and the static injectPresenter sets the presenter field by itself.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

/**
 * Injects PosScannerActivity: the base-class dependencies first, then a ConsumeSalePresenter into
 * its presenter field.
 */
public final class PosScannerActivityInjector implements MembersInjector<PosScannerActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches fresh results from
   * them.
   */
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<ConsumeSalePresenter> presenterProvider;

  public PosScannerActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<ConsumeSalePresenter> presenterProvider) {
    // These asserts are only checked when assertions are enabled. Otherwise a null provider is
    // stored and fails at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosScannerActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<ConsumeSalePresenter> presenterProvider){
    return new PosScannerActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override public void injectMembers(PosScannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injectors run first, setting the VersionUpdater and ToolbarHelper before the
    // activity's own field.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() is called once per injection. Whether the presenter is shared depends on how its
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter. There is no null check on instance and no base-class fields are set.
   */
  public static void injectPresenter(PosScannerActivity instance, javax.inject.Provider<ConsumeSalePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
