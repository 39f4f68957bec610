/*
 * Fills a ScannerActivity's dependency fields from three providers held for the injector's
 * lifetime. Inherited fields go first, through the BaseActivity and ToolBarActivity injectors, and
 * the activity's own mPresenter goes last. Every call to injectMembers asks each provider for a
 * value again, so whether two activities get the same presenter depends on the provider passed in.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
    private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<ScannerPresenter> mPresenterProvider;

    /**
     * The null checks are Java asserts, so they run only when the JVM has assertions enabled.
     */
    public ScannerActivity_MembersInjector(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ScannerPresenter> mPresenterProvider) {  
      assert mCheckVersionWidgetProvider != null;
      this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
      assert toolbarHelperProvider != null;
      this.toolbarHelperProvider = toolbarHelperProvider;
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScannerActivity> create(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ScannerPresenter> mPresenterProvider) {  
      return new ScannerActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ScannerActivity instance) {  
      // A null target is rejected before any provider is asked for a value.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Base-class fields are set before the activity's own field, matching the order of the class
      // hierarchy.
      BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
      ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
      instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only mPresenter from the given provider, without the null check or the base-class steps
     * that injectMembers performs.
     */
    public static void injectMPresenter(ScannerActivity instance, Provider<ScannerPresenter> mPresenterProvider) {
      instance.mPresenter = mPresenterProvider.get();
    }

}
