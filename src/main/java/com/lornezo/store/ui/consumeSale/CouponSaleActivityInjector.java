/*
 * Fills the injectable fields of a CouponSaleActivity from seven providers. injectMembers first
 * lets the base-class injectors set the VersionUpdater and ToolbarHelper dependencies. It then
 * pulls the presenter and the four adapters and assigns them to the activity's own fields. create
 * builds the injector, and each static inject method sets a single field by itself from a
 * provider.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

public final class CouponSaleActivityInjector implements MembersInjector<CouponSaleActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call asks them again for
   * values.
   */
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<CouponSalePresenter> presenterProvider;
  private final javax.inject.Provider<CouponSaleAdapter> adapterProvider;
  private final javax.inject.Provider<CouponSaleRightListAdapter> rightListAdapterProvider;
  private final javax.inject.Provider<CouponSaleStoreRightAdapter> storeRightAdapterProvider;
  private final javax.inject.Provider<CouponSaleServiceAdapter> serviceAdapterProvider;

  public CouponSaleActivityInjector(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSalePresenter> presenterProvider, javax.inject.Provider<CouponSaleAdapter> adapterProvider, javax.inject.Provider<CouponSaleRightListAdapter> rightListAdapterProvider, javax.inject.Provider<CouponSaleStoreRightAdapter> storeRightAdapterProvider, javax.inject.Provider<CouponSaleServiceAdapter> serviceAdapterProvider) {
    // assert is only checked when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at its first get() during injection.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rightListAdapterProvider != null;
    this.rightListAdapterProvider = rightListAdapterProvider;
    assert storeRightAdapterProvider != null;
    this.storeRightAdapterProvider = storeRightAdapterProvider;
    assert serviceAdapterProvider != null;
    this.serviceAdapterProvider = serviceAdapterProvider;
  }

  /**
   * Builds the injector with the same seven providers and returns it typed as MembersInjector.
   */
  public static MembersInjector<CouponSaleActivity> create(javax.inject.Provider<VersionUpdater> versionUpdaterProvider, javax.inject.Provider<ToolbarHelper> toolbarHelperProvider, javax.inject.Provider<CouponSalePresenter> presenterProvider, javax.inject.Provider<CouponSaleAdapter> adapterProvider, javax.inject.Provider<CouponSaleRightListAdapter> rightListAdapterProvider, javax.inject.Provider<CouponSaleStoreRightAdapter> storeRightAdapterProvider, javax.inject.Provider<CouponSaleServiceAdapter> serviceAdapterProvider){
    return new CouponSaleActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, rightListAdapterProvider, storeRightAdapterProvider, serviceAdapterProvider);
  }

  @Override public void injectMembers(CouponSaleActivity instance) {
    // Null is rejected explicitly, so the failure carries this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are injected before this activity's own fields, superclass before
    // subclass.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Each get() is called once per injection. Whether the presenter is new or shared depends on
    // how its provider is bound, for example through its ConfigPersistent scope.
    instance.presenter = presenterProvider.get();
    // adapterProvider fills the field named productAdapter.
    instance.productAdapter = adapterProvider.get();
    instance.rightListAdapter = rightListAdapterProvider.get();
    instance.storeRightAdapter = storeRightAdapterProvider.get();
    instance.serviceAdapter = serviceAdapterProvider.get();
  }

  /**
   * Sets only presenter. There is no null check on instance and no base-class injection.
   */
  public static void injectPresenter(CouponSaleActivity instance, javax.inject.Provider<CouponSalePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes productAdapter, the same field injectMembers fills from this provider type.
   */
  public static void injectAdapter(CouponSaleActivity instance, javax.inject.Provider<CouponSaleAdapter> adapterProvider) {
    instance.productAdapter = adapterProvider.get();
  }

  public static void injectRightListAdapter(CouponSaleActivity instance, javax.inject.Provider<CouponSaleRightListAdapter> rightListAdapterProvider) {
    instance.rightListAdapter = rightListAdapterProvider.get();
  }

  public static void injectStoreRightAdapter(CouponSaleActivity instance, javax.inject.Provider<CouponSaleStoreRightAdapter> storeRightAdapterProvider) {
    instance.storeRightAdapter = storeRightAdapterProvider.get();
  }

  /**
   * Sets only serviceAdapter, with no null check on instance.
   */
  public static void injectServiceAdapter(CouponSaleActivity instance, javax.inject.Provider<CouponSaleServiceAdapter> serviceAdapterProvider) {
    instance.serviceAdapter = serviceAdapterProvider.get();
  }
}
