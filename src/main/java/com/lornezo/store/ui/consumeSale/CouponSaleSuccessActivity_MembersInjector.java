/*
 * Injects a CouponSaleSuccessActivity with the same steps as the other activity injectors. The
 * inherited widget and toolbar helper are set through the base injectors, then its own presenter
 * field. The presenter type is CouponSalePresenter, the same one CouponSaleActivity gets, so both
 * screens draw from that presenter's binding.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSaleSuccessActivity_MembersInjector implements MembersInjector<CouponSaleSuccessActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<CouponSalePresenter> mPresenterProvider;

  public CouponSaleSuccessActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> mPresenterProvider) {  
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;  
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponSaleSuccessActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<CouponSalePresenter> mPresenterProvider) {  
    return new CouponSaleSuccessActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponSaleSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The presenter is set after the inherited members. Each injection asks the provider again, so
    // this activity receives its own presenter unless the binding is scoped.
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the members inherited from BaseActivity and
   * ToolBarActivity as they were.
   */
  public static void injectMPresenter(CouponSaleSuccessActivity instance, Provider<CouponSalePresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
