/*
 * Fills the injectable fields of a SettingActivity from three providers. injectMembers hands the
 * version-check widget and toolbar helper providers to the base and toolbar activity injectors,
 * then sets the presenter and mCheckVersionWidget fields directly. Unlike the about screen's
 * injector, no adapter is involved. Each static helper assigns one field and skips the null check
 * on the activity.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<SettingPresenter> mSettingPresenterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Arguments must arrive as widget, toolbar helper, presenter. The asserts catch null providers
   * only when assertions are enabled.
   */
  public SettingActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new SettingActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mSettingPresenterProvider.get();
    // Takes a value from the widget provider for this class's mCheckVersionWidget field. Nothing
    // later in the method writes that field, so this value stays.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }

  public static void injectMSettingPresenter(
      SettingActivity instance, Provider<SettingPresenter> mSettingPresenterProvider) {
    instance.presenter = mSettingPresenterProvider.get();
  }

  public static void injectMCheckVersionWidget(
      SettingActivity instance, Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }
}
