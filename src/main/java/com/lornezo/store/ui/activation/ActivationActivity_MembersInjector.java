/*
 * Fills the injectable fields of an ActivationActivity from three providers. The version-check
 * widget and toolbar helper are set through the static inject methods of
 * BaseActivity_MembersInjector and ToolBarActivity_MembersInjector, and then the presenter field
 * is assigned directly. The constructor and create() only store the providers, and nothing is
 * resolved until injectMembers runs. The static injectMActivationPresenter sets only the presenter
 * field from the provider it is given.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationActivity_MembersInjector
    implements MembersInjector<ActivationActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ActivationPresenter> mActivationPresenterProvider;

  public ActivationActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ActivationPresenter> mActivationPresenterProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mActivationPresenterProvider != null;
    this.mActivationPresenterProvider = mActivationPresenterProvider;
  }

  public static MembersInjector<ActivationActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ActivationPresenter> mActivationPresenterProvider) {
    return new ActivationActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mActivationPresenterProvider);
  }

  @Override
  public void injectMembers(ActivationActivity instance) {
    // Rejecting null here stops a null activity from reaching the other injectors and the field
    // assignment, where it would fail less clearly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are passed on, not resolved values, so those helpers decide when
    // get() is called.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The provider is asked again on every injection, so two activities may get two presenters
    // unless the provider itself reuses one.
    instance.presenter = mActivationPresenterProvider.get();
  }

  public static void injectMActivationPresenter(
      ActivationActivity instance,
      Provider<ActivationPresenter> mActivationPresenterProvider) {
    instance.presenter = mActivationPresenterProvider.get();
  }
}
