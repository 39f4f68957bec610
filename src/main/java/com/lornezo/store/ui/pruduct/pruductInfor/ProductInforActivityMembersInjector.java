/*
 * Fills the dependency fields of a ProductInforActivity from four Dagger providers that are fixed
 * at construction. Inherited fields go to the base-class injectors, and the activity's own
 * presenter and image adapter are set last. Each injectMembers call asks every provider anew, so
 * whether the activity gets shared or fresh instances depends on how those providers are scoped.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.PermissionCheckerActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInforActivityMembersInjector implements MembersInjector<ProductInforActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductInforPresenter> presenterProvider;

  private final Provider<PruductImgAdapter> imgAdapterProvider;

  public ProductInforActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductInforPresenter> presenterProvider,
      Provider<PruductImgAdapter> imgAdapterProvider) {
    // These checks only run when Java assertions are enabled; without them a null provider is
    // stored as is and only fails when injectMembers calls get() on it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imgAdapterProvider != null;
    this.imgAdapterProvider = imgAdapterProvider;
  }

  /**
   * Forwards to the constructor, so callers can hold the result through the MembersInjector
   * interface alone.
   */
  public static MembersInjector<ProductInforActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductInforPresenter> presenterProvider,
      Provider<PruductImgAdapter> imgAdapterProvider) {
    return new ProductInforActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, imgAdapterProvider);
  }

  @Override
  public void injectMembers(ProductInforActivity instance) {
    // Rejects a null activity up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // versionUpdaterProvider feeds two base-class injectors, here and in the PermissionCheckerActivity
    // call below.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    // Inherited fields are all set before the activity's own presenter and adapter fields below.
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    PermissionCheckerActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    instance.presenter = presenterProvider.get();
    instance.adapter = imgAdapterProvider.get();
  }

  /**
   * Sets one field from its provider, the same shape as the base-class static injectors called in
   * injectMembers, so another injector can reuse just this step.
   */
  public static void injectPresenter(
      ProductInforActivity instance, Provider<ProductInforPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectImgAdapter(
      ProductInforActivity instance, Provider<PruductImgAdapter> imgAdapterProvider) {
    instance.adapter = imgAdapterProvider.get();
  }
}
