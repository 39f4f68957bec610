/*
 * Fills the injectable fields of a MainActivity from four providers. The constructor stores the
 * providers, and create wraps the same call. injectMembers first runs the base and toolbar
 * activity injectors, then assigns the check-version widget, presenter and adapter fields on
 * MainActivity itself. The static inject methods each set one field so other injectors can reuse
 * them.
 */
package com.lornezo.store.ui.main;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  private final Provider<MainAdapter> mAdapterProvider;

  public MainActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<MainAdapter> mAdapterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException when its get is called.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mMainPresenterProvider != null;
    this.mMainPresenterProvider = mMainPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<MainAdapter> mAdapterProvider) {
    return new MainActivity_MembersInjector(
        mCheckVersionWidgetProvider,
        toolbarHelperProvider,
        mMainPresenterProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Ancestor fields are filled before this class's own fields, so the assignments below run only
    // after the base and toolbar activity injectors return.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The widget provider is asked again here, in a separate get call from the one passed to the
    // base injector, for MainActivity's own field.
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
    instance.presenter = mMainPresenterProvider.get();
    instance.adapter = mAdapterProvider.get();
  }

  /**
   * Each static helper calls its provider once and writes the result into one field, with no null
   * check on the instance.
   */
  public static void injectMCheckVersionWidget(
      MainActivity instance, Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }

  public static void injectMMainPresenter(
      MainActivity instance, Provider<MainPresenter> mMainPresenterProvider) {
    instance.presenter = mMainPresenterProvider.get();
  }

  public static void injectMAdapter(
      MainActivity instance, Provider<MainAdapter> mAdapterProvider) {
    instance.adapter = mAdapterProvider.get();
  }
}
