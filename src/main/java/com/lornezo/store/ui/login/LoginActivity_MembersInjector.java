/*
 * Fills the two dependency fields of a LoginActivity for Dagger. The version-check widget is set
 * through the shared BaseActivity injector first, and then the presenter is set directly. Unlike
 * the toolbar-based login activities, this activity receives no ToolbarHelper.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled. A null provider otherwise fails later,
    // inside injectMembers.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(
        mCheckVersionWidgetProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Injects only the presenter, drawing a value from the given provider. It uses the same field
   * that injectMembers writes.
   */
  public static void injectMPresenter(
      LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
