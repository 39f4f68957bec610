/*
 * Binder for WebViewActivity that looks up the required R.id.webView and stores it in mWebView.
 * unbind clears that field and refuses a second call.
 */
package com.lornezo.store.ui.webView;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

/**
 * Binds the single WebView of WebViewActivity.
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WebViewUnbinder<>(target, finder, source);
  }

  protected static class WebViewUnbinder<T extends WebViewActivity> implements Unbinder {
    protected T target;

    protected WebViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override public void unbind() {
      // The first unbind nulls target, so any repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target = null;
    }
  }
}
