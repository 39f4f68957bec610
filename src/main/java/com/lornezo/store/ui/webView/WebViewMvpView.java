/*
 * Marker view contract for the WebView screen that adds nothing to MvpView.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.ui.base.MvpView;

public interface WebViewMvpView extends MvpView {
}
