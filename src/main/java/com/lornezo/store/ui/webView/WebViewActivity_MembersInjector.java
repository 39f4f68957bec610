/*
 * Fills the injectable fields of a WebViewActivity from two providers held since construction. The
 * base activity's injector sets the version-check widget, then the WebView presenter is assigned
 * directly. Callers get an instance through create and run injectMembers on each activity;
 * injectMWebViewPresenter sets only the presenter field on an existing activity.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;
  private final Provider<WebViewPresenter> mWebViewPresenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<WebViewPresenter> mWebViewPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert mWebViewPresenterProvider != null;
    this.mWebViewPresenterProvider = mWebViewPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<WebViewPresenter> mWebViewPresenterProvider) {
    return new WebViewActivity_MembersInjector(mCheckVersionWidgetProvider, mWebViewPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, and the subclass field is set after it.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    instance.mWebViewPresenter = mWebViewPresenterProvider.get();
  }

  public static void injectMWebViewPresenter(WebViewActivity instance,
      Provider<WebViewPresenter> mWebViewPresenterProvider) {
    instance.mWebViewPresenter = mWebViewPresenterProvider.get();
  }
}
