/*
 * Fills the dependency fields of an ExtendCodeActivity for Dagger. The three providers are handed
 * in once, through create or the constructor, and every injectMembers call asks each of them for a
 * value. The inherited fields are set first, through the shared BaseActivity and ToolBarActivity
 * injectors, and the activity's own presenter field is set last.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendCodeActivity_MembersInjector
    implements MembersInjector<ExtendCodeActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ExtendCodePresenter> mPresenterProvider;

  public ExtendCodeActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ExtendCodePresenter> mPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // not caught here and fails later with a NullPointerException inside injectMembers.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtendCodeActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ExtendCodePresenter> mPresenterProvider) {
    return new ExtendCodeActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtendCodeActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no dependency is
    // created for a target that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field. This serves callers that inject that single member;
   * injectMembers assigns the same field directly rather than through this method.
   */
  public static void injectMPresenter(
      ExtendCodeActivity instance, Provider<ExtendCodePresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
