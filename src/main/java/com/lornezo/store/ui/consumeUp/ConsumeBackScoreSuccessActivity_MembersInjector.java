/*
 * Fills a ConsumeBackScoreSuccessActivity's inherited check-version widget and toolbar helper
 * through the base-class injectors, then sets its presenter field from a provider. Base-class
 * fields are set first, and each injection asks every provider for a value again.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter here is a CouponSalePresenter from the consumeSale package, so the activity's
 * presenter field must have that type.
 */
public final class ConsumeBackScoreSuccessActivity_MembersInjector implements MembersInjector<ConsumeBackScoreSuccessActivity> {
    private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<CouponSalePresenter> mPresenterProvider;

    /**
     * The null checks are asserts, so they are active only when assertions are enabled.
     */
    public ConsumeBackScoreSuccessActivity_MembersInjector(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<CouponSalePresenter> mPresenterProvider) {  
      assert mCheckVersionWidgetProvider != null;
      this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
      assert toolbarHelperProvider != null;
      this.toolbarHelperProvider = toolbarHelperProvider;
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsumeBackScoreSuccessActivity> create(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<CouponSalePresenter> mPresenterProvider) {  
      return new ConsumeBackScoreSuccessActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsumeBackScoreSuccessActivity instance) {  
      // A null target is rejected before any provider is asked for a value.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
      ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
      // This writes the field named presenter, not mPresenter as the other activity injectors here
      // do, and injectMPresenter writes the same field.
      instance.presenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(ConsumeBackScoreSuccessActivity instance, Provider<CouponSalePresenter> mPresenterProvider) {
      instance.presenter = mPresenterProvider.get();
    }

}
