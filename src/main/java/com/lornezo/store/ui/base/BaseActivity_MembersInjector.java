/*
 * Fills a BaseActivity's CheckVersionWidget field from a Dagger Provider, either through the
 * MembersInjector instance method or through a static setter that subclass injectors call, so they
 * can reuse the same assignment without holding this injector.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.util.CheckVersionWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  public BaseActivity_MembersInjector(Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is stored and
    // the NullPointerException comes at the first injectMembers call.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    return new BaseActivity_MembersInjector(mCheckVersionWidgetProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check on instance, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectMCheckVersionWidget(
      BaseActivity instance, Provider<CheckVersionWidget> mCheckVersionWidgetProvider) {
    instance.mCheckVersionWidget = mCheckVersionWidgetProvider.get();
  }
}
