/*
 * Fills the dependency fields of a CouponSaleActivity for Dagger. It keeps one javax.inject
 * Provider per dependency, and injectMembers takes a value from each and writes it into the
 * activity. The two providers for inherited members go to the static helpers of the BaseActivity
 * and ToolBarActivity injectors. The presenter and the four adapters are assigned directly to the
 * activity's fields. The static inject methods let other code set a single field with the same
 * provider logic.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSaleActivity_MembersInjector implements MembersInjector<CouponSaleActivity> {
  /**
   * The injector stores providers rather than values, so each injectMembers call gets its objects
   * when it runs. Whether two activities share an object depends on how the provider is bound.
   */
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<CouponSalePresenter> mPresenterProvider;
  private final Provider<CouponSaleAdapter> mAdapterProvider;
  private final Provider<CouponSaleRightListAdapter> mAdapterRightListProvider;
  private final Provider<CouponSaleStoreRightAdapter> mAdapterStoreRightsProvider;
  private final Provider<CouponSaleServiceAdapter> mAdapterServiceProvider;

  /**
   * Each assert rejects a null provider only when the JVM runs with assertions enabled. With
   * assertions off, a null is stored and only fails later, as a NullPointerException inside
   * injectMembers.
   */
  public CouponSaleActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> mPresenterProvider,
      Provider<CouponSaleAdapter> mAdapterProvider,
      Provider<CouponSaleRightListAdapter> mAdapterRightListProvider,
      Provider<CouponSaleStoreRightAdapter> mAdapterStoreRightsProvider,
      Provider<CouponSaleServiceAdapter> mAdapterServiceProvider) {  
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;  
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;  
    assert mAdapterRightListProvider != null;
    this.mAdapterRightListProvider = mAdapterRightListProvider;  
    assert mAdapterStoreRightsProvider != null;
    this.mAdapterStoreRightsProvider = mAdapterStoreRightsProvider;  
    assert mAdapterServiceProvider != null;
    this.mAdapterServiceProvider = mAdapterServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface; the argument order must match the constructor's.
   */
  public static MembersInjector<CouponSaleActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> mPresenterProvider,
      Provider<CouponSaleAdapter> mAdapterProvider,
      Provider<CouponSaleRightListAdapter> mAdapterRightListProvider,
      Provider<CouponSaleStoreRightAdapter> mAdapterStoreRightsProvider,
      Provider<CouponSaleServiceAdapter> mAdapterServiceProvider) {  
    return new CouponSaleActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider, mAdapterProvider, mAdapterRightListProvider, mAdapterStoreRightsProvider, mAdapterServiceProvider);
  }

  @Override
  public void injectMembers(CouponSaleActivity instance) {
    // A null activity is refused before any provider is asked for a value, so a failed call never
    // triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first through the superclass injectors' helpers, then this class's
    // own fields. Each helper is passed the provider itself, not a value taken from it.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mPresenterProvider.get();
    // The provider named mAdapterProvider fills the productAdapter field. The names differ, so
    // keep the two in step when renaming.
    instance.productAdapter = mAdapterProvider.get();
    instance.rightListAdapter = mAdapterRightListProvider.get();
    instance.storeRightAdapter = mAdapterStoreRightsProvider.get();
    instance.serviceAdapter = mAdapterServiceProvider.get();
  }

  /**
   * Sets only the presenter field. The four static methods below each do the same for one adapter
   * field and leave every other field as it was.
   */
  public static void injectMPresenter(CouponSaleActivity instance, Provider<CouponSalePresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(CouponSaleActivity instance, Provider<CouponSaleAdapter> mAdapterProvider) {
    instance.productAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapterRightList(CouponSaleActivity instance, Provider<CouponSaleRightListAdapter> mAdapterRightListProvider) {
    instance.rightListAdapter = mAdapterRightListProvider.get();
  }

  public static void injectMAdapterStoreRights(CouponSaleActivity instance, Provider<CouponSaleStoreRightAdapter> mAdapterStoreRightsProvider) {
    instance.storeRightAdapter = mAdapterStoreRightsProvider.get();
  }

  public static void injectMAdapterService(CouponSaleActivity instance, Provider<CouponSaleServiceAdapter> mAdapterServiceProvider) {
    instance.serviceAdapter = mAdapterServiceProvider.get();
  }
}
