/*
 * Shows one of two pages in a WebView, chosen by the "type" extra set in newIntent. With "0" it
 * asks WebDataPresenter for HTML, which comes back through loadHtml; with "1" it loads the address
 * in the privacy_address string. initContentView injects the presenter, binds views and reads the
 * extras. onCreate then configures the WebView, attaches the presenter and starts the load, and
 * onDestroy tears the WebView down and detaches the presenter.
 */
package com.lornezo.store.ui.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;

import javax.inject.Inject;

/**
 * Shows either HTML supplied by the presenter or the privacy page at its address in a WebView, depending on the
 * "type" extra.
 */
public class WebDataActivity extends ToolBarActivity implements WebDataView {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @Inject
    WebDataPresenter presenter;
    /**
     * Toolbar title from the "name" extra; when StringUtils2.isEmpty reports it empty it is
     * replaced with "".
     */
    private String name;
    /**
     * Not defaulted: a null type matches neither branch in onCreate, so the page stays blank.
     */
    private String type;

    /**
     * Type "0" loads HTML through the presenter and "1" loads the privacy page's address. Any other
     * value, or no value, leaves the page blank.
     */
    public static Intent newIntent(Context context, String name, String type) {
        Intent intent = new Intent(context, WebDataActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void initContentView() {
        // Injection runs before anything else because onCreate uses the presenter right away.
        getActivityComponent().inject(this);
        setContentView(R.layout.web_view_activity2);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        if (StringUtils2.isEmpty(name)) {
            name = "";
        }
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(name);
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * 配置WebView
     */
    private void setupWebView() {
        // Lets loaded pages run scripts and use DOM storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Cached copies are used whenever present, even if stale, and the network only when there
        // is none.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //不拦截
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWebView();
        presenter.attachView(this);
        // Example: type "1" skips the presenter and loads the address at once; type "2" or null
        // loads nothing.
        if ("0".equals(type)) {
            presenter.loadUserData();
        }
        if ("1".equals(type)) {
            mWebView.loadUrl(getString(R.string.privacy_address));
        }
    }

    @Override
    protected void onDestroy() {
        // clearCache(true) also deletes the cache files on disk, so the cache-first mode set in
        // setupWebView only reuses content within one visit.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
        // Taking the WebView out of its layout before destroy keeps the parent from holding a
        // destroyed view.
        llLayout.removeView(mWebView);
        mWebView.destroy();
        // Detaching also cancels any pending HTML request, so loadHtml is not called on the
        // destroyed WebView.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showMessage(String message) {
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void loadHtml(String html) {
        // The data is passed as is, not as a URL, so no characters need escaping. The charset
        // travels as its own argument.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
