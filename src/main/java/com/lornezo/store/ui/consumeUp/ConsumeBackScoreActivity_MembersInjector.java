/*
 * Fills a ConsumeBackScoreActivity's dependencies from four providers. The inherited check-version
 * widget and toolbar helper are set first, through the base-class injectors, and then the
 * activity's own mPresenter and recordAdapter. Each injection asks every provider for a value
 * again. The static helpers each set a single field and skip both the null check and the
 * base-class steps.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeBackScoreActivity_MembersInjector implements MembersInjector<ConsumeBackScoreActivity> {
    private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<ConsumeBackScorePresenter> mPresenterProvider;

    private final Provider<ConsumeBackScoreAdapter> mAdapterProvider;

    /**
     * The null checks are asserts, so they are active only when assertions are enabled.
     */
    public ConsumeBackScoreActivity_MembersInjector(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeBackScorePresenter> mPresenterProvider, Provider<ConsumeBackScoreAdapter> mAdapterProvider) {  
      assert mCheckVersionWidgetProvider != null;
      this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
      assert toolbarHelperProvider != null;
      this.toolbarHelperProvider = toolbarHelperProvider;
      assert mPresenterProvider != null;
      this.mPresenterProvider = mPresenterProvider;
      assert mAdapterProvider != null;
      this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ConsumeBackScoreActivity> create(Provider<CheckVersionWidget> mCheckVersionWidgetProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeBackScorePresenter> mPresenterProvider, Provider<ConsumeBackScoreAdapter> mAdapterProvider) {  
      return new ConsumeBackScoreActivity_MembersInjector(mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ConsumeBackScoreActivity instance) {  
      // A null target is rejected before any provider is asked for a value.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
      ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
      instance.mPresenter = mPresenterProvider.get();
      // The adapter provider fills the field named recordAdapter, not mAdapter, so renaming that
      // field means changing this line and injectMAdapter together.
      instance.recordAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(ConsumeBackScoreActivity instance, Provider<ConsumeBackScorePresenter> mPresenterProvider) {
      instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Despite its name, this sets recordAdapter, the same field that injectMembers fills.
     */
    public static void injectMAdapter(ConsumeBackScoreActivity instance, Provider<ConsumeBackScoreAdapter> mAdapterProvider) {
      instance.recordAdapter = mAdapterProvider.get();
    }

}
