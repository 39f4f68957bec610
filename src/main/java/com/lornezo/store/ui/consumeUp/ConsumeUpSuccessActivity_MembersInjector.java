/*
 * Injects a ConsumeUpSuccessActivity from three providers held since construction: the
 * version-check widget and toolbar helper for the inherited fields, and a
 * ConsumeUpSuccessPresenter for the activity's presenter field. create() is the static
 * constructor, injectMembers is the full pass, and injectMPresenter covers the one own field.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields: the BaseActivity and ToolBarActivity ones through their
 * own injectors, then presenter.
 */
public final class ConsumeUpSuccessActivity_MembersInjector
    implements MembersInjector<ConsumeUpSuccessActivity> {
  /**
   * Handed to BaseActivity's injector rather than read here.
   */
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ConsumeUpSuccessPresenter> mPresenterProvider;

  public ConsumeUpSuccessActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpSuccessPresenter> mPresenterProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null presenter provider is
    // kept and fails with a NullPointerException when injectMembers calls get() on it.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeUpSuccessActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpSuccessPresenter> mPresenterProvider) {
    return new ConsumeUpSuccessActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeUpSuccessActivity instance) {
    // A null target is rejected before any provider is consulted, so no field is set on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, base class before ToolBarActivity, then presenter.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(
        instance, toolbarHelperProvider);
    // Each injection calls get() again, so the presenter the activity holds is whatever the
    // provider returns at that moment.
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Sets only presenter, in the per-field form used above for superclass fields.
   */
  public static void injectMPresenter(
      ConsumeUpSuccessActivity instance, Provider<ConsumeUpSuccessPresenter> mPresenterProvider) {
    // There is no null check on instance here, so a null instance ends in a NullPointerException
    // at the field write.
    instance.presenter = mPresenterProvider.get();
  }
}
