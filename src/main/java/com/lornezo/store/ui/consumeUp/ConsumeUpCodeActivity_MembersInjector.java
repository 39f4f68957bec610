/*
 * Fills a ConsumeUpCodeActivity's dependencies. The inherited check-version widget and toolbar
 * helper are set first, through the base-class injectors, and then mPresenter is filled from a
 * ConsumeUpPhonePresenter provider and adapter from a ConsumeUpCodeAdapter provider. Each
 * injection asks all four providers for a value again. The static helpers set a single field each,
 * without the null check or the base-class steps.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeUpCodeActivity_MembersInjector implements MembersInjector<ConsumeUpCodeActivity> {
    private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<ConsumeUpPhonePresenter> mPresenterProvider;

    private final Provider<ConsumeUpCodeAdapter> mAdapterProvider;

    /**
     * The null checks are asserts, so they are active only when assertions are enabled.
     */
    public ConsumeUpCodeActivity_MembersInjector(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpPhonePresenter> mPresenterProvider, Provider<ConsumeUpCodeAdapter> mAdapterProvider) {  
      assert mCheckVersionWidgetProvider != null;
      this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
      assert toolbarHelperProvider != null;
      this.toolbarHelperProvider = toolbarHelperProvider;
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
      assert mAdapterProvider != null;
      this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ConsumeUpCodeActivity> create(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpPhonePresenter> mPresenterProvider, Provider<ConsumeUpCodeAdapter> mAdapterProvider) {  
      return new ConsumeUpCodeActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ConsumeUpCodeActivity instance) {  
      // A null target is rejected before any provider is asked for a value.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
      ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
      // The activity's mPresenter field must be typed to accept a ConsumeUpPhonePresenter, because
      // that is what this provider yields.
      instance.mPresenter = mPresenterProvider.get();
      instance.adapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(ConsumeUpCodeActivity instance, Provider<ConsumeUpPhonePresenter> mPresenterProvider) {
      instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Despite its name, this sets the field named adapter, the same field that injectMembers
     * fills.
     */
    public static void injectMAdapter(ConsumeUpCodeActivity instance, Provider<ConsumeUpCodeAdapter> mAdapterProvider) {
      instance.adapter = mAdapterProvider.get();
    }

}
