/*
 * Fills the injectable fields of an AboutActivity. injectMembers passes the version-check widget
 * and toolbar helper providers to the base and toolbar activity injectors, then sets the
 * presenter, the widget field and the adapter directly from the stored providers. The activity
 * receives a SettingPresenter, the same presenter type that SettingActivity_MembersInjector
 * supplies to SettingActivity, together with an AboutAdapter. Each static helper sets one field
 * and skips the null check on the activity.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<SettingPresenter> mSettingPresenterProvider;

  private final Provider<AboutAdapter> mAdapterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Provider arguments come in widget, toolbar helper, presenter, adapter order, and callers of
   * create must match it. The asserts check for null only when assertions are enabled.
   */
  public AboutActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SettingPresenter> mSettingPresenterProvider,
      Provider<AboutAdapter> mAdapterProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SettingPresenter> mSettingPresenterProvider,
      Provider<AboutAdapter> mAdapterProvider) {
    return new AboutActivity_MembersInjector(
        mCheckVersionWidgetProvider,
        toolbarHelperProvider,
        mSettingPresenterProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Rejecting a null activity here means no provider is asked for a value when the target is
    // missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mSettingPresenterProvider.get();
    // Takes a value from the widget provider and stores it in this class's mCheckVersionWidget
    // field. Nothing later in this method writes that field, so this value is the one it keeps.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
    instance.adapter = mAdapterProvider.get();
  }

  public static void injectMSettingPresenter(
      AboutActivity instance, Provider<SettingPresenter> mSettingPresenterProvider) {
    instance.presenter = mSettingPresenterProvider.get();
  }

  public static void injectMCheckVersionWidget(
      AboutActivity instance, Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }

  public static void injectMAdapter(
      AboutActivity instance, Provider<AboutAdapter> mAdapterProvider) {
    instance.adapter = mAdapterProvider.get();
  }
}
