/*
 * Injects a CouponSaleNumberActivity. The check-version widget and toolbar helper are set through
 * the base-class injectors' static helpers, then the presenter field is filled from its provider.
 * It follows the same steps as the other activity injectors in this package, but has only one
 * field of its own.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSaleNumberActivity_MembersInjector implements MembersInjector<CouponSaleNumberActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<CouponSaleNumberPresenter> mPresenterProvider;

  public CouponSaleNumberActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSaleNumberPresenter> mPresenterProvider) {  
    // These asserts guard against null providers only when assertions are enabled; otherwise a
    // null is kept until injectMembers calls it.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;  
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponSaleNumberActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSaleNumberPresenter> mPresenterProvider) {  
    return new CouponSaleNumberActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponSaleNumberActivity instance) {
    // Null is refused before any provider is asked for a value, so this error never leaves an
    // object partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Assigned last, after the inherited members. Because the provider is asked on every
    // injection, injecting the same activity twice can replace its presenter with a different
    // object unless the binding is scoped.
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, without touching the inherited widget or toolbar helper.
   */
  public static void injectMPresenter(CouponSaleNumberActivity instance, Provider<CouponSaleNumberPresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
