/*
 * Injects a ChangePasswordActivity along its whole class chain. The CheckVersionWidget goes in
 * through the BaseActivity injector's static setter, the ToolbarHelper through the ToolBarActivity
 * injector's static setter, and then the activity's own presenter field is set. Reusing those
 * setters keeps the assignment of superclass fields in the classes that own them, while this
 * injector only holds the three providers.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    // All three providers are required; the asserts catch a null one at construction only when
    // assertions are enabled.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mChangePasswordPresenterProvider != null;
    this.mChangePasswordPresenterProvider = mChangePasswordPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mChangePasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The presenter is set last; if its provider is ChangePasswordPresenter_Factory, each call
    // builds a new presenter with fresh DataManager and RxEventBus lookups.
    instance.presenter = mChangePasswordPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on instance, and leaves the widget and toolbar
   * fields untouched.
   */
  public static void injectMChangePasswordPresenter(
      ChangePasswordActivity instance,
      Provider<ChangePasswordPresenter> mChangePasswordPresenterProvider) {
    instance.presenter = mChangePasswordPresenterProvider.get();
  }
}
