/*
 * Wires WebDataActivity's web view and container layout into its fields after the toolbar views
 * its parent binder wires, and clears them again on unbind.
 */
package com.lornezo.store.ui.webView;

import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

/**
 * Generated class for ButterKnife.
 */
public class WebDataActivity$$ViewBinder<T extends WebDataActivity> extends ToolBarActivity$$ViewBinder<T> {
    /**
     * The holder is both the binding step and the Unbinder handed back to the caller; its
     * constructor does the view lookups.
     */
    protected static class BindingHolder<T extends WebDataActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        protected BindingHolder(T target, Finder finder, Object view) {
            super(target, finder, view);

            // A required lookup, so a layout without this id fails here instead of leaving the
            // field null.
            target.mWebView = finder.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
            target.llLayout = finder.findRequiredViewAsType(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        }

        @Override public void unbind() {
            WebDataActivity activity = (WebDataActivity) target;
            super.unbind();

            activity.mWebView = null;
            activity.llLayout = null;
        }
    }

    @Override public Unbinder bind(Finder finder, T target, Object view) {
        return new WebDataActivity$$ViewBinder.BindingHolder<>(target, finder, view);
    }
}
