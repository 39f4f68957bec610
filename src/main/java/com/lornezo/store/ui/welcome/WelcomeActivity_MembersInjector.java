/*
 * Fills a WelcomeActivity's injectable fields from a version-check widget provider and a welcome
 * presenter provider. injectMembers first lets the base activity's injector fill its field, then
 * sets the presenter and the activity's own widget field, each from its provider's get(). The two
 * static helpers each set a single field on an existing instance without building an injector.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;
  private final Provider<WelcomePresenter> mWelcomePresenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<WelcomePresenter> mWelcomePresenterProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert mWelcomePresenterProvider != null;
    this.mWelcomePresenterProvider = mWelcomePresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<WelcomePresenter> mWelcomePresenterProvider) {
    return new WelcomeActivity_MembersInjector(mCheckVersionWidgetProvider, mWelcomePresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    instance.presenter = mWelcomePresenterProvider.get();
    // This get() is separate from the one made by the base injector, so whether both widget fields
    // hold one object depends on the provider's binding.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }

  public static void injectMWelcomePresenter(WelcomeActivity instance,
      Provider<WelcomePresenter> mWelcomePresenterProvider) {
    instance.presenter = mWelcomePresenterProvider.get();
  }

  public static void injectMCheckVersionWidget(WelcomeActivity instance,
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }
}
