/*
 * Fills the dependency fields of a LoginSelectActivity for Dagger. The version-check widget and
 * toolbar helper providers feed the inherited fields through the BaseActivity and ToolBarActivity
 * injectors, in that order. The LoginPresenter provider then feeds the activity's own presenter
 * field. Every injectMembers call asks each provider anew, so calling it again may swap in
 * different instances.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSelectActivity_MembersInjector
    implements MembersInjector<LoginSelectActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginSelectActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is kept and
    // fails at the first injection.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSelectActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginSelectActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSelectActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field from the given provider. It covers the same assignment that
   * injectMembers performs inline.
   */
  public static void injectMPresenter(
      LoginSelectActivity instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
