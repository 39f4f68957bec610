/*
 * Toolbar-less screen that renders HTML delivered by WebDataPresenter. onCreate injects, binds the
 * views, attaches itself as the WebDataView and asks for the data. The presenter answers through
 * loadHtml, showError or showMessage, and onDestroy detaches it before destroying the WebView.
 */
package com.lornezo.store.ui.webView;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Full-screen page without a toolbar: shows the member agreement that WebDataPresenter loads.
 */
public class WebViewActivity extends BaseActivity implements WebDataView {

    @BindView(R.id.webView)
    WebView mWebView;
    @Inject
    WebDataPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter is set, and binding follows setContentView so
        // mWebView is found. attachView then precedes loadUserData so the presenter has a view to
        // report to.
        getActivityComponent().inject(this);
        setContentView(R.layout.web_view_activity);
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.loadUserData();
    }

    @Override
    protected void onDestroy() {
        // Detached first so a late result does not reach a WebView that is being destroyed.
        presenter.detachView();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    public void showMessage(String message) {
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void loadHtml(String html) {
        // The HTML is passed as a string with a null base URL, so relative links in it have no
        // base to resolve against.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
