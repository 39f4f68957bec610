/*
 * Screen contract that WebDataPresenter drives: show a message or load HTML.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.ui.base.BaseView;

public interface WebDataView extends BaseView {
    void showMessage(String message);
    void loadHtml(String html);
}
